/*
 * Holds typed references to the views of the custom_hymndetails layout, so callers reach them
 * through fields instead of repeated lookups by id. A caller either inflates the layout with one
 * of the two inflate methods or wraps an existing tree with bind, and both paths end in bind. bind
 * searches for each of the 47 child ids in turn and calls the private constructor only after all
 * of them are found. A missing id stops the search and raises a NullPointerException that names
 * that id, so any instance that exists has every field set. Each instance holds only the views of
 * the one tree it was built from, with that tree's top view returned by getRoot.
 */
package com.dormerex.myhymnbookproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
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
public final class CustomHymndetailsBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout; it is kept private
   * and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and is set once by the constructor. bind calls the
   * constructor only after all 47 lookups returned non-null, so callers need no null checks on any
   * of these fields.
   */
  @NonNull
  public final Button button6;

  /**
   * Filled from R.id.days_left. Underscored ids appear here in camel case, as my_subs becomes
   * mySubs and view_collection_data becomes viewCollectionData.
   */
  @NonNull
  public final ConstraintLayout daysLeft;

  /**
   * The declared type of each field has to match the view class used in the layout.
   * findChildViewById in bind returns the found view at the type of the variable it is assigned
   * to, so a mismatch fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout freqViews;

  /**
   * The fields are in string order of their names, not numeric order, so imageView8 follows
   * imageView54 and textView149 comes before textView21. bind's lookups and the constructor's
   * parameters use this same order.
   */
  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final ImageView imageView54;

  @NonNull
  public final ImageView imageView8;

  /**
   * The constructor arguments are positional and many share a type, with 33 TextViews in a row. A
   * field added or moved here must be placed at the same position in the parameter list, the
   * assignments, the lookups and the constructor call, because the compiler cannot catch a swap
   * between two views of the same type.
   */
  @NonNull
  public final TableLayout mSubscriptions;

  @NonNull
  public final LinearLayout mySubs;

  /**
   * Each Spinner has its own id and its own check in bind. If one is missing, bind fails even when
   * the other is present.
   */
  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final TableLayout tableFreq;

  /**
   * Filled from R.id.textView, the only text field without a numeric suffix. It sorts before all
   * the numbered ones and is the first of the 33 TextView fields.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView149;

  @NonNull
  public final TextView textView150;

  @NonNull
  public final TextView textView151;

  @NonNull
  public final TextView textView152;

  @NonNull
  public final TextView textView158;

  @NonNull
  public final TextView textView159;

  @NonNull
  public final TextView textView160;

  @NonNull
  public final TextView textView171;

  @NonNull
  public final TextView textView172;

  @NonNull
  public final TextView textView173;

  @NonNull
  public final TextView textView174;

  @NonNull
  public final TextView textView175;

  @NonNull
  public final TextView textView176;

  @NonNull
  public final TextView textView177;

  @NonNull
  public final TextView textView178;

  @NonNull
  public final TextView textView179;

  @NonNull
  public final TextView textView180;

  @NonNull
  public final TextView textView183;

  @NonNull
  public final TextView textView184;

  @NonNull
  public final TextView textView185;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  /**
   * This is the last field and the last lookup in bind. Its absence is reported only if all 46
   * earlier ids were found.
   */
  @NonNull
  public final ListView viewCollectionData;

  /**
   * Only bind calls this private constructor, so no instance can have a missing view. It stores
   * the 48 arguments as given and does no checking of its own.
   */
  private CustomHymndetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button button6,
      @NonNull ConstraintLayout daysLeft, @NonNull LinearLayout freqViews,
      @NonNull ImageView imageView14, @NonNull ImageView imageView18, @NonNull ImageView imageView53,
      @NonNull ImageView imageView54, @NonNull ImageView imageView8,
      @NonNull TableLayout mSubscriptions, @NonNull LinearLayout mySubs,
      @NonNull Spinner spinner2, @NonNull Spinner spinner3, @NonNull TableLayout tableFreq,
      @NonNull TextView textView, @NonNull TextView textView149, @NonNull TextView textView150,
      @NonNull TextView textView151, @NonNull TextView textView152, @NonNull TextView textView158,
      @NonNull TextView textView159, @NonNull TextView textView160, @NonNull TextView textView171,
      @NonNull TextView textView172, @NonNull TextView textView173, @NonNull TextView textView174,
      @NonNull TextView textView175, @NonNull TextView textView176, @NonNull TextView textView177,
      @NonNull TextView textView178, @NonNull TextView textView179, @NonNull TextView textView180,
      @NonNull TextView textView183, @NonNull TextView textView184, @NonNull TextView textView185,
      @NonNull TextView textView21, @NonNull TextView textView24, @NonNull TextView textView26,
      @NonNull TextView textView31, @NonNull TextView textView33, @NonNull TextView textView34,
      @NonNull TextView textView43, @NonNull TextView textView48, @NonNull TextView textView49,
      @NonNull TextView textView50, @NonNull TextView textView59, @NonNull TextView textView60,
      @NonNull ListView viewCollectionData) {
    this.rootView = rootView;
    this.button6 = button6;
    this.daysLeft = daysLeft;
    this.freqViews = freqViews;
    this.imageView14 = imageView14;
    this.imageView18 = imageView18;
    this.imageView53 = imageView53;
    this.imageView54 = imageView54;
    this.imageView8 = imageView8;
    this.mSubscriptions = mSubscriptions;
    this.mySubs = mySubs;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.tableFreq = tableFreq;
    this.textView = textView;
    this.textView149 = textView149;
    this.textView150 = textView150;
    this.textView151 = textView151;
    this.textView152 = textView152;
    this.textView158 = textView158;
    this.textView159 = textView159;
    this.textView160 = textView160;
    this.textView171 = textView171;
    this.textView172 = textView172;
    this.textView173 = textView173;
    this.textView174 = textView174;
    this.textView175 = textView175;
    this.textView176 = textView176;
    this.textView177 = textView177;
    this.textView178 = textView178;
    this.textView179 = textView179;
    this.textView180 = textView180;
    this.textView183 = textView183;
    this.textView184 = textView184;
    this.textView185 = textView185;
    this.textView21 = textView21;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView31 = textView31;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView43 = textView43;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.viewCollectionData = viewCollectionData;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to ConstraintLayout, so callers can
   * use the root as a layout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attaching. The layout_ attributes on the
   * inflated root therefore have no parent to build LayoutParams against.
   */
  @NonNull
  public static CustomHymndetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent.addView is called on parent directly, so a parent must be
   * supplied in that case. With a null parent, only false can be used.
   */
  @NonNull
  public static CustomHymndetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToRoot false lets LayoutInflater build LayoutParams for
    // the root from its layout_ attributes against that parent. The explicit addView below then
    // decides whether the root is attached.
    View root = inflater.inflate(R.layout.custom_hymndetails, parent, false);
    // Attaching here, after inflation, keeps root as the value handed to bind. With inflate(...,
    // true), LayoutInflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout that lacks a required id throws from bind. When
    // attachToParent was true, this happens after root has been added to parent.
    return bind(root);
  }

  /**
   * Wraps a view tree that was inflated elsewhere. rootView must be the ConstraintLayout at the
   * top of custom_hymndetails, because the constructor call below casts it to that type.
   */
  @NonNull
  public static CustomHymndetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed check jump with one break to the shared error code after
    // it. Because id is assigned before each search, it always holds the constant of the lookup
    // that failed.
    missingId: {
      // Example: if button6 is found but days_left is not, the break leaves id equal to
      // R.id.days_left, and none of the later lookups run.
      id = R.id.button6;
      // findChildViewById searches the views below rootView and returns null when no view carries
      // the id.
      Button button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.days_left;
      ConstraintLayout daysLeft = ViewBindings.findChildViewById(rootView, id);
      if (daysLeft == null) {
        break missingId;
      }

      id = R.id.freqViews;
      LinearLayout freqViews = ViewBindings.findChildViewById(rootView, id);
      if (freqViews == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView53;
      ImageView imageView53 = ViewBindings.findChildViewById(rootView, id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.imageView54;
      ImageView imageView54 = ViewBindings.findChildViewById(rootView, id);
      if (imageView54 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.mSubscriptions;
      TableLayout mSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (mSubscriptions == null) {
        break missingId;
      }

      id = R.id.my_subs;
      LinearLayout mySubs = ViewBindings.findChildViewById(rootView, id);
      if (mySubs == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.spinner3;
      Spinner spinner3 = ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
        break missingId;
      }

      id = R.id.tableFreq;
      TableLayout tableFreq = ViewBindings.findChildViewById(rootView, id);
      if (tableFreq == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView149;
      TextView textView149 = ViewBindings.findChildViewById(rootView, id);
      if (textView149 == null) {
        break missingId;
      }

      id = R.id.textView150;
      TextView textView150 = ViewBindings.findChildViewById(rootView, id);
      if (textView150 == null) {
        break missingId;
      }

      id = R.id.textView151;
      TextView textView151 = ViewBindings.findChildViewById(rootView, id);
      if (textView151 == null) {
        break missingId;
      }

      id = R.id.textView152;
      TextView textView152 = ViewBindings.findChildViewById(rootView, id);
      if (textView152 == null) {
        break missingId;
      }

      id = R.id.textView158;
      TextView textView158 = ViewBindings.findChildViewById(rootView, id);
      if (textView158 == null) {
        break missingId;
      }

      id = R.id.textView159;
      TextView textView159 = ViewBindings.findChildViewById(rootView, id);
      if (textView159 == null) {
        break missingId;
      }

      id = R.id.textView160;
      TextView textView160 = ViewBindings.findChildViewById(rootView, id);
      if (textView160 == null) {
        break missingId;
      }

      id = R.id.textView171;
      TextView textView171 = ViewBindings.findChildViewById(rootView, id);
      if (textView171 == null) {
        break missingId;
      }

      id = R.id.textView172;
      TextView textView172 = ViewBindings.findChildViewById(rootView, id);
      if (textView172 == null) {
        break missingId;
      }

      id = R.id.textView173;
      TextView textView173 = ViewBindings.findChildViewById(rootView, id);
      if (textView173 == null) {
        break missingId;
      }

      id = R.id.textView174;
      TextView textView174 = ViewBindings.findChildViewById(rootView, id);
      if (textView174 == null) {
        break missingId;
      }

      id = R.id.textView175;
      TextView textView175 = ViewBindings.findChildViewById(rootView, id);
      if (textView175 == null) {
        break missingId;
      }

      id = R.id.textView176;
      TextView textView176 = ViewBindings.findChildViewById(rootView, id);
      if (textView176 == null) {
        break missingId;
      }

      id = R.id.textView177;
      TextView textView177 = ViewBindings.findChildViewById(rootView, id);
      if (textView177 == null) {
        break missingId;
      }

      id = R.id.textView178;
      TextView textView178 = ViewBindings.findChildViewById(rootView, id);
      if (textView178 == null) {
        break missingId;
      }

      id = R.id.textView179;
      TextView textView179 = ViewBindings.findChildViewById(rootView, id);
      if (textView179 == null) {
        break missingId;
      }

      id = R.id.textView180;
      TextView textView180 = ViewBindings.findChildViewById(rootView, id);
      if (textView180 == null) {
        break missingId;
      }

      id = R.id.textView183;
      TextView textView183 = ViewBindings.findChildViewById(rootView, id);
      if (textView183 == null) {
        break missingId;
      }

      id = R.id.textView184;
      TextView textView184 = ViewBindings.findChildViewById(rootView, id);
      if (textView184 == null) {
        break missingId;
      }

      id = R.id.textView185;
      TextView textView185 = ViewBindings.findChildViewById(rootView, id);
      if (textView185 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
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

      // This is the last of the 47 checks; reaching the return below means every lookup succeeded.
      id = R.id.view_collection_data;
      ListView viewCollectionData = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionData == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the top view of the passed tree is not a
      // ConstraintLayout. The arguments follow the constructor's parameter order exactly.
      return new CustomHymndetailsBinding((ConstraintLayout) rootView, button6, daysLeft,
          freqViews, imageView14, imageView18, imageView53, imageView54, imageView8, mSubscriptions,
          mySubs, spinner2, spinner3, tableFreq, textView, textView149, textView150, textView151,
          textView152, textView158, textView159, textView160, textView171, textView172, textView173,
          textView174, textView175, textView176, textView177, textView178, textView179, textView180,
          textView183, textView184, textView185, textView21, textView24, textView26, textView31,
          textView33, textView34, textView43, textView48, textView49, textView50, textView59,
          textView60, viewCollectionData);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // form package:id/entry, and throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps bind's @NonNull contract. The message names
    // the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
