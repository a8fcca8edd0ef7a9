/*
 * Binds the custom_payments layout: six ImageViews and fourteen TextViews found beneath a
 * ConstraintLayout root. inflate creates the tree and hands off to bind, and bind is the only
 * caller of the private constructor, so a binding exists only after all twenty lookups succeed.
 * Callers then read the final public fields and attach getRoot() to their view hierarchy. Nothing
 * in the class changes after construction.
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

public final class CustomPaymentsBinding implements ViewBinding {
  /**
   * This is the view given to bind, narrowed to ConstraintLayout; the cast fails with a
   * ClassCastException if the layout root is of another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set from the lookup of the ID with the same name, and none is null once
   * the binding exists.
   */
  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final TextView textView128;

  @NonNull
  public final TextView textView134;

  @NonNull
  public final TextView textView135;

  @NonNull
  public final TextView textView136;

  @NonNull
  public final TextView textView137;

  @NonNull
  public final TextView textView138;

  @NonNull
  public final TextView textView139;

  @NonNull
  public final TextView textView140;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView144;

  @NonNull
  public final TextView textView147;

  @NonNull
  public final TextView textView148;

  /**
   * The parameter order here must match the argument order in bind's return statement. Most
   * parameters share a type, so swapping two would still compile and would quietly bind the wrong
   * view.
   */
  private CustomPaymentsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView44,
      @NonNull ImageView imageView45, @NonNull ImageView imageView46,
      @NonNull ImageView imageView47, @NonNull ImageView imageView48,
      @NonNull ImageView imageView49, @NonNull TextView textView128, @NonNull TextView textView134,
      @NonNull TextView textView135, @NonNull TextView textView136, @NonNull TextView textView137,
      @NonNull TextView textView138, @NonNull TextView textView139, @NonNull TextView textView140,
      @NonNull TextView textView141, @NonNull TextView textView142, @NonNull TextView textView143,
      @NonNull TextView textView144, @NonNull TextView textView147, @NonNull TextView textView148) {
    this.rootView = rootView;
    this.imageView44 = imageView44;
    this.imageView45 = imageView45;
    this.imageView46 = imageView46;
    this.imageView47 = imageView47;
    this.imageView48 = imageView48;
    this.imageView49 = imageView49;
    this.textView128 = textView128;
    this.textView134 = textView134;
    this.textView135 = textView135;
    this.textView136 = textView136;
    this.textView137 = textView137;
    this.textView138 = textView138;
    this.textView139 = textView139;
    this.textView140 = textView140;
    this.textView141 = textView141;
    this.textView142 = textView142;
    this.textView143 = textView143;
    this.textView144 = textView144;
    this.textView147 = textView147;
    this.textView148 = textView148;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on each call, so it can be passed once to setContentView or to a
    // container.
    return rootView;
  }

  @NonNull
  public static CustomPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root and not parent;
    // that root is what bind casts and stores.
    View root = inflater.inflate(R.layout.custom_payments, parent, false);
    if (attachToParent) {
      // Attaching after inflation, rather than inside inflate, keeps one path into bind whether or
      // not a parent is given.
      parent.addView(root);
    }
    // bind runs after the attach step, so if bind throws, the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static CustomPaymentsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path
    // with id still set.
    missingId: {
      // Setting id before each lookup is what lets the error path name the failing view. For
      // example, if textView140 is missing, the thirteen lookups before it succeed, id holds
      // R.id.textView140 and the message names that resource.
      id = R.id.imageView44;
      ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = ViewBindings.findChildViewById(rootView, id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.imageView46;
      ImageView imageView46 = ViewBindings.findChildViewById(rootView, id);
      if (imageView46 == null) {
        break missingId;
      }

      id = R.id.imageView47;
      ImageView imageView47 = ViewBindings.findChildViewById(rootView, id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = ViewBindings.findChildViewById(rootView, id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = ViewBindings.findChildViewById(rootView, id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.textView128;
      TextView textView128 = ViewBindings.findChildViewById(rootView, id);
      if (textView128 == null) {
        break missingId;
      }

      id = R.id.textView134;
      TextView textView134 = ViewBindings.findChildViewById(rootView, id);
      if (textView134 == null) {
        break missingId;
      }

      id = R.id.textView135;
      TextView textView135 = ViewBindings.findChildViewById(rootView, id);
      if (textView135 == null) {
        break missingId;
      }

      id = R.id.textView136;
      TextView textView136 = ViewBindings.findChildViewById(rootView, id);
      if (textView136 == null) {
        break missingId;
      }

      id = R.id.textView137;
      TextView textView137 = ViewBindings.findChildViewById(rootView, id);
      if (textView137 == null) {
        break missingId;
      }

      id = R.id.textView138;
      TextView textView138 = ViewBindings.findChildViewById(rootView, id);
      if (textView138 == null) {
        break missingId;
      }

      id = R.id.textView139;
      TextView textView139 = ViewBindings.findChildViewById(rootView, id);
      if (textView139 == null) {
        break missingId;
      }

      id = R.id.textView140;
      TextView textView140 = ViewBindings.findChildViewById(rootView, id);
      if (textView140 == null) {
        break missingId;
      }

      id = R.id.textView141;
      TextView textView141 = ViewBindings.findChildViewById(rootView, id);
      if (textView141 == null) {
        break missingId;
      }

      id = R.id.textView142;
      TextView textView142 = ViewBindings.findChildViewById(rootView, id);
      if (textView142 == null) {
        break missingId;
      }

      id = R.id.textView143;
      TextView textView143 = ViewBindings.findChildViewById(rootView, id);
      if (textView143 == null) {
        break missingId;
      }

      id = R.id.textView144;
      TextView textView144 = ViewBindings.findChildViewById(rootView, id);
      if (textView144 == null) {
        break missingId;
      }

      id = R.id.textView147;
      TextView textView147 = ViewBindings.findChildViewById(rootView, id);
      if (textView147 == null) {
        break missingId;
      }

      id = R.id.textView148;
      TextView textView148 = ViewBindings.findChildViewById(rootView, id);
      if (textView148 == null) {
        break missingId;
      }

      // Reached only when none of the twenty lookups returned null.
      return new CustomPaymentsBinding((ConstraintLayout) rootView, imageView44, imageView45,
          imageView46, imageView47, imageView48, imageView49, textView128, textView134, textView135,
          textView136, textView137, textView138, textView139, textView140, textView141, textView142,
          textView143, textView144, textView147, textView148);
    }
    // getResourceName gives the ID's name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
