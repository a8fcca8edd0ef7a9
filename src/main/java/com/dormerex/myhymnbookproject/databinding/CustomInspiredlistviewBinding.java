/*
 * Gives typed access to the two child views of the custom_inspiredlistview layout, imageView72 and
 * textView44, under a ConstraintLayout root. Both inflate methods end in bind, which looks the two
 * ids up in that order and builds an instance only when both are found. Otherwise bind throws a
 * NullPointerException naming the missing id.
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

/**
 * A view binding utility type that contains a strong reference to the top level
 * layout, as well as references to the interactable views.
 *
 * @see ViewBinding
 */
public final class CustomInspiredlistviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView72;

  @NonNull
  public final TextView textView44;

  /**
   * Only bind calls this private constructor, after both lookups have succeeded, so neither field
   * is ever null.
   */
  private CustomInspiredlistviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView72, @NonNull TextView textView44) {
    this.rootView = rootView;
    this.imageView72 = imageView72;
    this.textView44 = textView44;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInspiredlistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInspiredlistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root while attachToRoot stays false. The root is
    // added by hand below only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_inspiredlistview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInspiredlistviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it holds the failing id. For example, if
    // imageView72 exists but textView44 does not, the message names textView44.
    missingId: {
      id = R.id.imageView72;
      ImageView imageView72 = ViewBindings.findChildViewById(rootView, id);
      if (imageView72 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      // Throws a ClassCastException if the top view is not a ConstraintLayout.
      return new CustomInspiredlistviewBinding((ConstraintLayout) rootView, imageView72, textView44);
    }
    // getResourceName gives the readable package:id/entry form of the id for the exception message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
