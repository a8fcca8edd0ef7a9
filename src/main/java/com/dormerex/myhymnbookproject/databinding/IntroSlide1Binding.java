/*
 * Gives typed access to the intro_slide_1 layout: a ConstraintLayout root with a Button, an
 * ImageView and two TextViews. A caller gets an instance from inflate, which builds the tree from
 * the layout and delegates to bind, or from bind directly on an existing tree. The private
 * constructor is reached only from bind, after all four views are found.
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

public final class IntroSlide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button21;

  @NonNull
  public final ImageView imageView75;

  @NonNull
  public final TextView textView210;

  @NonNull
  public final TextView textView211;

  private IntroSlide1Binding(@NonNull ConstraintLayout rootView, @NonNull Button button21,
      @NonNull ImageView imageView75, @NonNull TextView textView210,
      @NonNull TextView textView211) {
    this.rootView = rootView;
    this.button21 = button21;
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
  public static IntroSlide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with false gives the root the parent's layout params while
    // leaving attachment to the following lines. Those lines require a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.intro_slide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroSlide1Binding bind(@NonNull View rootView) {
    int id;
    // The block is left on the first null lookup, with id still set to that view's ID. For
    // example, if button21 resolves but imageView75 does not, the error names id/imageView75 and
    // the two TextViews are not searched.
    missingId: {
      id = R.id.button21;
      Button button21 = ViewBindings.findChildViewById(rootView, id);
      if (button21 == null) {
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

      // Only a ConstraintLayout root passes this cast; any other type throws ClassCastException.
      return new IntroSlide1Binding((ConstraintLayout) rootView, button21, imageView75, textView210,
          textView211);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
