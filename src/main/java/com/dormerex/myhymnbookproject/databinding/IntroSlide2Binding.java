/*
 * Binds the intro_slide_2 layout: a ConstraintLayout root with a Button, an ImageView and two
 * TextViews, exposed as final public fields. Apart from the layout resource, it differs from the
 * other intro slide bindings only in binding button22 rather than button21. Every path through
 * inflate ends in bind, which builds the instance only after all four views are found.
 */
package com.dormerex.myhymnbookproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormerex.myhymnbookproject.R;

public final class IntroSlide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button22;

  @NonNull
  public final ImageView imageView75;

  @NonNull
  public final TextView textView210;

  @NonNull
  public final TextView textView211;

  private IntroSlide2Binding(@NonNull ConstraintLayout rootView, @NonNull Button button22,
      @NonNull ImageView imageView75, @NonNull TextView textView210,
      @NonNull TextView textView211) {
    this.rootView = rootView;
    this.button22 = button22;
    this.imageView75 = imageView75;
    this.textView210 = textView210;
    this.textView211 = textView211;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroSlide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroSlide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent just to create layout params for the root. Adding it to the
    // parent is done explicitly below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.intro_slide_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroSlide2Binding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means a break leaves it at the missing view. If button22,
    // imageView75 and textView210 are found but textView211 is absent, the exception message ends
    // with id/textView211.
    missingId: {
      id = R.id.button22;
      Button button22 = ViewBindings.findChildViewById(rootView, id);
      if (button22 == null) {
        break missingId;
      }

      id = R.id.imageView75;
      ImageView imageView75 = ViewBindings.findChildViewById(rootView, id);
      if (imageView75 == null) {
        break missingId;
      }

      id = R.id.textView210;
      TextView textView210 = ViewBindings.findChildViewById(rootView, id);
      if (textView210 == null) {
        break missingId;
      }

      id = R.id.textView211;
      TextView textView211 = ViewBindings.findChildViewById(rootView, id);
      if (textView211 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another type throws
      // ClassCastException.
      return new IntroSlide2Binding((ConstraintLayout) rootView, button22, imageView75, textView210,
          textView211);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
