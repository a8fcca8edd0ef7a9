/*
 * Gives callers typed references to the child views of the custom_share_collection_add layout, so
 * they need no ID lookups of their own. Both inflate methods create the view tree and then hand
 * its root to bind, and callers that already have an inflated root can call bind directly. bind
 * finds each required child by ID and builds an instance only when every one was found, so no
 * field of a returned binding is ever null. The only state is the set of final view references,
 * fixed once by the private constructor.
 */
package com.dormerex.myhymnbookproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormerex.myhymnbookproject.R;

/**
 * One instance wraps one inflated view tree, and its fields stay tied to that tree for the life of
 * the binding.
 */
public final class CustomShareCollectionAddBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root it receives to that type. getRoot
     * returns it so the caller can place the tree in a window or container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This binding has this one view where the custom_share_collection binding has a Button named
     * button3. The other ten child views have the same IDs in both bindings.
     */
    @NonNull
    public final ListView collectionInbox;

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
     * Private, so bind is the only way to get an instance. That keeps the rule that each argument
     * was found in the layout.
     */
    private CustomShareCollectionAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull ListView collectionInbox, @NonNull EditText editTextSendTo,
            @NonNull EditText editTextTextMultiLine4, @NonNull EditText editTextTextPersonName7,
            @NonNull ImageView imageView23, @NonNull ImageView imgShareCollection,
            @NonNull LinearLayout shareCollectionInfo, @NonNull TextView textView77,
            @NonNull TextView textView78, @NonNull TextView textView79, @NonNull TextView textView80) {
        this.rootView = rootView;
        this.collectionInbox = collectionInbox;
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
    public static CustomShareCollectionAddBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false leaves the root detached, and no parent is available to
        // build layout params from. The caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomShareCollectionAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root. Attach
        // stays false because with true the inflater would return the parent rather than the
        // inflated root that bind needs.
        View root = inflater.inflate(R.layout.custom_share_collection_add, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomShareCollectionAddBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Before each search the ID is stored in id, so breaking out of this labeled block leaves
        // id holding the first ID that was not found. IDs after that one are never looked up.
        missingId: {
            id = R.id.collection_inbox;
            ListView collectionInbox = ViewBindings.findChildViewById(rootView, id);
            if (collectionInbox == null) {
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

            // This point is reached only after all eleven lookups succeed. The cast requires the
            // layout's root to be a ConstraintLayout and throws ClassCastException if it is not.
            return new CustomShareCollectionAddBinding((ConstraintLayout) rootView, collectionInbox,
                    editTextSendTo, editTextTextMultiLine4, editTextTextPersonName7, imageView23,
                    imgShareCollection, shareCollectionInfo, textView77, textView78, textView79,
                    textView80);
        }
        // Example: if editTextSend_to is absent, id still holds R.id.editTextSend_to, and the
        // message ends with its resource name in the form package:id/editTextSend_to.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
