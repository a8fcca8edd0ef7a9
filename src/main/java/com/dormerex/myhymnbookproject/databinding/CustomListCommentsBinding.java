/*
 * Gives typed access to the two child views of the custom_list_comments layout, imageView36 and
 * textView94, under a ConstraintLayout root. Both inflate methods end in bind, which looks the ids
 * up in that order and constructs an instance only when both exist. Otherwise bind throws a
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
public final class CustomListCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final TextView textView94;

  /**
   * Only bind calls this private constructor, after both lookups succeed, so neither field is ever
   * null.
   */
  private CustomListCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView36, @NonNull TextView textView94) {
    this.rootView = rootView;
    this.imageView36 = imageView36;
    this.textView94 = textView94;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomListCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomListCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams from its layout_ attributes, while
    // attaching is left to the explicit addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_list_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomListCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search. If imageView36 is found but textView94 is not, the break
    // leaves id as R.id.textView94 for the message.
    missingId: {
      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      return new CustomListCommentsBinding((ConstraintLayout) rootView, imageView36, textView94);
    }
    // getResourceName yields the package:id/entry form of the id and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
