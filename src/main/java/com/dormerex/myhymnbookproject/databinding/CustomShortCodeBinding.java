/*
 * Binds the three child views of the custom_short_code layout. bind is the only way to build a
 * binding, and it throws with the missing ID's resource name unless all three are found.
 */
package com.dormerex.myhymnbookproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormerex.myhymnbookproject.R;

public final class CustomShortCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editTextNumber5;

    @NonNull
    public final ImageView imageView76;

    @NonNull
    public final TextView textView215;

    private CustomShortCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText editTextNumber5, @NonNull ImageView imageView76,
            @NonNull TextView textView215) {
        this.rootView = rootView;
        this.editTextNumber5 = editTextNumber5;
        this.imageView76 = imageView76;
        this.textView215 = textView215;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomShortCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root without a parent. The caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomShortCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so the inflated root, not the parent, is returned and passed to
        // bind.
        View root = inflater.inflate(R.layout.custom_short_code, parent, false);
        // parent must be non-null here, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomShortCodeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each ID goes into id before its lookup, so a break leaves the first missing ID in id for
        // the error message.
        missingId: {
            id = R.id.editTextNumber5;
            EditText editTextNumber5 = ViewBindings.findChildViewById(rootView, id);
            if (editTextNumber5 == null) {
                break missingId;
            }

            id = R.id.imageView76;
            ImageView imageView76 = ViewBindings.findChildViewById(rootView, id);
            if (imageView76 == null) {
                break missingId;
            }

            id = R.id.textView215;
            TextView textView215 = ViewBindings.findChildViewById(rootView, id);
            if (textView215 == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new CustomShortCodeBinding((ConstraintLayout) rootView, editTextNumber5,
                    imageView76, textView215);
        }
        // For example, if textView215 is missing, id holds R.id.textView215, and the message ends
        // with a name of the form package:id/textView215.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
