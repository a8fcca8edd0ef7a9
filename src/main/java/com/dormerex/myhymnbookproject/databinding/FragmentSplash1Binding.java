/*
 * Gives typed access to the fragment_splash_1 layout: a Button, a LinearLayout, a ScrollView, a
 * ListView and two TextViews found under a FrameLayout root. Callers either inflate a new tree
 * through an inflate overload or pass an existing root to bind. Both paths end in bind, the one
 * place that checks all six views exist. Every field is final and set once by the private
 * constructor, so an instance never changes which views it refers to.
 */
package com.dormerex.myhymnbookproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormerex.myhymnbookproject.R;

public final class FragmentSplash1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button24;

  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final ListView splashListview;

  @NonNull
  public final TextView textView213;

  @NonNull
  public final TextView textView214;

  private FragmentSplash1Binding(@NonNull FrameLayout rootView, @NonNull Button button24,
      @NonNull LinearLayout layoutAbout, @NonNull ScrollView layoutScroll,
      @NonNull ListView splashListview, @NonNull TextView textView213,
      @NonNull TextView textView214) {
    this.rootView = rootView;
    this.button24 = button24;
    this.layoutAbout = layoutAbout;
    this.layoutScroll = layoutScroll;
    this.splashListview = splashListview;
    this.textView213 = textView213;
    this.textView214 = textView214;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplash1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplash1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root LayoutParams suited to that container, though the
    // inflater itself never attaches it. The addView below attaches only on request and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_splash_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplash1Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    // The six lookups run in field order and stop at the first miss, so a single missing id is
    // reported even when several are absent. Say layout_scroll and textView214 are both gone: only
    // layout_scroll is named.
    missingId: {
      id = R.id.button24;
      Button button24 = ViewBindings.findChildViewById(rootView, id);
      if (button24 == null) {
        break missingId;
      }

      id = R.id.layout_about;
      LinearLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      ScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.splash_listview;
      ListView splashListview = ViewBindings.findChildViewById(rootView, id);
      if (splashListview == null) {
        break missingId;
      }

      id = R.id.textView213;
      TextView textView213 = ViewBindings.findChildViewById(rootView, id);
      if (textView213 == null) {
        break missingId;
      }

      id = R.id.textView214;
      TextView textView214 = ViewBindings.findChildViewById(rootView, id);
      if (textView214 == null) {
        break missingId;
      }

      // Arguments are positional and both TextViews share a type, so swapping textView213 and
      // textView214 here would still compile but bind each field to the other view.
      return new FragmentSplash1Binding((FrameLayout) rootView, button24, layoutAbout, layoutScroll,
          splashListview, textView213, textView214);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
