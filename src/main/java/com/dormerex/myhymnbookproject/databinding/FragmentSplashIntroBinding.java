/*
 * Binds the fragment_splash_intro layout. bind checks that a TextView with ID textView212 exists
 * under the FrameLayout root and keeps both references. The inflate overloads first create the
 * tree from the layout and then delegate to bind, so a binding exists only if that view was found.
 */
package com.dormerex.myhymnbookproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormerex.myhymnbookproject.R;

public final class FragmentSplashIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView212;

  private FragmentSplashIntroBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textView212) {
    this.rootView = rootView;
    this.textView212 = textView212;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens explicitly when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashIntroBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first lookup that returns null, and id still holds that
    // lookup's ID. That lets the exception below name it, with a resource name ending in
    // id/textView212.
    missingId: {
      id = R.id.textView212;
      TextView textView212 = ViewBindings.findChildViewById(rootView, id);
      if (textView212 == null) {
        break missingId;
      }

      return new FragmentSplashIntroBinding((FrameLayout) rootView, textView212);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
