/*
 * Gives typed access to the fragment_pending_hymns layout: its FrameLayout root, one ImageView and
 * three TextViews, each held in a final field set once by the private constructor. The inflate
 * overloads build the view tree and delegate to bind. Bind resolves the four children by id in a
 * fixed order and either returns a complete instance or throws, naming the first id that is
 * absent.
 */
package com.dormerex.myhymnbookproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormerex.myhymnbookproject.R;

public final class FragmentPendingHymnsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView textView49Pending;

  @NonNull
  public final TextView textView50Pending;

  @NonNull
  public final TextView textView51Pending;

  private FragmentPendingHymnsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView13, @NonNull TextView textView49Pending,
      @NonNull TextView textView50Pending, @NonNull TextView textView51Pending) {
    this.rootView = rootView;
    this.imageView13 = imageView13;
    this.textView49Pending = textView49Pending;
    this.textView50Pending = textView50Pending;
    this.textView51Pending = textView51Pending;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingHymnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have nothing to resolve against
    // and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingHymnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pending_hymns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingHymnsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    // The id is stored before each lookup, so after a break it still names the view that failed.
    // For example, if textView50_pending is absent, the first two lookups succeed and the message
    // reports textView50_pending.
    missingId: {
      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.textView49_pending;
      // The generic return type follows the variable, so a view with this id that is not a
      // TextView raises a ClassCastException at this assignment instead of reaching the null
      // check.
      TextView textView49Pending = ViewBindings.findChildViewById(rootView, id);
      if (textView49Pending == null) {
        break missingId;
      }

      id = R.id.textView50_pending;
      TextView textView50Pending = ViewBindings.findChildViewById(rootView, id);
      if (textView50Pending == null) {
        break missingId;
      }

      id = R.id.textView51_pending;
      TextView textView51Pending = ViewBindings.findChildViewById(rootView, id);
      if (textView51Pending == null) {
        break missingId;
      }

      return new FragmentPendingHymnsBinding((FrameLayout) rootView, imageView13, textView49Pending,
          textView50Pending, textView51Pending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
