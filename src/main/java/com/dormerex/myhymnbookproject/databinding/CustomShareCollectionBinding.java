/*
 * Binds the custom_share_collection layout to typed fields. The two inflate methods build the view
 * tree and pass its root to bind, which checks for every required child by ID before a binding
 * object exists. A caller therefore either gets a binding with all views present or gets an
 * exception naming the first missing one. Once the private constructor sets the fields, they never
 * change.
 */
package com.dormerex.myhymnbookproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormerex.myhymnbookproject.R;

/**
 * Each object covers a single inflated tree. Inflating the layout again yields a separate binding
 * with its own view references.
 */
public final class CustomShareCollectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This binding has this Button where the custom_share_collection_add binding has a ListView
     * named collectionInbox. The remaining ten view IDs are the same in both.
     */
    @NonNull
    public final Button button3;

    /**
     * The field name drops the underscore from the layout ID editTextSend_to and capitalises the
     * next letter.
     */
    @NonNull
    public final EditText editTextSendTo;

    @NonNull
    public final EditText editTextTextMultiLine4;

    @NonNull
    public final EditText editTextTextPersonName7;

    @NonNull
    public final ImageView imageView23;

    @NonNull
    public final ImageView imgShareCollection;

    @NonNull
    public final LinearLayout shareCollectionInfo;

    @NonNull
    public final TextView textView77;

    @NonNull
    public final TextView textView78;

    @NonNull
    public final TextView textView79;

    @NonNull
    public final TextView textView80;

    /**
     * Only bind calls this constructor. The arguments are positional, so a new view must be added
     * to the parameter list, the assignments and the call in bind in the same order.
     */
    private CustomShareCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull Button button3,
            @NonNull EditText editTextSendTo, @NonNull EditText editTextTextMultiLine4,
            @NonNull EditText editTextTextPersonName7, @NonNull ImageView imageView23,
            @NonNull ImageView imgShareCollection, @NonNull LinearLayout shareCollectionInfo,
            @NonNull TextView textView77, @NonNull TextView textView78, @NonNull TextView textView79,
            @NonNull TextView textView80) {
        this.rootView = rootView;
        this.button3 = button3;
        this.editTextSendTo = editTextSendTo;
        this.editTextTextMultiLine4 = editTextTextMultiLine4;
        this.editTextTextPersonName7 = editTextTextPersonName7;
        this.imageView23 = imageView23;
        this.imgShareCollection = imgShareCollection;
        this.shareCollectionInfo = shareCollectionInfo;
        this.textView77 = textView77;
        this.textView78 = textView78;
        this.textView79 = textView79;
        this.textView80 = textView80;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomShareCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach. The caller adds getRoot to a container
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomShareCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at this call, so the inflater returns the inflated root itself.
        // The parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.custom_share_collection, parent, false);
        // Attaching is done by hand after inflation. That means parent must not be null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomShareCollectionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is declared outside this block so that, after a break, the code below can still read
        // the ID that failed.
        missingId: {
            id = R.id.button3;
            // Lookups run in the order of the fields. The first one that returns null ends the
            // search, and the views after it are not checked.
            Button button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }

            id = R.id.editTextSend_to;
            EditText editTextSendTo = ViewBindings.findChildViewById(rootView, id);
            if (editTextSendTo == null) {
                break missingId;
            }

            id = R.id.editTextTextMultiLine4;
            EditText editTextTextMultiLine4 = ViewBindings.findChildViewById(rootView, id);
            if (editTextTextMultiLine4 == null) {
                break missingId;
            }

            id = R.id.editTextTextPersonName7;
            EditText editTextTextPersonName7 = ViewBindings.findChildViewById(rootView, id);
            if (editTextTextPersonName7 == null) {
                break missingId;
            }

            id = R.id.imageView23;
            ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
            if (imageView23 == null) {
                break missingId;
            }

            id = R.id.img_share_collection;
            ImageView imgShareCollection = ViewBindings.findChildViewById(rootView, id);
            if (imgShareCollection == null) {
                break missingId;
            }

            id = R.id.share_collection_info;
            LinearLayout shareCollectionInfo = ViewBindings.findChildViewById(rootView, id);
            if (shareCollectionInfo == null) {
                break missingId;
            }

            id = R.id.textView77;
            TextView textView77 = ViewBindings.findChildViewById(rootView, id);
            if (textView77 == null) {
                break missingId;
            }

            id = R.id.textView78;
            TextView textView78 = ViewBindings.findChildViewById(rootView, id);
            if (textView78 == null) {
                break missingId;
            }

            id = R.id.textView79;
            TextView textView79 = ViewBindings.findChildViewById(rootView, id);
            if (textView79 == null) {
                break missingId;
            }

            id = R.id.textView80;
            TextView textView80 = ViewBindings.findChildViewById(rootView, id);
            if (textView80 == null) {
                break missingId;
            }

            // Every lookup has succeeded at this point. The cast throws ClassCastException if the
            // layout's root is not a ConstraintLayout.
            return new CustomShareCollectionBinding((ConstraintLayout) rootView, button3,
                    editTextSendTo, editTextTextMultiLine4, editTextTextPersonName7, imageView23,
                    imgShareCollection, shareCollectionInfo, textView77, textView78, textView79,
                    textView80);
        }
        // getResourceName turns the failing integer ID back into its resource name, for example a
        // name ending in id/button3 when button3 was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
