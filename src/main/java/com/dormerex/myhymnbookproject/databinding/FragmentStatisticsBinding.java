/*
 * Binds the fragment_statistics layout, a FrameLayout root holding a TableLayout and four
 * TextViews, into final public fields so callers reach each view without their own lookups.
 * inflate creates the view tree, optionally adds it to a parent, and hands it to bind. bind looks
 * each view up in a fixed order and throws on the first that is absent. Every field is set once in
 * the private constructor and never changes afterwards.
 */
package com.dormerex.myhymnbookproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormerex.myhymnbookproject.R;

public final class FragmentStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TableLayout hymnbooks;

  @NonNull
  public final TextView textView21Tit;

  @NonNull
  public final TextView textView23a;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  private FragmentStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull TableLayout hymnbooks, @NonNull TextView textView21Tit,
      @NonNull TextView textView23a, @NonNull TextView textView26, @NonNull TextView textView28) {
    this.rootView = rootView;
    this.hymnbooks = hymnbooks;
    this.textView21Tit = textView21Tit;
    this.textView23a = textView23a;
    this.textView26 = textView26;
    this.textView28 = textView28;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. With attachToParent true the root is
    // added explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // The ID is reassigned before each lookup, so on break it names the first missing view.
    // Example: if hymnbooks, textView21_tit and textView23a are found but textView26 is not, the
    // message ends with the resource name for id/textView26, and textView28 is never searched.
    missingId: {
      id = R.id.hymnbooks;
      TableLayout hymnbooks = ViewBindings.findChildViewById(rootView, id);
      if (hymnbooks == null) {
        break missingId;
      }

      // The resource ID textView21_tit is stored in the field textView21Tit.
      id = R.id.textView21_tit;
      TextView textView21Tit = ViewBindings.findChildViewById(rootView, id);
      if (textView21Tit == null) {
        break missingId;
      }

      id = R.id.textView23a;
      TextView textView23a = ViewBindings.findChildViewById(rootView, id);
      if (textView23a == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      return new FragmentStatisticsBinding((FrameLayout) rootView, hymnbooks, textView21Tit,
          textView23a, textView26, textView28);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
