/*
 * Holds typed references to the thirty-two child views of the custom_song_profile layout, among
 * them two buttons, seven image views, a rating bar and twenty text views. Both inflate methods
 * produce the view tree and then call bind, and bind may also be called on a root the caller
 * already inflated. bind looks up each child in a fixed order and builds an instance only when all
 * of them are present, so every public field of a returned binding is non-null. Otherwise it
 * throws an exception naming the first ID it could not find. The fields are final and are set only
 * once, by the private constructor.
 */
package com.dormerex.myhymnbookproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormerex.myhymnbookproject.R;

/**
 * One binding belongs to one inflated tree. Calling bind again on the same root builds a new
 * object holding the same view references.
 */
public final class CustomSongProfileBinding implements ViewBinding {
    /**
     * Holds the root passed to bind after it is cast to ConstraintLayout. That cast fixes the type
     * of the layout's top element.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * button18 and button20 are both Buttons and sit next to each other in the constructor.
     * Swapping them in the call would still compile, so their order must be kept in step with the
     * parameter list.
     */
    @NonNull
    public final Button button18;

    @NonNull
    public final Button button20;

    /**
     * Declared as a plain View, so the layout may use any view type for this ID and the lookup
     * still succeeds.
     */
    @NonNull
    public final View divider3;

    @NonNull
    public final EditText editTextTextPersonName12;

    @NonNull
    public final ImageView imageView64;

    @NonNull
    public final ImageView imageView65;

    @NonNull
    public final ImageView imageView66;

    /**
     * The field names imageView67Liked and imageView68Love come from the layout IDs
     * imageView67_liked and imageView68_love, with the underscore dropped and the next letter
     * capitalised.
     */
    @NonNull
    public final ImageView imageView67Liked;

    @NonNull
    public final ImageView imageView68Love;

    @NonNull
    public final ImageView imageView69;

    @NonNull
    public final ImageView imageView70;

    /**
     * The only RatingBar in the binding, found under ID ratingBar2. If the view under that ID is
     * not a RatingBar, assigning the lookup result throws ClassCastException.
     */
    @NonNull
    public final RatingBar ratingBar2;

    /**
     * The text view IDs do not form one continuous run: the fields jump from 182 to 186 and from
     * 202 to 209. Each field matches its layout ID exactly.
     */
    @NonNull
    public final TextView textView181;

    @NonNull
    public final TextView textView182;

    @NonNull
    public final TextView textView186;

    @NonNull
    public final TextView textView187;

    @NonNull
    public final TextView textView188;

    @NonNull
    public final TextView textView189;

    @NonNull
    public final TextView textView190;

    @NonNull
    public final TextView textView191;

    @NonNull
    public final TextView textView192;

    @NonNull
    public final TextView textView193;

    @NonNull
    public final TextView textView194;

    @NonNull
    public final TextView textView195;

    @NonNull
    public final TextView textView196;

    @NonNull
    public final TextView textView197;

    @NonNull
    public final TextView textView198;

    @NonNull
    public final TextView textView199;

    @NonNull
    public final TextView textView200;

    @NonNull
    public final TextView textView201;

    @NonNull
    public final TextView textView202;

    @NonNull
    public final TextView textView209;

    /**
     * Takes the root and all thirty-two views by position. Many parameters share a type, so a new
     * or reordered view must change this list, the assignments and the call in bind together, or a
     * field could silently receive the wrong view.
     */
    private CustomSongProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button button18,
            @NonNull Button button20, @NonNull View divider3,
            @NonNull EditText editTextTextPersonName12, @NonNull ImageView imageView64,
            @NonNull ImageView imageView65, @NonNull ImageView imageView66,
            @NonNull ImageView imageView67Liked, @NonNull ImageView imageView68Love,
            @NonNull ImageView imageView69, @NonNull ImageView imageView70,
            @NonNull RatingBar ratingBar2, @NonNull TextView textView181,
            @NonNull TextView textView182, @NonNull TextView textView186,
            @NonNull TextView textView187, @NonNull TextView textView188,
            @NonNull TextView textView189, @NonNull TextView textView190,
            @NonNull TextView textView191, @NonNull TextView textView192,
            @NonNull TextView textView193, @NonNull TextView textView194,
            @NonNull TextView textView195, @NonNull TextView textView196,
            @NonNull TextView textView197, @NonNull TextView textView198,
            @NonNull TextView textView199, @NonNull TextView textView200,
            @NonNull TextView textView201, @NonNull TextView textView202,
            @NonNull TextView textView209) {
        // The assignments follow the parameter order. Each field is written once here and never
        // reassigned.
        this.rootView = rootView;
        this.button18 = button18;
        this.button20 = button20;
        this.divider3 = divider3;
        this.editTextTextPersonName12 = editTextTextPersonName12;
        this.imageView64 = imageView64;
        this.imageView65 = imageView65;
        this.imageView66 = imageView66;
        this.imageView67Liked = imageView67Liked;
        this.imageView68Love = imageView68Love;
        this.imageView69 = imageView69;
        this.imageView70 = imageView70;
        this.ratingBar2 = ratingBar2;
        this.textView181 = textView181;
        this.textView182 = textView182;
        this.textView186 = textView186;
        this.textView187 = textView187;
        this.textView188 = textView188;
        this.textView189 = textView189;
        this.textView190 = textView190;
        this.textView191 = textView191;
        this.textView192 = textView192;
        this.textView193 = textView193;
        this.textView194 = textView194;
        this.textView195 = textView195;
        this.textView196 = textView196;
        this.textView197 = textView197;
        this.textView198 = textView198;
        this.textView199 = textView199;
        this.textView200 = textView200;
        this.textView201 = textView201;
        this.textView202 = textView202;
        this.textView209 = textView209;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout on every call. No new view is created here.
        return rootView;
    }

    @NonNull
    public static CustomSongProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false gives a root that is not attached to anything. The
        // caller is responsible for adding getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomSongProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the call returns the inflated root, which bind needs.
        // With true it would return the parent instead. A non-null parent only supplies layout
        // params for the root.
        View root = inflater.inflate(R.layout.custom_song_profile, parent, false);
        // Adding the view by hand keeps the returned root the same whether or not it is attached.
        // It also requires parent to be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomSongProfileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the ID that
        // failed, and the throw below reads it. No lookup after the first failure is run.
        missingId: {
            id = R.id.button18;
            // The first lookup. The order of the lookups decides which missing ID is reported when
            // more than one view is absent.
            Button button18 = ViewBindings.findChildViewById(rootView, id);
            if (button18 == null) {
                break missingId;
            }

            id = R.id.button20;
            Button button20 = ViewBindings.findChildViewById(rootView, id);
            if (button20 == null) {
                break missingId;
            }

            id = R.id.divider3;
            // Because divider3 is typed as View, this lookup fails only when the ID is absent, not
            // when the view has an unexpected type.
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.editTextTextPersonName12;
            EditText editTextTextPersonName12 = ViewBindings.findChildViewById(rootView, id);
            if (editTextTextPersonName12 == null) {
                break missingId;
            }

            id = R.id.imageView64;
            ImageView imageView64 = ViewBindings.findChildViewById(rootView, id);
            if (imageView64 == null) {
                break missingId;
            }

            id = R.id.imageView65;
            ImageView imageView65 = ViewBindings.findChildViewById(rootView, id);
            if (imageView65 == null) {
                break missingId;
            }

            id = R.id.imageView66;
            ImageView imageView66 = ViewBindings.findChildViewById(rootView, id);
            if (imageView66 == null) {
                break missingId;
            }

            id = R.id.imageView67_liked;
            // The searched ID is imageView67_liked, with its underscore, even though the field
            // name has none.
            ImageView imageView67Liked = ViewBindings.findChildViewById(rootView, id);
            if (imageView67Liked == null) {
                break missingId;
            }

            id = R.id.imageView68_love;
            ImageView imageView68Love = ViewBindings.findChildViewById(rootView, id);
            if (imageView68Love == null) {
                break missingId;
            }

            id = R.id.imageView69;
            ImageView imageView69 = ViewBindings.findChildViewById(rootView, id);
            if (imageView69 == null) {
                break missingId;
            }

            id = R.id.imageView70;
            ImageView imageView70 = ViewBindings.findChildViewById(rootView, id);
            if (imageView70 == null) {
                break missingId;
            }

            id = R.id.ratingBar2;
            // The result is assigned to a RatingBar variable, so a view of another type under this
            // ID fails with ClassCastException rather than with the missing-view error.
            RatingBar ratingBar2 = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar2 == null) {
                break missingId;
            }

            id = R.id.textView181;
            // The twenty text view lookups run in ascending ID order, from textView181 to
            // textView209.
            TextView textView181 = ViewBindings.findChildViewById(rootView, id);
            if (textView181 == null) {
                break missingId;
            }

            id = R.id.textView182;
            TextView textView182 = ViewBindings.findChildViewById(rootView, id);
            if (textView182 == null) {
                break missingId;
            }

            id = R.id.textView186;
            TextView textView186 = ViewBindings.findChildViewById(rootView, id);
            if (textView186 == null) {
                break missingId;
            }

            id = R.id.textView187;
            TextView textView187 = ViewBindings.findChildViewById(rootView, id);
            if (textView187 == null) {
                break missingId;
            }

            id = R.id.textView188;
            TextView textView188 = ViewBindings.findChildViewById(rootView, id);
            if (textView188 == null) {
                break missingId;
            }

            id = R.id.textView189;
            TextView textView189 = ViewBindings.findChildViewById(rootView, id);
            if (textView189 == null) {
                break missingId;
            }

            id = R.id.textView190;
            TextView textView190 = ViewBindings.findChildViewById(rootView, id);
            if (textView190 == null) {
                break missingId;
            }

            id = R.id.textView191;
            TextView textView191 = ViewBindings.findChildViewById(rootView, id);
            if (textView191 == null) {
                break missingId;
            }

            id = R.id.textView192;
            TextView textView192 = ViewBindings.findChildViewById(rootView, id);
            if (textView192 == null) {
                break missingId;
            }

            id = R.id.textView193;
            TextView textView193 = ViewBindings.findChildViewById(rootView, id);
            if (textView193 == null) {
                break missingId;
            }

            id = R.id.textView194;
            TextView textView194 = ViewBindings.findChildViewById(rootView, id);
            if (textView194 == null) {
                break missingId;
            }

            id = R.id.textView195;
            TextView textView195 = ViewBindings.findChildViewById(rootView, id);
            if (textView195 == null) {
                break missingId;
            }

            id = R.id.textView196;
            TextView textView196 = ViewBindings.findChildViewById(rootView, id);
            if (textView196 == null) {
                break missingId;
            }

            id = R.id.textView197;
            TextView textView197 = ViewBindings.findChildViewById(rootView, id);
            if (textView197 == null) {
                break missingId;
            }

            id = R.id.textView198;
            TextView textView198 = ViewBindings.findChildViewById(rootView, id);
            if (textView198 == null) {
                break missingId;
            }

            id = R.id.textView199;
            TextView textView199 = ViewBindings.findChildViewById(rootView, id);
            if (textView199 == null) {
                break missingId;
            }

            id = R.id.textView200;
            TextView textView200 = ViewBindings.findChildViewById(rootView, id);
            if (textView200 == null) {
                break missingId;
            }

            id = R.id.textView201;
            TextView textView201 = ViewBindings.findChildViewById(rootView, id);
            if (textView201 == null) {
                break missingId;
            }

            id = R.id.textView202;
            TextView textView202 = ViewBindings.findChildViewById(rootView, id);
            if (textView202 == null) {
                break missingId;
            }

            id = R.id.textView209;
            // The last lookup. Passing it means all thirty-two views exist under rootView.
            TextView textView209 = ViewBindings.findChildViewById(rootView, id);
            if (textView209 == null) {
                break missingId;
            }

            // Reached only when no lookup returned null. The cast throws ClassCastException if the
            // layout's root is not a ConstraintLayout.
            return new CustomSongProfileBinding((ConstraintLayout) rootView, button18, button20,
                    divider3, editTextTextPersonName12, imageView64, imageView65, imageView66,
                    imageView67Liked, imageView68Love, imageView69, imageView70, ratingBar2,
                    textView181, textView182, textView186, textView187, textView188, textView189,
                    textView190, textView191, textView192, textView193, textView194, textView195,
                    textView196, textView197, textView198, textView199, textView200, textView201,
                    textView202, textView209);
        }
        // Example: if button20 is absent but button18 is present, id holds R.id.button20, and the
        // message ends with a name of the form package:id/button20.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
