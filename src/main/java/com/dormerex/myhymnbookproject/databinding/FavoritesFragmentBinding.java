/*
 * Holds typed references to the views of one inflated layout, so callers can reach each view
 * without repeated id lookups. Either inflate overload builds the view tree and passes its top
 * view to bind; a caller that already has a tree can call bind directly. bind looks up each
 * required descendant by id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor, which stores the views in final fields. The top view must be a FrameLayout, and an
 * instance never changes once it is built.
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
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dormerex.myhymnbookproject.R;

/**
 * ViewBinding requires only getRoot. Every view field here is public and final, so callers read
 * views straight off an instance. An instance holds the whole tree for as long as the caller keeps
 * it.
 */
public final class FavoritesFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed FrameLayout because bind casts the
   * view it receives to that class before building the instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout activeHymnbookFrag;

  /**
   * Each field's declared class must match the class of the view with that id in the layout. A
   * view that has the right id but another class makes bind fail with a ClassCastException, not
   * with the missing-view message.
   */
  @NonNull
  public final Button button15;

  @NonNull
  public final Button button9;

  /**
   * The field is editTextQRcode while the id it comes from is editText_QRcode. The underscore is
   * dropped and the following letter is kept as written, which is why field and id spellings can
   * differ.
   */
  @NonNull
  public final EditText editTextQRcode;

  @NonNull
  public final LinearLayout extraDetails;

  @NonNull
  public final ConstraintLayout favoritesFrame;

  @NonNull
  public final LinearLayout feedbacks;

  @NonNull
  public final TableLayout frequentlyVisited;

  @NonNull
  public final TableLayout hymnbooks;

  @NonNull
  public final LinearLayout hymnbooksList;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final ImageView imageView58;

  @NonNull
  public final ImageView imageView60;

  @NonNull
  public final ImageView imageView61;

  @NonNull
  public final ImageView imageView62;

  @NonNull
  public final ImageView imageView63;

  /**
   * The three ListViews are only found by bind, which sets no adapter, listener or item. They hold
   * whatever state the layout gave them until a caller fills them.
   */
  @NonNull
  public final ListView listviewFeedback;

  @NonNull
  public final ListView myListCollection;

  @NonNull
  public final ListView myListRecentViewed;

  @NonNull
  public final LinearLayout profileDetails;

  @NonNull
  public final LinearLayout promoCode;

  @NonNull
  public final Spinner spinner8;

  @NonNull
  public final TableLayout statistics;

  @NonNull
  public final ConstraintLayout subsStatistics;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView128;

  @NonNull
  public final TextView textView134;

  @NonNull
  public final TextView textView135;

  @NonNull
  public final TextView textView136;

  @NonNull
  public final TextView textView137;

  @NonNull
  public final TextView textView138;

  @NonNull
  public final TextView textView140;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView144;

  @NonNull
  public final TextView textView147;

  @NonNull
  public final TextView textView148;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView155;

  @NonNull
  public final TextView textView156;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView161;

  @NonNull
  public final TextView textView165;

  @NonNull
  public final TextView textView166;

  @NonNull
  public final TextView textView167;

  @NonNull
  public final TextView textView168;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView23a;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  /**
   * The id behind this field is textView49_active. Dropping the underscore and capitalising the
   * next letter gives textView49Active, and the five fields that follow are named the same way
   * from their ids.
   */
  @NonNull
  public final TextView textView49Active;

  @NonNull
  public final TextView textView49Pending;

  @NonNull
  public final TextView textView50Active;

  @NonNull
  public final TextView textView50Pending;

  @NonNull
  public final TextView textView51Active;

  @NonNull
  public final TextView textView51Pending;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView93;

  /**
   * This is the last field in the list and the last view bind looks up. All the fields, the
   * constructor parameters and the lookups share one order.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, so bind is the only way to get an instance and its null checks
   * cannot be skipped. Adding or removing a view means changing four places together: the field
   * list, this parameter list, the assignments below and the constructor call at the end of bind,
   * all in the same order.
   */
  private FavoritesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout activeHymnbookFrag, @NonNull Button button15,
      @NonNull Button button9, @NonNull EditText editTextQRcode,
      @NonNull LinearLayout extraDetails, @NonNull ConstraintLayout favoritesFrame,
      @NonNull LinearLayout feedbacks, @NonNull TableLayout frequentlyVisited,
      @NonNull TableLayout hymnbooks, @NonNull LinearLayout hymnbooksList,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView imageView29,
      @NonNull ImageView imageView31, @NonNull ImageView imageView33,
      @NonNull ImageView imageView35, @NonNull ImageView imageView41,
      @NonNull ImageView imageView42, @NonNull ImageView imageView43,
      @NonNull ImageView imageView44, @NonNull ImageView imageView45,
      @NonNull ImageView imageView46, @NonNull ImageView imageView47,
      @NonNull ImageView imageView48, @NonNull ImageView imageView49,
      @NonNull ImageView imageView5, @NonNull ImageView imageView50,
      @NonNull ImageView imageView58, @NonNull ImageView imageView60,
      @NonNull ImageView imageView61, @NonNull ImageView imageView62,
      @NonNull ImageView imageView63, @NonNull ListView listviewFeedback,
      @NonNull ListView myListCollection, @NonNull ListView myListRecentViewed,
      @NonNull LinearLayout profileDetails, @NonNull LinearLayout promoCode,
      @NonNull Spinner spinner8, @NonNull TableLayout statistics,
      @NonNull ConstraintLayout subsStatistics, @NonNull TextView textView114,
      @NonNull TextView textView115, @NonNull TextView textView117,
      @NonNull TextView textView118, @NonNull TextView textView119,
      @NonNull TextView textView128, @NonNull TextView textView134,
      @NonNull TextView textView135, @NonNull TextView textView136,
      @NonNull TextView textView137, @NonNull TextView textView138,
      @NonNull TextView textView140, @NonNull TextView textView141,
      @NonNull TextView textView143, @NonNull TextView textView144,
      @NonNull TextView textView147, @NonNull TextView textView148,
      @NonNull TextView textView15, @NonNull TextView textView155,
      @NonNull TextView textView156, @NonNull TextView textView16,
      @NonNull TextView textView161, @NonNull TextView textView165,
      @NonNull TextView textView166, @NonNull TextView textView167,
      @NonNull TextView textView168, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView23a, @NonNull TextView textView26,
      @NonNull TextView textView28, @NonNull TextView textView37, @NonNull TextView textView45,
      @NonNull TextView textView46, @NonNull TextView textView47,
      @NonNull TextView textView49Active, @NonNull TextView textView49Pending,
      @NonNull TextView textView50Active, @NonNull TextView textView50Pending,
      @NonNull TextView textView51Active, @NonNull TextView textView51Pending,
      @NonNull TextView textView7, @NonNull TextView textView76, @NonNull TextView textView8,
      @NonNull TextView textView90, @NonNull TextView textView93, @NonNull ViewPager2 viewPager) {
    // These are plain reference assignments with no checks. All validation has already happened in
    // bind before this constructor runs.
    this.rootView = rootView;
    this.activeHymnbookFrag = activeHymnbookFrag;
    this.button15 = button15;
    this.button9 = button9;
    this.editTextQRcode = editTextQRcode;
    this.extraDetails = extraDetails;
    this.favoritesFrame = favoritesFrame;
    this.feedbacks = feedbacks;
    this.frequentlyVisited = frequentlyVisited;
    this.hymnbooks = hymnbooks;
    this.hymnbooksList = hymnbooksList;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView29 = imageView29;
    this.imageView31 = imageView31;
    this.imageView33 = imageView33;
    this.imageView35 = imageView35;
    this.imageView41 = imageView41;
    this.imageView42 = imageView42;
    this.imageView43 = imageView43;
    this.imageView44 = imageView44;
    this.imageView45 = imageView45;
    this.imageView46 = imageView46;
    this.imageView47 = imageView47;
    this.imageView48 = imageView48;
    this.imageView49 = imageView49;
    this.imageView5 = imageView5;
    this.imageView50 = imageView50;
    this.imageView58 = imageView58;
    this.imageView60 = imageView60;
    this.imageView61 = imageView61;
    this.imageView62 = imageView62;
    this.imageView63 = imageView63;
    this.listviewFeedback = listviewFeedback;
    this.myListCollection = myListCollection;
    this.myListRecentViewed = myListRecentViewed;
    this.profileDetails = profileDetails;
    this.promoCode = promoCode;
    this.spinner8 = spinner8;
    this.statistics = statistics;
    this.subsStatistics = subsStatistics;
    this.textView114 = textView114;
    this.textView115 = textView115;
    this.textView117 = textView117;
    this.textView118 = textView118;
    this.textView119 = textView119;
    this.textView128 = textView128;
    this.textView134 = textView134;
    this.textView135 = textView135;
    this.textView136 = textView136;
    this.textView137 = textView137;
    this.textView138 = textView138;
    this.textView140 = textView140;
    this.textView141 = textView141;
    this.textView143 = textView143;
    this.textView144 = textView144;
    this.textView147 = textView147;
    this.textView148 = textView148;
    this.textView15 = textView15;
    this.textView155 = textView155;
    this.textView156 = textView156;
    this.textView16 = textView16;
    this.textView161 = textView161;
    this.textView165 = textView165;
    this.textView166 = textView166;
    this.textView167 = textView167;
    this.textView168 = textView168;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView23a = textView23a;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView37 = textView37;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView49Active = textView49Active;
    this.textView49Pending = textView49Pending;
    this.textView50Active = textView50Active;
    this.textView50Pending = textView50Pending;
    this.textView51Active = textView51Active;
    this.textView51Pending = textView51Pending;
    this.textView7 = textView7;
    this.textView76 = textView76;
    this.textView8 = textView8;
    this.textView90 = textView90;
    this.textView93 = textView93;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves like the three-argument form called with no parent and attachToParent false.
   */
  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from. Any layout_
    // attributes on the layout's top element are therefore not turned into params on the returned
    // root.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, even when attachToParent is true.
    // LayoutInflater.inflate returns the parent instead of the new view when it attaches, but bind
    // needs the layout's own top view. Passing parent here still lets the inflater build that
    // view's layout params from parent.
    View root = inflater.inflate(R.layout.favorites_fragment, parent, false);
    // Attaching by hand afterwards gives the same end result as inflating attached. addView places
    // root as parent's last child and reuses the layout params created during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // root is the layout's top view whether or not it was attached, so bind receives the same view
    // in both cases.
    return bind(root);
  }

  /**
   * Works on any view tree whose top view is a FrameLayout and that contains every required id,
   * including a tree inflated elsewhere. The lookups run in the order shown below. When several
   * views are absent, that order decides which id the exception reports.
   */
  @NonNull
  public static FavoritesFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The labeled block can only be left by a break, because its last statement returns. So the
    // code after the block runs exactly when a lookup has failed, and id is declared outside the
    // block so it can still be read there.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // never rootView itself. It returns the first match in child order, or null when rootView is
      // not a ViewGroup or no descendant has the id.
      id = R.id.active_hymnbook_frag;
      // The generic result is cast to ConstraintLayout when it is assigned. A view of another
      // class with this id therefore throws a ClassCastException on this line instead of taking
      // the missing-id path.
      ConstraintLayout activeHymnbookFrag = ViewBindings.findChildViewById(rootView, id);
      if (activeHymnbookFrag == null) {
        // Example: if this first view is absent, id still holds active_hymnbook_frag's id. The
        // exception names that id even if later views are missing too, because none of them is
        // checked.
        break missingId;
      }

      // Each step writes id before its lookup. That order makes id hold the failing id at the
      // break; if the write came after the lookup, the message would name the previous, successful
      // id.
      id = R.id.button15;
      Button button15 = ViewBindings.findChildViewById(rootView, id);
      if (button15 == null) {
        break missingId;
      }

      // button9 is looked up after button15 because names are compared character by character, and
      // '1' sorts before '9'. The same ordering is used for every group below.
      id = R.id.button9;
      Button button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      // The lookup uses the id editText_QRcode, while the local variable and the field are
      // editTextQRcode.
      id = R.id.editText_QRcode;
      EditText editTextQRcode = ViewBindings.findChildViewById(rootView, id);
      if (editTextQRcode == null) {
        break missingId;
      }

      id = R.id.extra_details;
      LinearLayout extraDetails = ViewBindings.findChildViewById(rootView, id);
      if (extraDetails == null) {
        break missingId;
      }

      id = R.id.favorites_frame;
      ConstraintLayout favoritesFrame = ViewBindings.findChildViewById(rootView, id);
      if (favoritesFrame == null) {
        break missingId;
      }

      id = R.id.feedbacks;
      LinearLayout feedbacks = ViewBindings.findChildViewById(rootView, id);
      if (feedbacks == null) {
        break missingId;
      }

      id = R.id.frequently_visited;
      TableLayout frequentlyVisited = ViewBindings.findChildViewById(rootView, id);
      if (frequentlyVisited == null) {
        break missingId;
      }

      id = R.id.hymnbooks;
      TableLayout hymnbooks = ViewBindings.findChildViewById(rootView, id);
      if (hymnbooks == null) {
        break missingId;
      }

      id = R.id.hymnbooks_list;
      LinearLayout hymnbooksList = ViewBindings.findChildViewById(rootView, id);
      if (hymnbooksList == null) {
        break missingId;
      }

      // The ImageView lookups follow the field list, which is ordered by name as text: 11, 12, 13,
      // 29, 31 and so on, with no numeric sorting.
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.imageView44;
      ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = ViewBindings.findChildViewById(rootView, id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.imageView46;
      ImageView imageView46 = ViewBindings.findChildViewById(rootView, id);
      if (imageView46 == null) {
        break missingId;
      }

      id = R.id.imageView47;
      ImageView imageView47 = ViewBindings.findChildViewById(rootView, id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = ViewBindings.findChildViewById(rootView, id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = ViewBindings.findChildViewById(rootView, id);
      if (imageView49 == null) {
        break missingId;
      }

      // imageView5 comes after imageView49 because '4' sorts before '5'. It comes before
      // imageView50 because "imageView5" is a prefix of "imageView50".
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView50;
      ImageView imageView50 = ViewBindings.findChildViewById(rootView, id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.imageView58;
      ImageView imageView58 = ViewBindings.findChildViewById(rootView, id);
      if (imageView58 == null) {
        break missingId;
      }

      id = R.id.imageView60;
      ImageView imageView60 = ViewBindings.findChildViewById(rootView, id);
      if (imageView60 == null) {
        break missingId;
      }

      id = R.id.imageView61;
      ImageView imageView61 = ViewBindings.findChildViewById(rootView, id);
      if (imageView61 == null) {
        break missingId;
      }

      id = R.id.imageView62;
      ImageView imageView62 = ViewBindings.findChildViewById(rootView, id);
      if (imageView62 == null) {
        break missingId;
      }

      id = R.id.imageView63;
      ImageView imageView63 = ViewBindings.findChildViewById(rootView, id);
      if (imageView63 == null) {
        break missingId;
      }

      // The id listview_feedback becomes listviewFeedback: the underscore is removed and the next
      // letter is capitalised.
      id = R.id.listview_feedback;
      ListView listviewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (listviewFeedback == null) {
        break missingId;
      }

      // myList_collection and the next id, myList_recentViewed, map to myListCollection and
      // myListRecentViewed by the same rule.
      id = R.id.myList_collection;
      ListView myListCollection = ViewBindings.findChildViewById(rootView, id);
      if (myListCollection == null) {
        break missingId;
      }

      id = R.id.myList_recentViewed;
      ListView myListRecentViewed = ViewBindings.findChildViewById(rootView, id);
      if (myListRecentViewed == null) {
        break missingId;
      }

      id = R.id.profile_details;
      LinearLayout profileDetails = ViewBindings.findChildViewById(rootView, id);
      if (profileDetails == null) {
        break missingId;
      }

      id = R.id.promo_code;
      LinearLayout promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      // Only the Spinner's presence and class are checked here. Its entries and selection are left
      // to the caller.
      id = R.id.spinner8;
      Spinner spinner8 = ViewBindings.findChildViewById(rootView, id);
      if (spinner8 == null) {
        break missingId;
      }

      id = R.id.statistics;
      TableLayout statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      // The id subs_statistics maps to subsStatistics. Its class, like activeHymnbookFrag's and
      // favoritesFrame's, must be ConstraintLayout or a subclass of it.
      id = R.id.subs_statistics;
      ConstraintLayout subsStatistics = ViewBindings.findChildViewById(rootView, id);
      if (subsStatistics == null) {
        break missingId;
      }

      // The TextView lookups make up the longest run in the sequence. Whichever one is missing
      // first ends bind, and its own name appears in the message.
      id = R.id.textView114;
      TextView textView114 = ViewBindings.findChildViewById(rootView, id);
      if (textView114 == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = ViewBindings.findChildViewById(rootView, id);
      if (textView117 == null) {
        break missingId;
      }

      id = R.id.textView118;
      TextView textView118 = ViewBindings.findChildViewById(rootView, id);
      if (textView118 == null) {
        break missingId;
      }

      id = R.id.textView119;
      TextView textView119 = ViewBindings.findChildViewById(rootView, id);
      if (textView119 == null) {
        break missingId;
      }

      id = R.id.textView128;
      TextView textView128 = ViewBindings.findChildViewById(rootView, id);
      if (textView128 == null) {
        break missingId;
      }

      id = R.id.textView134;
      TextView textView134 = ViewBindings.findChildViewById(rootView, id);
      if (textView134 == null) {
        break missingId;
      }

      id = R.id.textView135;
      TextView textView135 = ViewBindings.findChildViewById(rootView, id);
      if (textView135 == null) {
        break missingId;
      }

      id = R.id.textView136;
      TextView textView136 = ViewBindings.findChildViewById(rootView, id);
      if (textView136 == null) {
        break missingId;
      }

      id = R.id.textView137;
      TextView textView137 = ViewBindings.findChildViewById(rootView, id);
      if (textView137 == null) {
        break missingId;
      }

      id = R.id.textView138;
      TextView textView138 = ViewBindings.findChildViewById(rootView, id);
      if (textView138 == null) {
        break missingId;
      }

      id = R.id.textView140;
      TextView textView140 = ViewBindings.findChildViewById(rootView, id);
      if (textView140 == null) {
        break missingId;
      }

      id = R.id.textView141;
      TextView textView141 = ViewBindings.findChildViewById(rootView, id);
      if (textView141 == null) {
        break missingId;
      }

      id = R.id.textView143;
      TextView textView143 = ViewBindings.findChildViewById(rootView, id);
      if (textView143 == null) {
        break missingId;
      }

      id = R.id.textView144;
      TextView textView144 = ViewBindings.findChildViewById(rootView, id);
      if (textView144 == null) {
        break missingId;
      }

      id = R.id.textView147;
      TextView textView147 = ViewBindings.findChildViewById(rootView, id);
      if (textView147 == null) {
        break missingId;
      }

      id = R.id.textView148;
      TextView textView148 = ViewBindings.findChildViewById(rootView, id);
      if (textView148 == null) {
        break missingId;
      }

      // textView15 follows textView148 and precedes textView155 and textView16, because comparing
      // one character at a time puts "148" before "15", "15" before "155" and "156" before "16".
      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView155;
      TextView textView155 = ViewBindings.findChildViewById(rootView, id);
      if (textView155 == null) {
        break missingId;
      }

      id = R.id.textView156;
      TextView textView156 = ViewBindings.findChildViewById(rootView, id);
      if (textView156 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView161;
      TextView textView161 = ViewBindings.findChildViewById(rootView, id);
      if (textView161 == null) {
        break missingId;
      }

      id = R.id.textView165;
      TextView textView165 = ViewBindings.findChildViewById(rootView, id);
      if (textView165 == null) {
        break missingId;
      }

      id = R.id.textView166;
      TextView textView166 = ViewBindings.findChildViewById(rootView, id);
      if (textView166 == null) {
        break missingId;
      }

      id = R.id.textView167;
      TextView textView167 = ViewBindings.findChildViewById(rootView, id);
      if (textView167 == null) {
        break missingId;
      }

      id = R.id.textView168;
      TextView textView168 = ViewBindings.findChildViewById(rootView, id);
      if (textView168 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // The id textView23a has no underscore, so the field keeps exactly the id's spelling. It
      // sorts after textView18 and before textView26.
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

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      // This is the first of the six ids with an _active or _pending suffix. Each pair shares a
      // number, and within a pair active is looked up before pending.
      id = R.id.textView49_active;
      TextView textView49Active = ViewBindings.findChildViewById(rootView, id);
      if (textView49Active == null) {
        break missingId;
      }

      id = R.id.textView49_pending;
      TextView textView49Pending = ViewBindings.findChildViewById(rootView, id);
      if (textView49Pending == null) {
        break missingId;
      }

      id = R.id.textView50_active;
      TextView textView50Active = ViewBindings.findChildViewById(rootView, id);
      if (textView50Active == null) {
        break missingId;
      }

      id = R.id.textView50_pending;
      TextView textView50Pending = ViewBindings.findChildViewById(rootView, id);
      if (textView50Pending == null) {
        break missingId;
      }

      id = R.id.textView51_active;
      TextView textView51Active = ViewBindings.findChildViewById(rootView, id);
      if (textView51Active == null) {
        break missingId;
      }

      id = R.id.textView51_pending;
      TextView textView51Pending = ViewBindings.findChildViewById(rootView, id);
      if (textView51Pending == null) {
        break missingId;
      }

      // textView7 comes after textView51_pending and before textView76, textView8, textView90 and
      // textView93, again by character order rather than by numeric value.
      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      // This is the last lookup. Getting past its null check means every required view exists
      // under rootView.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every local variable is non-null. The cast of rootView is the one check
      // still left at this point, and it throws a ClassCastException when the top view is not a
      // FrameLayout, even though every lookup succeeded.
      return new FavoritesFragmentBinding((FrameLayout) rootView, activeHymnbookFrag, button15,
          button9, editTextQRcode, extraDetails, favoritesFrame, feedbacks, frequentlyVisited,
          hymnbooks, hymnbooksList, imageView11, imageView12, imageView13, imageView29, imageView31,
          imageView33, imageView35, imageView41, imageView42, imageView43, imageView44, imageView45,
          imageView46, imageView47, imageView48, imageView49, imageView5, imageView50, imageView58,
          imageView60, imageView61, imageView62, imageView63, listviewFeedback, myListCollection,
          myListRecentViewed, profileDetails, promoCode, spinner8, statistics, subsStatistics,
          textView114, textView115, textView117, textView118, textView119, textView128,
          textView134, textView135, textView136, textView137, textView138, textView140,
          textView141, textView143, textView144, textView147, textView148, textView15, textView155,
          textView156, textView16, textView161, textView165, textView166, textView167, textView168,
          textView17, textView18, textView23a, textView26, textView28, textView37, textView45,
          textView46, textView47, textView49Active, textView49Pending, textView50Active,
          textView50Pending, textView51Active, textView51Pending, textView7, textView76, textView8,
          textView90, textView93, viewPager);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry name; for example, the name ends in id/spinner8 when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a caller either gets a fully
    // populated binding or none at all, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
