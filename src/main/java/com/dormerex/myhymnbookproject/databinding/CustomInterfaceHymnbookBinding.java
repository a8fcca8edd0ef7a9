/*
 * Gives typed access to the views of the custom_interface_hymnbook layout: one ImageView, three
 * TextViews and the ListView viewCollectionData, under a ConstraintLayout root. The same five ids
 * are also required by CustomHymndetailsBinding, whose layout is looked up separately. A caller
 * inflates through either inflate method or wraps an existing tree with bind. bind checks the ids
 * in field order and builds an instance only when all five are present, otherwise throwing a
 * NullPointerException naming the first one missing.
 */
package com.dormerex.myhymnbookproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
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
public final class CustomInterfaceHymnbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is set by the constructor only after bind found it, so none is
   * null. The fields are kept in string order of their names, matching the parameter and lookup
   * order.
   */
  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final ListView viewCollectionData;

  /**
   * The arguments are positional and three are TextViews, so their order must match the
   * constructor call in bind. A swap would compile and silently bind the wrong views.
   */
  private CustomInterfaceHymnbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView18, @NonNull TextView textView21, @NonNull TextView textView59,
      @NonNull TextView textView60, @NonNull ListView viewCollectionData) {
    this.rootView = rootView;
    this.imageView18 = imageView18;
    this.textView21 = textView21;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.viewCollectionData = viewCollectionData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInterfaceHymnbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInterfaceHymnbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent is used only to build the root's LayoutParams. The root
    // is added below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_interface_hymnbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInterfaceHymnbookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first, so a break always leaves the id of the first missing view. For
    // example, if textView21 is absent, the lookups for textView59, textView60 and
    // view_collection_data never run.
    missingId: {
      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.view_collection_data;
      ListView viewCollectionData = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionData == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout throws a ClassCastException if the top view of
      // the tree is a different type.
      return new CustomInterfaceHymnbookBinding((ConstraintLayout) rootView, imageView18,
          textView21, textView59, textView60, viewCollectionData);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/entry
    // name for the message, keeping bind from ever returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
