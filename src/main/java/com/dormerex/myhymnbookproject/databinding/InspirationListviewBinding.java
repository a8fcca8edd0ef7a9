/*
 * Binds the inspiration_listview layout, whose root is a ConstraintLayout holding one ImageView
 * and two TextViews. Both inflate overloads funnel into bind. bind fetches imageView74,
 * textView207 and textView208 in that order and builds the binding only when all three are
 * present, so callers can use the public fields without null checks.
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

public final class InspirationListviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final TextView textView207;

  @NonNull
  public final TextView textView208;

  private InspirationListviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView74, @NonNull TextView textView207,
      @NonNull TextView textView208) {
    this.rootView = rootView;
    this.imageView74 = imageView74;
    this.textView207 = textView207;
    this.textView208 = textView208;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attachment is left to the explicit addView. That
    // happens only for attachToParent true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.inspiration_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationListviewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies the failing view. If
    // imageView74 and textView207 resolve but textView208 does not, the exception names
    // id/textView208.
    missingId: {
      id = R.id.imageView74;
      ImageView imageView74 = ViewBindings.findChildViewById(rootView, id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.textView207;
      TextView textView207 = ViewBindings.findChildViewById(rootView, id);
      if (textView207 == null) {
        break missingId;
      }

      id = R.id.textView208;
      TextView textView208 = ViewBindings.findChildViewById(rootView, id);
      if (textView208 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new InspirationListviewBinding((ConstraintLayout) rootView, imageView74, textView207,
          textView208);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
