/*
 * Gives typed access to the fragment_splash_3 layout: two Buttons, a ConstraintLayout, an
 * ImageView, a LinearLayout, a Spinner, a ListView and six TextViews beneath a FrameLayout root. A
 * caller obtains an instance either from an inflate overload, which builds the tree, or from bind
 * on an existing root. In both cases bind checks the thirteen views in field order and throws for
 * the first one missing. Fields are final and public, so callers reach views directly without
 * further lookups.
 */
package com.dormerex.myhymnbookproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormerex.myhymnbookproject.R;

public final class FragmentSplash3Binding implements ViewBinding {
  /**
   * Private, reached through getRoot, and the only view here obtained by cast rather than by id
   * lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button26;

  @NonNull
  public final Button button27;

  @NonNull
  public final ConstraintLayout hymnSubscribe;

  @NonNull
  public final ImageView imageView79;

  @NonNull
  public final LinearLayout layoutHymns;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final ListView splashHymnbooks;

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

  /**
   * Both Buttons and all six TextViews are same-typed neighbours, so argument order in bind is
   * what keeps, for example, button26 and button27 from trading places.
   */
  private FragmentSplash3Binding(@NonNull FrameLayout rootView, @NonNull Button button26,
      @NonNull Button button27, @NonNull ConstraintLayout hymnSubscribe,
      @NonNull ImageView imageView79, @NonNull LinearLayout layoutHymns, @NonNull Spinner spinner3,
      @NonNull ListView splashHymnbooks, @NonNull TextView textView24, @NonNull TextView textView26,
      @NonNull TextView textView31, @NonNull TextView textView33, @NonNull TextView textView34,
      @NonNull TextView textView43) {
    this.rootView = rootView;
    this.button26 = button26;
    this.button27 = button27;
    this.hymnSubscribe = hymnSubscribe;
    this.imageView79 = imageView79;
    this.layoutHymns = layoutHymns;
    this.spinner3 = spinner3;
    this.splashHymnbooks = splashHymnbooks;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView31 = textView31;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView43 = textView43;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplash3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplash3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When present, parent only shapes the root's LayoutParams. The inflater never attaches, and
    // the following addView does so solely when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_splash_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplash3Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    // Lookups stop at the first gap. If spinner3 is absent, the five lookups before it succeed,
    // the seven after it never run, and the message names spinner3.
    missingId: {
      id = R.id.button26;
      Button button26 = ViewBindings.findChildViewById(rootView, id);
      if (button26 == null) {
        break missingId;
      }

      id = R.id.button27;
      Button button27 = ViewBindings.findChildViewById(rootView, id);
      if (button27 == null) {
        break missingId;
      }

      id = R.id.hymn_subscribe;
      // ConstraintLayout comes from the androidx library; a view with this id of any other class
      // fails with ClassCastException at this assignment.
      ConstraintLayout hymnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (hymnSubscribe == null) {
        break missingId;
      }

      id = R.id.imageView79;
      ImageView imageView79 = ViewBindings.findChildViewById(rootView, id);
      if (imageView79 == null) {
        break missingId;
      }

      id = R.id.layout_hymns;
      LinearLayout layoutHymns = ViewBindings.findChildViewById(rootView, id);
      if (layoutHymns == null) {
        break missingId;
      }

      id = R.id.spinner3;
      Spinner spinner3 = ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
        break missingId;
      }

      id = R.id.splash_hymnbooks;
      ListView splashHymnbooks = ViewBindings.findChildViewById(rootView, id);
      if (splashHymnbooks == null) {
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

      // Only reached once all thirteen views were found; the cast then requires the root to be a
      // FrameLayout.
      return new FragmentSplash3Binding((FrameLayout) rootView, button26, button27, hymnSubscribe,
          imageView79, layoutHymns, spinner3, splashHymnbooks, textView24, textView26, textView31,
          textView33, textView34, textView43);
    }
    // The id still holds the value set just before the failed lookup, which getResourceName
    // renders as package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
