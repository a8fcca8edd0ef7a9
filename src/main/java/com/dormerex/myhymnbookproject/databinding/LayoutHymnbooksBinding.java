/*
 * Binds the layout_hymnbooks layout, a ConstraintLayout root containing two ImageViews and two
 * TextViews, into final public fields. Callers obtain an instance from inflate, which builds the
 * tree from the layout and then calls bind, or from bind on an existing tree. bind checks the four
 * IDs in a fixed order and throws on the first one missing.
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

public final class LayoutHymnbooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView154;

  private LayoutHymnbooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView51, @NonNull ImageView imageView52,
      @NonNull TextView textView153, @NonNull TextView textView154) {
    this.rootView = rootView;
    this.imageView51 = imageView51;
    this.imageView52 = imageView52;
    this.textView153 = textView153;
    this.textView154 = textView154;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHymnbooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHymnbooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root pick up the parent's layout
    // params. The explicit addView then runs only for attachToParent true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_hymnbooks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHymnbooksBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break carries the missing view's ID to the
    // exception below. If imageView51 resolves but imageView52 does not, the message ends with
    // id/imageView52 and neither TextView is searched.
    missingId: {
      id = R.id.imageView51;
      ImageView imageView51 = ViewBindings.findChildViewById(rootView, id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.imageView52;
      ImageView imageView52 = ViewBindings.findChildViewById(rootView, id);
      if (imageView52 == null) {
        break missingId;
      }

      id = R.id.textView153;
      TextView textView153 = ViewBindings.findChildViewById(rootView, id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.textView154;
      TextView textView154 = ViewBindings.findChildViewById(rootView, id);
      if (textView154 == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new LayoutHymnbooksBinding((ConstraintLayout) rootView, imageView51, imageView52,
          textView153, textView154);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
