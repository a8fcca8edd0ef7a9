/*
 * Gives typed access to the fragment_splash_4 layout: a FrameLayout root and its button23 Button,
 * held in final fields. The inflate overloads build the tree and hand it to bind, which finds the
 * button or throws with its id name.
 */
package com.dormerex.myhymnbookproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormerex.myhymnbookproject.R;

public final class FragmentSplash4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button23;

  private FragmentSplash4Binding(@NonNull FrameLayout rootView, @NonNull Button button23) {
    this.rootView = rootView;
    this.button23 = button23;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplash4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplash4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent just supplies the root's LayoutParams. Attaching below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplash4Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.button23;
      Button button23 = ViewBindings.findChildViewById(rootView, id);
      if (button23 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException even after the
      // button is found.
      return new FragmentSplash4Binding((FrameLayout) rootView, button23);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
