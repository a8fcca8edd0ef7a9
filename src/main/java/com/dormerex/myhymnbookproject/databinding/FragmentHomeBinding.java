/*
 * Binds fragment_home with the same pattern: two children are looked up by id, and the root itself
 * doubles as layoutBackground. inflate adds the root to the parent itself when asked, then calls
 * bind, which throws naming the first missing id.
 */
package com.dormerex.myhymnbookproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormerex.myhymnbookproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the views of fragment_home; its root is layout_background.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns both from the one root.
   */
  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutBackground, @NonNull ImageView imageView3, @NonNull FloatingActionButton floatingActionButton) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.imageView3 = imageView3;
    this.floatingActionButton = floatingActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater. It is attached only by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    // imageView3 is checked before floatingActionButton, so when both are missing the message
    // names imageView3.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      // No lookup is needed here, since the root view is layoutBackground. The cast requires the
      // root to be a ConstraintLayout and throws ClassCastException otherwise.
      ConstraintLayout layoutBackground = (ConstraintLayout) rootView;

      return new FragmentHomeBinding((ConstraintLayout) rootView, layoutBackground, imageView3, floatingActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
