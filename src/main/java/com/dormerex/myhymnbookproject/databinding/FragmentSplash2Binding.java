/*
 * Gives typed access to the fragment_splash_2 layout: twenty-eight views under a FrameLayout root.
 * They are six EditTexts, four LinearLayouts, two ImageViews, a Button, a RadioGroup, two
 * RadioButtons and twelve TextViews. Both inflate overloads build the tree and call bind. Bind
 * looks up each view in field order, stops at the first that is missing and throws, and otherwise
 * passes all twenty-eight to the private constructor. Nothing is cached between calls: each bind
 * performs a fresh set of lookups and returns a new object.
 */
package com.dormerex.myhymnbookproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormerex.myhymnbookproject.R;

public final class FragmentSplash2Binding implements ViewBinding {
  /**
   * Stored as the FrameLayout that bind casts to and handed out unchanged by getRoot. It is the
   * only view here not found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout accDetails;

  @NonNull
  public final LinearLayout accRecover;

  @NonNull
  public final EditText address;

  @NonNull
  public final Button button25;

  @NonNull
  public final EditText contact;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final ImageView imageView77;

  @NonNull
  public final ImageView imageView78;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RadioButton radioButtonFemale;

  @NonNull
  public final RadioButton radioButtonMale;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText recoverName;

  @NonNull
  public final EditText recoverNumber;

  @NonNull
  public final LinearLayout regDetails;

  @NonNull
  public final TextView textView129;

  @NonNull
  public final TextView textView130;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView textView216;

  @NonNull
  public final TextView textView217;

  @NonNull
  public final TextView textView218;

  @NonNull
  public final TextView textView219;

  @NonNull
  public final TextView textView220;

  @NonNull
  public final TextView textView221;

  @NonNull
  public final TextView textView224;

  @NonNull
  public final TextView textView225;

  /**
   * Takes all twenty-eight views positionally. Six EditTexts and twelve TextViews share types, so
   * the argument order in bind must match this parameter order exactly, or fields would silently
   * point at the wrong views.
   */
  private FragmentSplash2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout accDetails, @NonNull LinearLayout accRecover,
      @NonNull EditText address, @NonNull Button button25, @NonNull EditText contact,
      @NonNull EditText email, @NonNull EditText fullName, @NonNull ImageView imageView77,
      @NonNull ImageView imageView78, @NonNull LinearLayout linearLayout2,
      @NonNull RadioButton radioButtonFemale, @NonNull RadioButton radioButtonMale,
      @NonNull RadioGroup radioGroup, @NonNull EditText recoverName,
      @NonNull EditText recoverNumber, @NonNull LinearLayout regDetails,
      @NonNull TextView textView129, @NonNull TextView textView130, @NonNull TextView textView131,
      @NonNull TextView textView132, @NonNull TextView textView216,
      @NonNull TextView textView217, @NonNull TextView textView218,
      @NonNull TextView textView219, @NonNull TextView textView220,
      @NonNull TextView textView221, @NonNull TextView textView224,
      @NonNull TextView textView225) {
    this.rootView = rootView;
    this.accDetails = accDetails;
    this.accRecover = accRecover;
    this.address = address;
    this.button25 = button25;
    this.contact = contact;
    this.email = email;
    this.fullName = fullName;
    this.imageView77 = imageView77;
    this.imageView78 = imageView78;
    this.linearLayout2 = linearLayout2;
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
    this.radioGroup = radioGroup;
    this.recoverName = recoverName;
    this.recoverNumber = recoverNumber;
    this.regDetails = regDetails;
    this.textView129 = textView129;
    this.textView130 = textView130;
    this.textView131 = textView131;
    this.textView132 = textView132;
    this.textView216 = textView216;
    this.textView217 = textView217;
    this.textView218 = textView218;
    this.textView219 = textView219;
    this.textView220 = textView220;
    this.textView221 = textView221;
    this.textView224 = textView224;
    this.textView225 = textView225;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root that bind received, typed as FrameLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentSplash2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the returned root stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies LayoutParams for the
    // root. Attaching happens in the next step, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplash2Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    // With twenty-eight lookups, an early miss skips the rest. For instance, if full_name is
    // absent, the seven lookups up to it run, the remaining twenty-one never do, and the message
    // names full_name.
    missingId: {
      id = R.id.acc_details;
      // The search begins at the root's children, so an id carried only by the root itself would
      // not be found here.
      LinearLayout accDetails = ViewBindings.findChildViewById(rootView, id);
      if (accDetails == null) {
        break missingId;
      }

      id = R.id.acc_recover;
      LinearLayout accRecover = ViewBindings.findChildViewById(rootView, id);
      if (accRecover == null) {
        break missingId;
      }

      id = R.id.address;
      // Any view found with this id that is not an EditText fails the implicit cast at this
      // assignment with a ClassCastException, before the null check can run.
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.button25;
      Button button25 = ViewBindings.findChildViewById(rootView, id);
      if (button25 == null) {
        break missingId;
      }

      id = R.id.contact;
      EditText contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.full_name;
      EditText fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.imageView77;
      ImageView imageView77 = ViewBindings.findChildViewById(rootView, id);
      if (imageView77 == null) {
        break missingId;
      }

      id = R.id.imageView78;
      ImageView imageView78 = ViewBindings.findChildViewById(rootView, id);
      if (imageView78 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.radioButton_female;
      // The two RadioButtons and the RadioGroup are looked up as separate required views, so
      // removing any one of them from the layout makes bind throw.
      RadioButton radioButtonFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFemale == null) {
        break missingId;
      }

      id = R.id.radioButton_male;
      RadioButton radioButtonMale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMale == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recover_name;
      EditText recoverName = ViewBindings.findChildViewById(rootView, id);
      if (recoverName == null) {
        break missingId;
      }

      id = R.id.recover_number;
      EditText recoverNumber = ViewBindings.findChildViewById(rootView, id);
      if (recoverNumber == null) {
        break missingId;
      }

      id = R.id.reg_details;
      LinearLayout regDetails = ViewBindings.findChildViewById(rootView, id);
      if (regDetails == null) {
        break missingId;
      }

      id = R.id.textView129;
      // The twelve TextView lookups that follow differ only in id; each must still update id first
      // so the error message matches the lookup that failed.
      TextView textView129 = ViewBindings.findChildViewById(rootView, id);
      if (textView129 == null) {
        break missingId;
      }

      id = R.id.textView130;
      TextView textView130 = ViewBindings.findChildViewById(rootView, id);
      if (textView130 == null) {
        break missingId;
      }

      id = R.id.textView131;
      TextView textView131 = ViewBindings.findChildViewById(rootView, id);
      if (textView131 == null) {
        break missingId;
      }

      id = R.id.textView132;
      TextView textView132 = ViewBindings.findChildViewById(rootView, id);
      if (textView132 == null) {
        break missingId;
      }

      // Only the ids listed here are required; any other views in the layout are ignored by bind
      // and get no field.
      id = R.id.textView216;
      TextView textView216 = ViewBindings.findChildViewById(rootView, id);
      if (textView216 == null) {
        break missingId;
      }

      id = R.id.textView217;
      TextView textView217 = ViewBindings.findChildViewById(rootView, id);
      if (textView217 == null) {
        break missingId;
      }

      id = R.id.textView218;
      TextView textView218 = ViewBindings.findChildViewById(rootView, id);
      if (textView218 == null) {
        break missingId;
      }

      id = R.id.textView219;
      TextView textView219 = ViewBindings.findChildViewById(rootView, id);
      if (textView219 == null) {
        break missingId;
      }

      id = R.id.textView220;
      TextView textView220 = ViewBindings.findChildViewById(rootView, id);
      if (textView220 == null) {
        break missingId;
      }

      id = R.id.textView221;
      TextView textView221 = ViewBindings.findChildViewById(rootView, id);
      if (textView221 == null) {
        break missingId;
      }

      id = R.id.textView224;
      TextView textView224 = ViewBindings.findChildViewById(rootView, id);
      if (textView224 == null) {
        break missingId;
      }

      id = R.id.textView225;
      TextView textView225 = ViewBindings.findChildViewById(rootView, id);
      if (textView225 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast assumes the root is a FrameLayout
      // and throws ClassCastException otherwise.
      return new FragmentSplash2Binding((FrameLayout) rootView, accDetails, accRecover, address,
          button25, contact, email, fullName, imageView77, imageView78, linearLayout2,
          radioButtonFemale, radioButtonMale, radioGroup, recoverName, recoverNumber, regDetails,
          textView129, textView130, textView131, textView132, textView216, textView217, textView218,
          textView219, textView220, textView221, textView224, textView225);
    }
    // getResourceName turns the numeric id saved at the break into its package:id/name form, so
    // the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
