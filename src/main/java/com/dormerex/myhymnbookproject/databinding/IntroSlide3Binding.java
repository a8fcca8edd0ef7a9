/*
 * Binds the intro_slide_3 layout into typed fields for a Button, an ImageView and two TextViews
 * under a ConstraintLayout root. The IDs it looks up are the same as those in IntroSlide1Binding;
 * only the layout resource differs. inflate creates the tree and always delegates to bind, which
 * builds the instance only when every view resolves.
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

public final class IntroSlide3Binding implements ViewBinding {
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

  private IntroSlide3Binding(@NonNull ConstraintLayout rootView, @NonNull Button button21,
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
  public static IntroSlide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroSlide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root correct layout params. When
    // attachToParent is true, the addView below performs the attachment and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.intro_slide_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroSlide3Binding bind(@NonNull View rootView) {
    int id;
    // On the first lookup that returns null, control jumps past the return with id still naming
    // that view. For example, a missing textView210 yields a message ending in id/textView210, and
    // textView211 is never looked up.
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

      // The root must be a ConstraintLayout for this cast, otherwise ClassCastException is thrown.
      return new IntroSlide3Binding((ConstraintLayout) rootView, button21, imageView75, textView210,
          textView211);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
