/*
 * Binds the views of fragment_dashboard to typed fields. inflate builds the layout and passes its
 * root to bind. bind looks up each of the eight children by id and constructs the binding only
 * when all are found. The root itself must be a LinearLayout, because bind casts it. Callers then
 * read the public fields and getRoot.
 */
package com.dormerex.myhymnbookproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormerex.myhymnbookproject.R;

/**
 * Holds the views of fragment_dashboard.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot and not exposed as a field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collectionButton;

  @NonNull
  public final LinearLayout docsButton;

  @NonNull
  public final LinearLayout favoritesButton;

  @NonNull
  public final LinearLayout hightlightsButton;

  @NonNull
  public final ListView hymnlist;

  @NonNull
  public final LinearLayout midiButton;

  @NonNull
  public final TextView textDashboard;

  @NonNull
  public final TextView textView13;

  private FragmentDashboardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout collectionButton, @NonNull LinearLayout docsButton, @NonNull LinearLayout favoritesButton, @NonNull LinearLayout hightlightsButton, @NonNull ListView hymnlist, @NonNull LinearLayout midiButton, @NonNull TextView textDashboard, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.collectionButton = collectionButton;
    this.docsButton = docsButton;
    this.favoritesButton = favoritesButton;
    this.hightlightsButton = hightlightsButton;
    this.hymnlist = hymnlist;
    this.midiButton = midiButton;
    this.textDashboard = textDashboard;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params have no container to resolve against, so
    // the caller must lay the view out itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the view itself, so the returned root is the
    // layout's own view, never the parent. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    // Lookups run in field order and stop at the first missing view. A layout lacking several
    // views therefore reports only the earliest one in this order.
    missingId: {
      id = R.id.collection_button;
      LinearLayout collectionButton = ViewBindings.findChildViewById(rootView, id);
      if (collectionButton == null) {
        break missingId;
      }

      id = R.id.docs_button;
      LinearLayout docsButton = ViewBindings.findChildViewById(rootView, id);
      if (docsButton == null) {
        break missingId;
      }

      id = R.id.favorites_button;
      LinearLayout favoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritesButton == null) {
        break missingId;
      }

      id = R.id.hightlights_button;
      LinearLayout hightlightsButton = ViewBindings.findChildViewById(rootView, id);
      if (hightlightsButton == null) {
        break missingId;
      }

      id = R.id.hymnlist;
      ListView hymnlist = ViewBindings.findChildViewById(rootView, id);
      if (hymnlist == null) {
        break missingId;
      }

      id = R.id.midi_button;
      LinearLayout midiButton = ViewBindings.findChildViewById(rootView, id);
      if (midiButton == null) {
        break missingId;
      }

      id = R.id.text_dashboard;
      TextView textDashboard = ViewBindings.findChildViewById(rootView, id);
      if (textDashboard == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentDashboardBinding((LinearLayout) rootView, collectionButton, docsButton, favoritesButton, hightlightsButton, hymnlist, midiButton, textDashboard, textView13);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
