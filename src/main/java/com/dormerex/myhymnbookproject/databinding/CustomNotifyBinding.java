/*
 * Binds the custom_notify layout, finding one ImageView and two TextViews beneath its
 * ConstraintLayout root. inflate builds the view tree and then calls bind. bind checks each view
 * in order and either builds the binding or throws, naming the first missing ID.
 */
package com.dormerex.myhymnbookproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormerex.myhymnbookproject.R;

public final class CustomNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView80;

  @NonNull
  public final TextView textView222;

  @NonNull
  public final TextView textView223;

  /**
   * Private, so bind, after its null checks, is the only way to create an instance.
   */
  private CustomNotifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView80,
      @NonNull TextView textView222, @NonNull TextView textView223) {
    this.rootView = rootView;
    this.imageView80 = imageView80;
    this.textView222 = textView222;
    this.textView223 = textView223;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters from parent while
    // keeping it detached, so bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.custom_notify, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotifyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    // A break out of this block carries the id of the failed lookup to the error path. If
    // imageView80 is found but textView222 is not, the message names textView222 and textView223
    // is never searched.
    missingId: {
      id = R.id.imageView80;
      ImageView imageView80 = ViewBindings.findChildViewById(rootView, id);
      if (imageView80 == null) {
        break missingId;
      }

      id = R.id.textView222;
      TextView textView222 = ViewBindings.findChildViewById(rootView, id);
      if (textView222 == null) {
        break missingId;
      }

      id = R.id.textView223;
      TextView textView223 = ViewBindings.findChildViewById(rootView, id);
      if (textView223 == null) {
        break missingId;
      }

      return new CustomNotifyBinding((ConstraintLayout) rootView, imageView80, textView222,
          textView223);
    }
    // Converts the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
