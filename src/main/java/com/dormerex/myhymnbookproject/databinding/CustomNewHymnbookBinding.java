/*
 * Holds typed references to the views of the custom_new_hymnbook layout, which sit under a
 * ConstraintLayout root: one Button, five EditTexts, one ImageView, one Spinner and eight
 * TextViews. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. So every instance has passed bind's lookup of all sixteen child views. Callers
 * inflate or bind once, then read the public fields and hand getRoot() to whatever hosts the
 * layout.
 */
package com.dormerex.myhymnbookproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormerex.myhymnbookproject.R;

public final class CustomNewHymnbookBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once from a lookup that was checked for null, so
   * callers can use them without null checks for the life of the binding.
   */
  @NonNull
  public final Button button7;

  @NonNull
  public final EditText editTextNumber3;

  @NonNull
  public final EditText editTextTextMultiLine5;

  @NonNull
  public final EditText editTextTextPersonName6;

  @NonNull
  public final EditText editTextTextPersonName8;

  @NonNull
  public final EditText editTextTextPersonName9;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final Spinner spinner6;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView113;

  /**
   * Only bind calls this, after it has checked each argument for null; the references are stored
   * with no further checks.
   */
  private CustomNewHymnbookBinding(@NonNull ConstraintLayout rootView, @NonNull Button button7,
      @NonNull EditText editTextNumber3, @NonNull EditText editTextTextMultiLine5,
      @NonNull EditText editTextTextPersonName6, @NonNull EditText editTextTextPersonName8,
      @NonNull EditText editTextTextPersonName9, @NonNull ImageView imageView38,
      @NonNull Spinner spinner6, @NonNull TextView textView106, @NonNull TextView textView107,
      @NonNull TextView textView108, @NonNull TextView textView109, @NonNull TextView textView110,
      @NonNull TextView textView111, @NonNull TextView textView112, @NonNull TextView textView113) {
    this.rootView = rootView;
    this.button7 = button7;
    this.editTextNumber3 = editTextNumber3;
    this.editTextTextMultiLine5 = editTextTextMultiLine5;
    this.editTextTextPersonName6 = editTextTextPersonName6;
    this.editTextTextPersonName8 = editTextTextPersonName8;
    this.editTextTextPersonName9 = editTextTextPersonName9;
    this.imageView38 = imageView38;
    this.spinner6 = spinner6;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView111 = textView111;
    this.textView112 = textView112;
    this.textView113 = textView113;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNewHymnbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNewHymnbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // without adding the view. The attach step then happens on its own just below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.custom_new_hymnbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNewHymnbookBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    // The labeled block lets any null lookup jump straight to the error code below, with id still
    // holding the ID that was being searched.
    missingId: {
      // id is set before each lookup, so after a break it names exactly the view that was not
      // found. If both spinner6 and textView110 were absent, only spinner6 would be reported,
      // because the search stops at the first miss.
      id = R.id.button7;
      Button button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.editTextNumber3;
      EditText editTextNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumber3 == null) {
        break missingId;
      }

      id = R.id.editTextTextMultiLine5;
      EditText editTextTextMultiLine5 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextMultiLine5 == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName6;
      EditText editTextTextPersonName6 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName6 == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName8;
      EditText editTextTextPersonName8 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName8 == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName9;
      EditText editTextTextPersonName9 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName9 == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = ViewBindings.findChildViewById(rootView, id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.spinner6;
      Spinner spinner6 = ViewBindings.findChildViewById(rootView, id);
      if (spinner6 == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.textView107;
      TextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = ViewBindings.findChildViewById(rootView, id);
      if (textView108 == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = ViewBindings.findChildViewById(rootView, id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextView textView112 = ViewBindings.findChildViewById(rootView, id);
      if (textView112 == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = ViewBindings.findChildViewById(rootView, id);
      if (textView113 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new CustomNewHymnbookBinding((ConstraintLayout) rootView, button7, editTextNumber3,
          editTextTextMultiLine5, editTextTextPersonName6, editTextTextPersonName8,
          editTextTextPersonName9, imageView38, spinner6, textView106, textView107, textView108,
          textView109, textView110, textView111, textView112, textView113);
    }
    // getResourceName turns the numeric ID into its full resource name, in package:type/entry
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
