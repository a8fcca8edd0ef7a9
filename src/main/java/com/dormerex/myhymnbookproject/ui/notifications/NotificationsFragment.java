/*
 * Builds the account screen. It shows profile details read from shared preferences, a first-run
 * registration sheet, QR codes for typed text or downloaded promo codes, tables of local
 * hymnbooks, subscription statistics and most viewed songs, and role-dependent admin dialogs
 * behind the options menu. Three sources feed it through shared fields: the
 * "My-hymnbook-preference" preferences, the local SQLite database opened through DBHelper, and GET
 * requests to the API base URL. onCreateView must run first, because it loads the preferences and
 * starts the loaders. The network loaders fill parallel lists asynchronously, and dialogs opened
 * later read whatever those lists hold at that moment.
 */
package com.dormerex.myhymnbookproject.ui.notifications;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dormerex.myhymnbookproject.R;
import com.dormerex.myhymnbookproject.database.DBHelper;
import com.dormerex.myhymnbookproject.databinding.FavoritesFragmentBinding;
import com.dormerex.myhymnbookproject.ui.hymnbook.adapter;
import com.dormerex.myhymnbookproject.ui.icm.Songs_Management;
import com.dormerex.myhymnbookproject.ui.index.FeedbackAdapter;
import com.dormerex.myhymnbookproject.ui.index.FeedbackModel;
import com.dormerex.myhymnbookproject.ui.index.MyIndexAdapter;
import com.dormerex.myhymnbookproject.ui.user.GroupAdmin;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Many fields come in groups of parallel lists: entries at the same index across hymnbook_*,
 * promo_*, song_* or subs_* describe one item. Code that adds to one list of a group must add to
 * all of them, in the same order, or position lookups in the click handlers will pair the wrong
 * values.
 */
public class NotificationsFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView. statistics, get_totalViewed_songs and
     * onCreateOptionsMenu read it, so they only work while the view exists.
     */
    private FavoritesFragmentBinding binding;

    TextView name,access_id,contact,address;
    SharedPreferences sharedPreferences;
    String sex,android_id;

    DBHelper dbHelper;
    String data;
    LinearLayout user_members, feedback_complaint, assign_roles,list_hymnbook,create_hymnbook,extra_activities;
    ListView members;
    /**
     * Filled by retrieve_hymnbook, with index i of all five lists describing the same hymn_details
     * row. The hymnbook list dialog maps a clicked position back to hymnbook_abbrev by that index.
     */
    ArrayList<String> hymnbook_name = new ArrayList<>();
    ArrayList<String> hymnbook_description = new ArrayList<>();
    ArrayList<String> hymnbook_abbrev = new ArrayList<>();
    ArrayList<String> hymnbook_id = new ArrayList<>();
    ArrayList<String> hymnbook_type = new ArrayList<>();

    /**
     * Filled by get_promocodes, one JSON object per index. When the matching row of the promo
     * sheet is clicked, the promo_data string at that position is encoded into the QR image.
     */
    ArrayList<String> promo_codes=new ArrayList<>();
    ArrayList<String> promo_users=new ArrayList<>();
    ArrayList<String> promo_data=new ArrayList<>();
    ArrayList<String> promo_hymnbook=new ArrayList<>();

    /**
     * Songs of the hymnbook last opened in the hymnbook list dialog. They are cleared and refilled
     * on each open, so the song click handler reads them as they stand at click time.
     */
    ArrayList<String> song_id=new ArrayList<>();
    ArrayList<Integer> song_img=new ArrayList<>();
    ArrayList<String> song_title=new ArrayList<>();
    ArrayList<String> song_lyrics=new ArrayList<>();
    ArrayList<String> song_des=new ArrayList<>();
    ArrayList<String> song_idex=new ArrayList<>();
    ArrayList<String> song_ref=new ArrayList<>();
    /**
     * Spinner data for the assign-role dialog. _hymnbook holds display names and _abbrev holds the
     * abbreviations at the same positions, so the spinner's selected position indexes _abbrev.
     */
    ArrayList<String> _hymnbook=new ArrayList<>();
    ArrayList<String> _abbrev=new ArrayList<>();
    /**
     * Base address for every request; each call appends an endpoint name such as "reg_user"
     * directly, so the value must end with a slash. onCreateView replaces it with the "api_url"
     * preference when one is stored.
     */
    String URL="https://www.songs-service.example/api/";
    adapter myAdapter;
    /**
     * adapter2 is built by get_subscribers for the members dialog, and promo_code_ad by
     * get_promocodes for the promo sheet. Both stay null until their response arrives.
     */
    MyIndexAdapter adapter2,promo_code_ad;
    /**
     * Requested QR size passed to QRCodeWriter; encodeAsBitmap then sizes the bitmap from the
     * returned BitMatrix's own width and height.
     */
    public static final int WIDTH=400;
    public static final int HEIGHT=400;
    /**
     * Set when a hymnbook is picked in the list dialog, and read later by the nested song click
     * handler to tell Songs_Management which book the song belongs to.
     */
    String selected_abbrev,selected_hymnbook,selected_index;

    /**
     * Registration date in yyyy-MM-dd form. It is fixed when the fragment instance is created, not
     * when the form is submitted.
     */
    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
    String currentDateandTime = sdf.format(new Date());

    /**
     * Filled by get_subscribers. These are raw lists: subs_img holds drawable resource ids and the
     * others hold strings, all indexed together.
     */
    ArrayList subs_name=new ArrayList();
    ArrayList subs_id=new ArrayList();
    ArrayList subs_info=new ArrayList();
    ArrayList subs_img=new ArrayList();
    ArrayList promo_img = new ArrayList();

    /**
     * Complaints loaded by view_complaints. The feedback dialog lists them and sends a clicked
     * entry's id as complaint_id for its replies.
     */
    ArrayList<FeedbackModel> feedbackModel = new ArrayList<>();

    NumberFormat formatter = new DecimalFormat("#,###");
    LinearLayout new_song;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        NotificationsViewModel notificationsViewModel =
                new ViewModelProvider(this).get(NotificationsViewModel.class);

        binding = FavoritesFragmentBinding.inflate(inflater, container, false);
        // Preferences are loaded before anything else, because the URL override, the loaders below
        // and the profile text all read them.
        sharedPreferences = getActivity().getSharedPreferences("My-hymnbook-preference", Context.MODE_PRIVATE);
        URL = sharedPreferences.getString("api_url", URL);

        // Device identifier, sent with registration as device_id and also stored in preferences.
        android_id = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        View root = binding.getRoot();
        // retrieve_hymnbook runs before the spinner adapter below is built, so hymnbook_name
        // already holds the local rows. get_promocodes returns at once and fills the promo lists
        // later.
        retrieve_hymnbook();
        get_promocodes();
        //PERSONAL DETAILS
        name =binding.textView7;
        access_id =binding.textView8; contact =binding.textView15; address =binding.textView16;
        // Each value defaults to an empty string when absent. An empty full_name is what triggers
        // the registration sheet further down.
        String _access_id = sharedPreferences.getString("access_id","");
        String _full_name = sharedPreferences.getString("full_name","");
        String _contact = sharedPreferences.getString("phone","");
        String _address = sharedPreferences.getString("address","");
        String _pay=sharedPreferences.getString("payments","");
        String _subs=sharedPreferences.getString("subscriptions","");
        String _appr=sharedPreferences.getString("approved","");
        TextView acc=binding.textView134;
        // append keeps the label text already in the layout and adds the id after a space.
        acc.append(" "+_access_id);
        TextView subs=binding.textView138;
        subs.setText(_subs);
        TextView pays=binding.textView147;
        pays.setText(_pay);
        TextView approved=binding.textView137;
        approved.setText(_appr);
        //PROMO CODE QR
        Spinner hymns=root.findViewById(R.id.spinner8);
        final EditText qr_code_text=binding.editTextQRcode;
        Button qr_gen=binding.button15;
        final ImageView imageView=binding.imageView58;
        // The adapter wraps hymnbook_name itself rather than a copy, so the spinner shows whatever
        // retrieve_hymnbook put in that list.
        final ArrayAdapter<String> adapter_year = new ArrayAdapter<String>(getContext(), com.karumi.dexter.R.layout.support_simple_spinner_dropdown_item, hymnbook_name);
        hymns.setAdapter(adapter_year);
        // Tapping the QR image opens a bottom sheet listing promo codes. Picking one redraws the
        // same image as the QR of that code's promo_data and closes the sheet.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog=new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_bottom_promocode);
                ListView promos=dialog.findViewById(R.id.view_collection_data);
                // promo_code_ad is null until get_promocodes gets a response; in that case the
                // list opens empty.
                promos.setAdapter(promo_code_ad);
                promos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            // The position indexes promo_data because promo_code_ad was built from
                            // the promo lists, which were filled in the same order.
                            Bitmap bitmap = encodeAsBitmap(promo_data.get(position).toString());
                                    imageView.setImageBitmap(bitmap);
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
                // Size, background and gravity are applied after show(). This sequence repeats for
                // every dialog in the file and turns each one into a full-width sheet with a
                // transparent backdrop.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }
        });
        // Encodes the typed text unchanged into the QR image. An encoding failure is only printed,
        // and the previous image stays.
        qr_gen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Bitmap bitmap = encodeAsBitmap(qr_code_text.getText().toString());
                    imageView.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
        });

        //LOAD COMPLAINTS, STATISTICS, VIEWED SONGS AND SUBSCRIBERS
        view_complaints();
        statistics();
        get_totalViewed_songs();
        get_subscribers();
        // No stored name means the user never registered. The profile block is hidden and a
        // registration sheet opens over the screen.
        if(_full_name.contentEquals("")){
            LinearLayout layout=binding.profileDetails;
            layout.setVisibility(View.GONE);
            Dialog dialog=new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_registration);
            dialog.show();
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            final EditText full_name=dialog.findViewById(R.id.full_name);
            final EditText address=dialog.findViewById(R.id.address);
            final EditText contact=dialog.findViewById(R.id.contact);
            final EditText email=dialog.findViewById(R.id.email);
            RadioButton male=dialog.findViewById(R.id.radioButton_male);
            final RadioButton female=dialog.findViewById(R.id.radioButton_female);
            final Button submit=dialog.findViewById(R.id.button);
            // The toast shows on every press. Nothing is saved or sent unless contact, name and
            // email are all non-empty; address may be left empty.
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(getActivity(),"Data Submitted for Registration",Toast.LENGTH_SHORT).show();
                    if (!contact.getText().toString().contentEquals("") && !full_name.getText().toString().contentEquals("") && !email.getText().toString().contentEquals("") ){
                        if(female.isChecked()){
                            sex="Female";
                        }
                        else{
                            sex="Male";
                        }
                        // The access id is "HYM-", then the first letter of the trimmed name, then
                        // its last two letters upper-cased, then the last three characters of the
                        // trimmed contact. Example: name "grace obi" with contact "0801234567"
                        // gives "HYM-" + "G" + "BI" + "567" = "HYM-GBI567", ten characters. A
                        // shorter name or contact yields fewer than ten characters, because
                        // Math.max(0, ...) then takes the whole string.
                        String access_id="HYM-"+full_name.getText().toString().trim().toUpperCase().substring(0,1)+full_name.getText().toString().toUpperCase().trim().substring(Math.max(0,full_name.getText().toString().trim().length()-2))+contact.getText().toString().trim().substring(Math.max(0,contact.getText().toString().trim().length()-3));
                        // The editor is filled now but committed only on a 200 response or in the
                        // offline branch. A failed request therefore leaves the preferences
                        // unchanged and the sheet open.
                        SharedPreferences.Editor editor=sharedPreferences.edit();
                        editor.putString("full_name", full_name.getText().toString());
                        editor.putString("sex", sex);
                        editor.putString("address", address.getText().toString());
                        editor.putString("phone", contact.getText().toString());
                        editor.putString("email", email.getText().toString());
                        editor.putString("access_id", access_id);
                        editor.putString("device_id", android_id);
                        editor.putString("reg_date", currentDateandTime);
                        //SUBMIT RECORD
                        if(isConnected()){
                            // Ten characters is exactly the length produced when the trimmed name
                            // has at least two characters and the trimmed contact has at least
                            // three.
                            if(access_id.length()==10) { //IF ACCESS ID HOLD 10 LETTER CONTINUE
                                AsyncHttpClient client = new AsyncHttpClient();
                                RequestParams params = new RequestParams();
                                params.add("full_name", full_name.getText().toString().trim());
                                params.add("address", address.getText().toString().trim());
                                params.add("contact", contact.getText().toString().trim());
                                params.add("email", email.getText().toString().trim());
                                params.add("sex", sex);
                                params.add("device_id", android_id);
                                params.add("access_id", access_id);
                                params.add("reg_date", currentDateandTime);
                                // Registration fields go as query parameters of a GET request.
                                // This handler's JSONObject overloads run when the body parses as
                                // a JSON object.
                                client.get(URL + "reg_user", params, new JsonHttpResponseHandler() {
                                    @Override
                                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                                        Log.d(" TAG REG","onSuccess: "+statusCode );
                                        if (statusCode == 200) {
                                            // On success the profile is committed, then the
                                            // activity is finished and recreated so every screen
                                            // reloads with the new preferences.
                                            editor.commit();
                                            Toast.makeText(getContext(), "Thank you, your app restarting to complete processes", Toast.LENGTH_SHORT).show();
                                            getActivity().finish();
                                            getActivity().recreate();
                                        }
                                    }

                                    @Override
                                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                                        // The status code is appended straight after the message.
                                        // The profile is not saved, so the form can be submitted
                                        // again.
                                        Toast.makeText(getActivity(), "Registration Failed" + statusCode, Toast.LENGTH_SHORT).show();

                                    }
                                });
                            }else{
                                // When the id is not ten characters, nothing is sent or saved and
                                // the sheet stays open.
                                Toast.makeText(getContext(), "Delete last empty space in your name", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            // Without a connection the profile is saved locally with reg_offline
                            // set to "Yes". The sheet is then dismissed, and because full_name is
                            // now stored it will not reappear.
                            editor.putString("reg_offline", "Yes");
                            editor.commit();
                            dialog.dismiss();
                        }
                    }
                }
            });
        }
        // These show the values read when the view was created. A registration made in the sheet
        // above is not reflected here until the view is built again.
        name.setText(_full_name);
        name.setMaxEms(12);
        access_id.setText("Account: "+_access_id);
        contact.setText("Contact: "+_contact);
        address.setText("Address: "+_address);
        // The MD5 hex of the access id is shown in the extra details block. md5 returns an empty
        // string if the algorithm is unavailable.
        String MD5_Hash_String = md5(_access_id);
        System.out.println(MD5_Hash_String);

        TextView h_code=binding.textView168;
        LinearLayout extra=binding.extraDetails,feedback=binding.feedbacks,list_hymnbooks=binding.hymnbooksList;

        ImageView show_extra=binding.imageView60, show_update=binding.imageView61, show_feedback=binding.imageView62, show_hymnbooks=binding.imageView63;
        // The feedback and hymnbook sections start hidden. Each icon below toggles its section and
        // dims itself to alpha 150 of 255 while the section is open.
        feedback.setVisibility(View.GONE); list_hymnbooks.setVisibility(View.GONE);
        show_feedback.setImageResource(R.drawable.ic_baseline_message_24);
        show_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than VISIBLE counts as closed, so the first tap always opens the
                // section.
                if(feedback.getVisibility()!=View.VISIBLE) {
                    feedback.setVisibility(View.VISIBLE);
                    show_feedback.setAlpha(150);
                }
                else{
                    feedback.setVisibility(View.GONE);
                    show_feedback.setAlpha(255);
                }
            }
        });

        show_hymnbooks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(list_hymnbooks.getVisibility()!=View.VISIBLE) {
                    list_hymnbooks.setVisibility(View.VISIBLE);
                    show_hymnbooks.setAlpha(150);
                }
                else{
                    list_hymnbooks.setVisibility(View.GONE);
                    show_hymnbooks.setAlpha(255);
                }
            }
        });

        TextView role=binding.textView165, hymnbook=binding.textView166, group=binding.textView167;
        // Role, the hymnbook abbreviation and the group name are appended after the layout's
        // labels. The abbreviation is upper-cased with the root locale, so the result does not
        // depend on the device language.
        role.append(" "+sharedPreferences.getString("role","").toString());
        hymnbook.append(" "+sharedPreferences.getString("abbrev","").toString().toUpperCase(Locale.ROOT));
        group.append(" "+sharedPreferences.getString("group_name","").toString());
        extra.setVisibility(View.GONE);
        h_code.append(" "+MD5_Hash_String);
        show_extra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(extra.getVisibility()!=View.VISIBLE) {
                    extra.setVisibility(View.VISIBLE);
                    show_extra.setAlpha(150);
                }
                else{
                    extra.setVisibility(View.GONE);
                    show_extra.setAlpha(255);
                }
            }
        });
        // The sync icon reflects connectivity at creation: sync_1 when online, sync_3 when
        // offline. sync_2 is shown while an update runs.
        if(isConnected()){
            show_update.setImageResource(R.drawable.sync_1);
        }
        else{
            show_update.setImageResource(R.drawable.sync_3);
        }
        // When offline, a tap only shows a toast and starts nothing.
        show_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isConnected()) {
                    show_update.setImageResource(R.drawable.sync_2);
                    show_update.setAlpha(150);

                    // A non-cancelable spinner dialog holds the screen while the update runs.
                    final ProgressDialog progressDialog = new ProgressDialog(getContext());
                    progressDialog.setMessage("Loading...");
                    progressDialog.setTitle("Update");
                    progressDialog.setIcon(R.drawable.sync_2);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.show();
                    progressDialog.setCancelable(false);

                    // get_hymnbooks only starts the requests; its callbacks write to the database
                    // on their own schedule.
                    get_hymnbooks();

                    // The dialog closes after a fixed ten seconds, not when the downloads finish.
                    // The reset is posted back through the icon's view so that the UI calls run on
                    // the main thread.
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                Thread.sleep(10000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            show_update.post(new Runnable() {
                                public void run() {
                                    show_update.setAlpha(255);
                                    progressDialog.dismiss();
                                    // Connectivity is checked again so the icon matches the state
                                    // after the wait.
                                    if (isConnected()) {
                                        show_update.setImageResource(R.drawable.sync_1);
                                    } else {
                                        show_update.setImageResource(R.drawable.sync_3);
                                    }
                                }
                            });
                        }
                    }).start();
                }
                else{
                    Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ListView list_comments  = binding.listviewFeedback;

        // Fixed messages shown in the feedback section list. They are not loaded from preferences,
        // the database or the server.
        List<String> comments = new ArrayList<String>();
        comments.add("Thank you for using My Hymnbook app...");
        comments.add("Your suggestions have been received, Thank you...");
        comments.add("...");

        // custom_list_comments supplies the row layout, and textView94 is the view inside it that
        // receives each string.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.custom_list_comments, R.id.textView94, comments);
        list_comments.setAdapter(adapter);

        // The constructor can throw IOException. The exception is only printed, and dbHelper keeps
        // its previous value, which the queries below and the hymnbook list dialog use.
        try {
            dbHelper = new DBHelper(getContext());
        }catch (IOException e){
           e.printStackTrace();
        }

        TableLayout mTableLayout = binding.hymnbooks;
     //USER RATING
        TextView rating = binding.textView76;
        // The rating label stays hidden until the user rates the app through the feedback menu
        // item, which stores a value such as "4.0/5".
        String rating_score = sharedPreferences.getString("rating","");
        if (rating_score.contentEquals("")){
            rating.setVisibility(View.GONE);
        }else{
            rating.append(" "+rating_score);
        }

        // one table row per local hymnbook: name, type and number of songs
        try {
            SQLiteDatabase newDB = dbHelper.getReadableDatabase();
            Cursor c = newDB.rawQuery("SELECT * FROM hymn_details", null);

            // rawQuery returns a cursor even for an empty table. In that case moveToFirst fails
            // and the table keeps only the rows its layout declares.
            if(c == null){
               mTableLayout.setVisibility(View.GONE);
            }
            if (c != null && c.moveToFirst() ) {
                do {
                    String hymn = c.getString(c.getColumnIndex("name"));
                    String abbre = c.getString(c.getColumnIndex("abbrev"));
                    String des = c.getString(c.getColumnIndex("type"));

                    // for table row
                    TableRow tableRow = new TableRow(getContext());
                    // for individual entries
                    TextView tv_hymn = new TextView(getContext());
                    tv_hymn.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

                    TextView tv_type = new TextView(getContext());
                    tv_type.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

                    TextView tv_songs = new TextView(getContext());
                    tv_songs.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

                    tv_hymn.setText(hymn);
                    tv_hymn.setPadding(5, 5, 5, 5);

                    tv_type.setText(des);
                    tv_type.setPadding(5, 5, 5, 5);

                    // Each hymnbook's songs live in a table named by its abbreviation.
                    // quoteIdentifier wraps the name in double quotes so that an abbreviation with
                    // spaces or quotes still forms one identifier. COUNT always yields one row, so
                    // moveToNext lands on it.
                    Cursor cm = newDB.rawQuery("SELECT COUNT(song_id) as songs FROM " + quoteIdentifier(abbre), null);
                    cm.moveToNext();
                    Integer songs = cm.getInt(cm.getColumnIndex("songs"));
                    cm.close();
                    tv_songs.setText(songs.toString());
                    tv_songs.setPadding(55, 5, 5, 5);


                    try {
                        tableRow.addView(tv_hymn);
                        tableRow.addView(tv_type);
                        tableRow.addView(tv_songs);

                        mTableLayout.addView(tableRow);
                    }catch (Exception e){
                        // A row that fails to attach is logged and skipped, and the loop continues
                        // with the next hymnbook.
                        Log.e("error",e.getMessage());
                    }

                } while (c.moveToNext());


           }
           c.close();
        }catch (SQLiteException se ) {
            // Any SQLite failure in the block ends the table early; rows already added stay
            // visible.
            Log.e(getClass().getSimpleName(), "Could not create or Open the database");
        }
        // Counts rows in the local subscription table whose status is 'Active'. The aggregate
        // returns one row, so the loop sets the label once.
        Cursor c=dbHelper.getReadableDatabase().rawQuery("SELECT COUNT(id) as num FROM subscription WHERE status='Active'",null,null);
        c.moveToFirst();
        if(c.moveToFirst()){
            do {
                String num=c.getString(c.getColumnIndex("num"));
                TextView active=binding.textView51Active;
                active.setText(num);
            }while (c.moveToNext());
        }
        c.close();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view reference once the view is gone. Methods that read binding must not run
        // after this point.
        binding = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Needed for the system to call onCreateOptionsMenu, which holds every admin action on
        // this screen.
        setHasOptionsMenu(true);  //enables onCreateOptionsMenu for this fragment
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull final Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.account, menu);

        MenuItem btn_users = menu.findItem(R.id.users);
        MenuItem btn_interface = menu.findItem(R.id.console_button);
        MenuItem btn_feedback = menu.findItem(R.id.feedback);
        String role=sharedPreferences.getString("role","");
        String group_name=sharedPreferences.getString("group_name","");
        LinearLayout promo_code=binding.promoCode;
        // Three access levels come from preferences. An admin with group "all" sees everything. An
        // admin of a single group loses the promo-code panel and statistics. Any other role also
        // loses the users and console menu items. The feedback item stays for everyone.
        if(role.contentEquals("admin") && group_name.contentEquals("all")){
            // full admin: everything stays visible
        }
        else if (role.contentEquals("admin")&& !group_name.contentEquals("all")){
            ConstraintLayout stats=binding.subsStatistics;
            promo_code.setVisibility(View.GONE);
            stats.setVisibility(View.GONE);
        }else{
            btn_users.setVisible(false);
            btn_interface.setVisible(false);
            promo_code.setVisibility(View.GONE);
            ConstraintLayout stats=binding.subsStatistics;
            stats.setVisibility(View.GONE);
        }
        btn_feedback.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // The dialog is built fresh on each tap, so its rating and complaint state reflect
                // the current preferences.
                final Dialog dialog=new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_feedback);
                final RatingBar bar=dialog.findViewById(R.id.ratingBar);
                bar.setVisibility(View.GONE);
                String rating=sharedPreferences.getString("rating","");
                final SharedPreferences.Editor editor=sharedPreferences.edit();
                // The rating bar shows only when no rating is stored, so each install rates once.
                // The second tab stays hidden until a rating exists.
                if(rating.contentEquals("")){
                    bar.setVisibility(View.VISIBLE);
                }
                final LinearLayout content2=dialog.findViewById(R.id.tab2_content);
                ListView view=dialog.findViewById(R.id.timeline_feedback);
                String ratings=sharedPreferences.getString("rating","");
                if(ratings.contentEquals("")){
                    content2.setVisibility(View.GONE);
                }
                else{
                    content2.setVisibility(View.VISIBLE);
                }
                // getRating over getNumStars gives a string such as "4.0/5" for four of five
                // stars. It is committed at once together with today's date, and the bar hides so
                // it cannot be rated again in this dialog.
                bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float stars, boolean fromUser) {
                        int noofstars = bar.getNumStars();
                        float getrating = bar.getRating();
                        String rating =getrating+"/"+noofstars;
                        SimpleDateFormat sf=new SimpleDateFormat( "yyyy-MM-dd");
                        String date=sf.format(new Date());
                        Toast.makeText(getContext(),"Thank you for Rating this app: "+rating,Toast.LENGTH_SHORT).show();
                        editor.putString("rating",rating);
                        editor.putString("rating_date",date);
                        editor.commit();
                        bar.setVisibility(View.GONE);
                        content2.setVisibility(View.VISIBLE);
                    }
                });

                final EditText complaint=dialog.findViewById(R.id.editTextTextMultiLine3);
                final Button button=dialog.findViewById(R.id.button4);
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift when it appears.
                button.setVisibility(View.INVISIBLE);
                complaint.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // The send button appears once the trimmed complaint exceeds ten
                        // characters. Nothing here hides it again if the text is later shortened.
                        if(complaint.getText().toString().trim().length()>10){
                            button.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(isConnected()){
                            String access_id=sharedPreferences.getString("access_id","");
                            String contact=sharedPreferences.getString("phone","");
                            String name=sharedPreferences.getString("full_name","");
                            String location=sharedPreferences.getString("address","");
                            String complaint_text=complaint.getText().toString().trim();
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String date = dateFormat.format(new Date());

                            // m repeats the sender's details and text; it is appended to the
                            // success toast as an echo of what was sent.
                            final String m=("\n \n "+access_id+" \n "+contact+", "+location+"\n "+name+"\n "+complaint_text+"\n" +date);
                            AsyncHttpClient client=new AsyncHttpClient();
                            RequestParams params=new RequestParams();
                            params.add("date",date);
                            params.add("issue",complaint_text);
                            params.add("access_id",access_id);
                            params.add("full_name",name);
                            params.add("address",location);
                            params.add("contact",contact);

                            // Complaint fields go as GET query parameters. The dialog closes only
                            // on success, so after a failure the text is still there to resend.
                            client.get(URL + "complaint", params, new TextHttpResponseHandler() {
                                @Override
                                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                    Toast.makeText(getContext(),"Complaint not sent, try again...",Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                                    dialog.dismiss();
                                    Toast.makeText(getContext(),"Thank you for the concern, we'll respond as soon as we can..."+m,Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                        else{
                            Toast.makeText(getContext(),"No Internet Connection",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                dialog.show();
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
                // Returning false lets the menu system continue its default handling of the item.
                return false;
            }
        });
        btn_interface.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Opens the admin console sheet. Each of its buttons opens a nested dialog that is
                // built fresh on every tap.
                final Dialog dialog=new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_bottom_console);

                String _role=sharedPreferences.getString("role","").toString().toUpperCase(Locale.ROOT);
                String _group=sharedPreferences.getString("group_name","");
                TextView info=dialog.findViewById(R.id.textView59);
                TextView view=dialog.findViewById(R.id.textView60);
                info.setText(_role);

                assign_roles=dialog.findViewById(R.id.btn_assign_role);
                create_hymnbook=dialog.findViewById(R.id.btn_new_hymnbook);
                extra_activities=dialog.findViewById(R.id.extra_duty);
                // Extra duties are shown only for the group "all", whatever the role.
                if(_group.contentEquals("all")){
                    extra_activities.setVisibility(View.VISIBLE);
                }
                else{
                    extra_activities.setVisibility(View.GONE);
                }
                create_hymnbook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog dialog=new Dialog(getContext());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.custom_new_hymnbook);
                        EditText hymnbook_name=dialog.findViewById(R.id.editTextTextPersonName6), hymnbook_des=dialog.findViewById(R.id.editTextTextMultiLine5),
                                group=dialog.findViewById(R.id.editTextTextPersonName8);
                        Spinner type=dialog.findViewById(R.id.spinner6);
                        EditText version=dialog.findViewById(R.id.editTextNumber3), usercode=dialog.findViewById(R.id.editTextTextPersonName9);
                        Button new_hymnbook=dialog.findViewById(R.id.button7);
                        new_hymnbook.setVisibility(View.INVISIBLE);
                        usercode.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                // The save button is visible only while the user code field equals
                                // the fixed admin code exactly; case and surrounding spaces count.
                                if(usercode.getText().toString().contentEquals("ADMIN_CODE_PLACEHOLDER")){
                                    new_hymnbook.setVisibility(View.VISIBLE);
                                }
                                else{
                                    new_hymnbook.setVisibility(View.INVISIBLE);
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {

                            }
                        });
                        new_hymnbook.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Toast.makeText(getContext(),"Record Saved...",Toast.LENGTH_SHORT).show();
                            }
                        });

                        dialog.show();
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().setGravity(Gravity.BOTTOM);
                    }
                });

                assign_roles.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Dialog dialog=new Dialog(getContext());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.custom_assign_role);
                        final Spinner spinner=dialog.findViewById(R.id.spinner5);
                        final EditText access_id=dialog.findViewById(R.id.editText_accessID);
                        final EditText full_name=dialog.findViewById(R.id.editText_full_name);
                        final EditText address=dialog.findViewById(R.id.editTextTextPersonName14);
                        final EditText contact=dialog.findViewById(R.id.editText_contact);
                        final EditText email=dialog.findViewById(R.id.editTextTextPersonName15);
                        final EditText role=dialog.findViewById(R.id.editTextTextPersonName13);
                        Button create_role=dialog.findViewById(R.id.button5);

//        SPINNER Setup
                        try {
                            // A separate DBHelper is opened here. If its constructor throws, both
                            // lists stay cleared and the spinner is empty.
                            DBHelper dbHelper = new DBHelper(getContext());
                            SQLiteDatabase database = dbHelper.getReadableDatabase();
                            String hymnbook = sharedPreferences.getString("group_name", "");
                            String hymnbook_abbrev = sharedPreferences.getString("abbrev", "");
                            _abbrev.clear();
                            _hymnbook.clear();
                            if (hymnbook_abbrev.contentEquals("all")) {
                                _abbrev.add("all");
                                _hymnbook.add("all");
                                Cursor c = database.rawQuery("SELECT * FROM hymn_details", null, null);
                                if (c != null && c.moveToFirst()) {
                                    do {
                                        String hymns = c.getString(c.getColumnIndex("name"));
                                        String abbrev = c.getString(c.getColumnIndex("abbrev"));
                                        _abbrev.add(abbrev);
                                        _hymnbook.add(hymns);
                                    } while (c.moveToNext());
                                }
                            } else {
                                _abbrev.add(hymnbook_abbrev);
                                _hymnbook.add(hymnbook);
                            }
                        }catch (IOException e){
                            e.printStackTrace();
                        }
                        // The adapter wraps _hymnbook, so its positions line up with _abbrev for
                        // the lookup in the create-role handler.
                        ArrayAdapter<String> adapter_year = new ArrayAdapter<String>(getContext(), com.karumi.dexter.R.layout.support_simple_spinner_dropdown_item, _hymnbook);
                        spinner.setAdapter(adapter_year);

                        // Runs on both gaining and losing focus, and each time looks up the typed
                        // access id on the server. Failures are ignored.
                        access_id.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                AsyncHttpClient client=new AsyncHttpClient();
                                RequestParams params=new RequestParams();
                                params.add("access_id", access_id.getText().toString().trim());
                                client.get(URL + "user_info", params, new TextHttpResponseHandler() {
                                    @Override
                                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                                    //Parse the response and fill in the user's details
                                        try{
                                            // Only the first user in the returned array is used. A
                                            // non-array or empty response is swallowed, and the
                                            // fields keep what was typed.
                                            JSONArray array=new JSONArray(responseString);
                                            JSONObject object=array.getJSONObject(0);
                                            full_name.setText(object.getString("full_name").toString());
                                            address.setText(object.getString("address").toString());
                                            contact.setText(object.getString("phone").toString());
                                            email.setText(object.getString("email").toString());
                                            access_id.setText(object.getString("access_id").toString());
                                        }
                                        catch (Exception e){

                                        }
                                    }
                                });
                            }
                        });


                        //Create Role for users
                        create_role.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                AsyncHttpClient client=new AsyncHttpClient();
                                RequestParams params=new RequestParams();
                                EditText verify=dialog.findViewById(R.id.editTextTextPassword3);
                                // Nothing is sent unless the verification field matches the fixed
                                // admin code.
                                if(verify.getText().toString().contentEquals("ADMIN_CODE_PLACEHOLDER")) {
                                    if (isConnected()) {
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                        String date = sdf.format(new Date());

                                        params.add("full_name", full_name.getText().toString().trim());
                                        params.add("address", address.getText().toString().trim());
                                        params.add("email", email.getText().toString().trim());
                                        params.add("phone", contact.getText().toString().trim());
                                        params.add("access_id", access_id.getText().toString().trim());
                                        // hymnbook and group_name both send the spinner's display
                                        // text, while abbrev comes from _abbrev at the same
                                        // position. pwd is set to the trimmed access id.
                                        params.add("hymnbook", spinner.getSelectedItem().toString().trim());
                                        params.add("abbrev", String.valueOf(_abbrev.get(spinner.getSelectedItemPosition())));
                                        params.add("role", role.getText().toString());
                                        params.add("group_name", spinner.getSelectedItem().toString());
                                        params.add("pwd", access_id.getText().toString().trim());
                                        params.add("date_registered", date);

                                        client.get(URL + "assign_role", params, new TextHttpResponseHandler() {
                                            @Override
                                            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                            }

                                            @Override
                                            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                                                // The server's reply text is shown unchanged; a
                                                // failure shows nothing.
                                                Toast.makeText(getContext(), responseString, Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    } else {
                                        Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                                    }
                                }else{
                                    Toast.makeText(getContext(),"User Verification Failed...",Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        dialog.show();
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().setGravity(Gravity.BOTTOM);
                    }
                });

                // Opens Songs_Management with no extras, unlike the song list further down, which
                // passes the chosen song's fields.
                new_song = dialog.findViewById(R.id.btn_NewSong);
                new_song.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent n = new Intent(getContext(), Songs_Management.class);
                        startActivity(n);
                    }
                });

                user_members=dialog.findViewById(R.id.btn_members);
                user_members.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      final Dialog dialog=new Dialog(getContext());
                      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                      dialog.setContentView(R.layout.custom_bottom_members);
                      // The count and list come from the last get_subscribers response. A zero
                      // count while online means the request has not returned yet, hence the
                      // loading toast.
                      TextView num=dialog.findViewById(R.id.textView59);
                      num.setText(String.valueOf(subs_name.size()));
                      if(isConnected() && subs_name.size()==0){
                          Toast.makeText(getContext(),"Loading...",Toast.LENGTH_SHORT).show();
                      }
                      // The list view is kept in the members field so that a late get_subscribers
                      // response can attach its adapter directly.
                      members=dialog.findViewById(R.id.view_collection_data);
                      members.setAdapter(adapter2);
                        dialog.show();
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().setGravity(Gravity.BOTTOM);
                    }
                });

                feedback_complaint=dialog.findViewById(R.id.btn_feedback_complaint);
                feedback_complaint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows feedbackModel as view_complaints loaded it at view creation; the
                        // list is not refreshed while this dialog is open.
                        final Dialog dialog=new Dialog(getContext());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.custom_feedback_complaint);
                        TextView nm=dialog.findViewById(R.id.textView59);
                        nm.setText(String.valueOf(feedbackModel.size()));
                        ListView feeds = dialog.findViewById(R.id.view_collection_data);
                        FeedbackAdapter adapter = new FeedbackAdapter(feedbackModel,getContext());
                        feeds.setAdapter(adapter);

                        feeds.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                final Dialog dialog1=new Dialog(getContext());
                                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog1.setContentView(R.layout.custom_feedback_reply);
                                TextView address = dialog1.findViewById(R.id.textView125), issue=dialog1.findViewById(R.id.textView126);
                                Button reply=dialog1.findViewById(R.id.button14);
                                EditText reply_text=dialog1.findViewById(R.id.editTextTextMultiLine6);
                                // The complaint's server id links both the replies request and any
                                // new reply.
                                final String ref=feedbackModel.get(position).getId();
                                address.append(" "+feedbackModel.get(position).getName());
                                issue.setText(feedbackModel.get(position).getIssue()+" \n \n"+feedbackModel.get(position).getDate());

                                AsyncHttpClient client=new AsyncHttpClient();
                                RequestParams params=new RequestParams();
                                params.add("complaint_id", ref);
                                client.get(URL + "view_complaint_reply", params, new TextHttpResponseHandler() {
                                    @Override
                                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                                        // The header is appended first, then one line per reply in
                                        // the form "From: <access id>, ... <text>". A malformed
                                        // body leaves only the header.
                                        issue.append("\n \n Replies: \n");
                                        try {
                                            JSONArray arr = new JSONArray(responseString);
                                            for (int i = 0; i < arr.length(); i++) {
                                                JSONObject obj = arr.getJSONObject(i);
                                                String res = obj.getString("response"), date = obj.getString("date"),user = obj.getString("access_id");
                                                String response = ("\n From: " + user+ ", ... " + res);
                                                issue.append(response);
                                            }
                                        } catch (JSONException e) {
                                        e.printStackTrace();
                                        }
                                    }
                                });

                                // The reply date is taken when the reply sheet opens, not when
                                // Send is pressed.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                String date = sdf.format(new Date());

                                reply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(final View v) {
                                        // The sheet closes only on success. A failure shows
                                        // nothing and leaves the text in place for another try.
                                        if(isConnected()) {
                                            AsyncHttpClient client = new AsyncHttpClient();
                                            RequestParams params = new RequestParams();
                                            params.add("response", reply_text.getText().toString().trim());
                                            params.add("complaint_id", ref);
                                            params.add("access_id", sharedPreferences.getString("access_id", ""));
                                            params.add("date", date);
                                            client.get(URL + "complaint_reply", params, new TextHttpResponseHandler() {
                                                @Override
                                                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                                }

                                                @Override
                                                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                                                    dialog1.dismiss();
                                                    Toast.makeText(getContext(), "Reply sent...", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                        else{
                                            Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                dialog1.show();
                                dialog1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog1.getWindow().setGravity(Gravity.BOTTOM);
                            }
                        });

                        dialog.show();
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().setGravity(Gravity.BOTTOM);

                    }
                });

                list_hymnbook=dialog.findViewById(R.id.btn_hymnbookinterface);
                list_hymnbook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Lists hymnbook_name as filled by retrieve_hymnbook. The adapter wraps
                        // that list, so a clicked position matches hymnbook_abbrev.
                        final Dialog dialog = new Dialog(getContext());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.custom_interface_hymnbook);
                        TextView vi=dialog.findViewById(R.id.textView59);
                        vi.setText(String.valueOf(hymnbook_name.size()));
                        ListView listView = dialog.findViewById(R.id.view_collection_data);
                        // Initializing an ArrayAdapter
                        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                                getContext(), R.layout.custom_aboutlistview, R.id.textView44,hymnbook_name
                        );
                        listView.setAdapter(adapter);
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The selection is stored in fields because the nested song click
                                // handler needs it after this handler returns.
                                selected_abbrev = hymnbook_abbrev.get(position);
                                selected_hymnbook = hymnbook_name.get(position);
                                final Dialog dialog = new Dialog(getContext());
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.custom_details_interfacehymn);
                                // Uses the fragment's dbHelper from onCreateView. The song lists
                                // are shared fields, so they are cleared before each load to keep
                                // books from mixing.
                                SQLiteDatabase newDB = dbHelper.getReadableDatabase();
                                song_id.clear(); song_des.clear(); song_idex.clear();
                                song_img.clear(); song_lyrics.clear(); song_title.clear();
                                song_ref.clear();
                                // Reads the whole per-hymnbook table named by the abbreviation;
                                // get_hymnbooks creates one such table per abbreviation.
                                Cursor c = newDB.rawQuery("SELECT * FROM " + quoteIdentifier(selected_abbrev), null);
                                if (c != null && c.moveToFirst() ) {
                                    do {
                                        String son_title = c.getString(c.getColumnIndex("song_title"));
                                        String son_lyrics = c.getString(c.getColumnIndex("song_lyrics"));
                                        String son_id = c.getString(c.getColumnIndex("song_id"));
                                        String ref = c.getString(c.getColumnIndex("reference"));
                                        String son_author = c.getString(c.getColumnIndex("author"));
                                        Integer son_idex = c.getInt(c.getColumnIndex("id"));
                                        song_title.add(son_title);
                                        song_lyrics.add(son_lyrics);
                                        song_des.add(son_author);
                                        song_id.add(son_id);
                                        song_ref.add(ref);
                                        // Every song gets the same hymn icon. song_idex keeps the
                                        // table's integer id as text for the intent extra.
                                        song_img.add(R.drawable.hymn_icon);
                                        song_idex.add(String.valueOf(son_idex));
                                    } while (c.moveToNext());
                                }
                                TextView title=dialog.findViewById(R.id.textView21),ref=dialog.findViewById(R.id.textView59);
                                title.setText(selected_hymnbook);
                                ref.setText(String.valueOf(song_id.size()));
                                ListView listView=dialog.findViewById(R.id.view_collection_data);
                                // MyIndexAdapter receives the song ids, titles, authors and icons,
                                // in that argument order.
                                MyIndexAdapter ad=new MyIndexAdapter(getActivity(),song_id, song_title, song_des, song_img);
                                listView.setAdapter(ad);
                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // The position indexes all the song lists because they
                                        // were filled together. The extras carry the song and its
                                        // book to Songs_Management.
                                        String song_t = song_title.get(position);
                                        String song_ly=song_lyrics.get(position);
                                        String abbrev = selected_abbrev;
                                        String hymnbook = selected_hymnbook;
                                        String des = song_des.get(position);
                                        String ref = song_ref.get(position);
                                        String song_index = song_idex.get(position);
                                        String song_i = song_id.get(position);
                                        Intent dat = new Intent(getContext(), Songs_Management.class);
                                        dat.putExtra("song_title", song_t);
                                        dat.putExtra("song_lyrics", song_ly);
                                        dat.putExtra("abbrev", abbrev);
                                        dat.putExtra("description", des);
                                        dat.putExtra("song_index", song_index);
                                        dat.putExtra("song_id", song_i);
                                        dat.putExtra("hymnbook", hymnbook);
                                        dat.putExtra("ref", ref);
                                        startActivity(dat);
                                    }
                                });

                                dialog.show();
                                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog.getWindow().setGravity(Gravity.BOTTOM);
                            }
                        });

                        dialog.show();
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().setGravity(Gravity.BOTTOM);
                    }
                });

                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);

                return false;
            }
        });

        btn_users.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The users item opens GroupAdmin; returning true marks the click as handled.
                Intent n=new Intent(getContext(),GroupAdmin.class);
                startActivity(n);
                return true;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Reloads the hymnbook_* lists from hymn_details according to the user's group. An empty group
     * loads nothing, "all" loads every row, and any other group loads only the rows whose abbrev
     * equals the stored abbrev preference. The lists are cleared only when a group exists, so with
     * no group they keep any earlier content.
     */
    public void retrieve_hymnbook() {
        DBHelper dbHelpe = null;
        try {
            dbHelpe = new DBHelper(getContext());
        } catch (IOException e) {
            e.printStackTrace();
        }
        final SQLiteDatabase database = dbHelpe.getReadableDatabase();
        String group = sharedPreferences.getString("group_name", "");
        if (group.contentEquals("")) {
            // no group assigned: nothing to load
        } else {
            Cursor c;
            if (group.contentEquals("all")) {
                c = database.rawQuery("SELECT * FROM hymn_details", null);
            } else {
                Log.e("retrieve_hymnbook: ", group);
                // The filter uses the abbrev preference, passed as a bound argument, not the group
                // name logged above.
                c = database.rawQuery("SELECT * FROM hymn_details WHERE abbrev=?", new String[]{sharedPreferences.getString("abbrev", "")});
            }
            hymnbook_abbrev.clear();
            hymnbook_id.clear();
            hymnbook_type.clear();
            hymnbook_description.clear();
            hymnbook_name.clear();
            if (c != null && c.moveToFirst()) {
                do {

                    String id = c.getString(c.getColumnIndex("id"));
                    String name = c.getString(c.getColumnIndex("name"));
                    String des = c.getString(c.getColumnIndex("description"));
                    String abbrev = c.getString(c.getColumnIndex("abbrev"));
                    String type = c.getString(c.getColumnIndex("type"));
                    hymnbook_id.add(id);
                    hymnbook_name.add(name);
                    hymnbook_description.add(des);
                    hymnbook_abbrev.add(abbrev);
                    hymnbook_type.add(type);

                    Log.d("Database data: ", name);

                } while (c.moveToNext());
            }
            c.close();
        }
    }

    /**
     * Returns true only when an active network exists and is both available and connected. Any
     * exception, such as a null context after the fragment detaches, yields false.
     */
    public boolean isConnected(){
        try{
            ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            return nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
        }
        catch (Exception e){
            Log.e("Connectivity Exception",e.getMessage());
        }
        return false;
    }

    /**
     * Requests active subscribers, filtered by category unless the user's abbrev is "all", and
     * rebuilds the subs_* lists from the JSON array response. An object missing any field is
     * skipped whole, because every field is read before anything is added.
     */
    public void get_subscribers() {
        String category=sharedPreferences.getString("abbrev","");
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        if (category.contentEquals("all")){
//            No need for filter
            params.add("status","Active");
        } else {
            params.add("category", category);
            params.add("status","Active");
        }
        Log.e("Params", params.toString());
        client.get(URL + "subscribers_info", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                Log.e("onSuccess: ", response.toString());
                // The lists are cleared only once a response arrives, so until then the members
                // dialog shows the previous data.
                subs_name.clear();
                subs_id.clear();
                subs_img.clear();
                subs_info.clear();

                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject object = response.getJSONObject(i);
                        int id = object.getInt("id");
                        String acc_id = object.getString("access_id");
                        String abbrev=object.getString("abbrev");
                        String name =object.getString("full_name");
                        String subs_num=object.getString("subs_code");
                        String phone=object.getString("phone");
                        subs_name.add(name);
                        subs_id.add(String.valueOf(id));
                        subs_img.add(R.drawable.ic_baseline_accounts);
                        // subs_info reads "ABBREV, phone - subs_code". For example, abbrev "abc",
                        // phone "0801" and code "S12" give "ABC, 0801 - S12".
                        subs_info.add(abbrev.toUpperCase()+", "+phone+" - "+subs_num);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
               try {
                   // adapter2 is assigned before members is touched. Even when the members dialog
                   // was never opened and setAdapter fails, the dialog picks up the new adapter
                   // when it opens later.
                   adapter2 = new MyIndexAdapter((Activity) getContext(), subs_id, subs_name, subs_info, subs_img);
                   members.setAdapter(adapter2);
               }catch (Exception e){
               e.printStackTrace();
               }
            }
        });
    }
    /**
     * Loads all complaints while online and replaces feedbackModel; offline, the list keeps
     * whatever it held. Each entry's first argument joins the name and access id with " - ".
     */
    public void  view_complaints(){
        if(isConnected()) {
            AsyncHttpClient client = new AsyncHttpClient();
            client.get(URL + "view_complaints", new TextHttpResponseHandler() {
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    Log.e("View Complaints: ", responseString);
                    try {
                        JSONArray arr = new JSONArray(responseString);
                        // Clearing happens only after the body parses as an array, so a non-array
                        // reply leaves the old complaints. A malformed object stops the loop and
                        // keeps the entries parsed before it.
                        feedbackModel.clear();
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject obj = arr.getJSONObject(i);
                            feedbackModel.add(new FeedbackModel(obj.getString("full_name")+" - "+obj.getString("access_id"), obj.getString("issue"), obj.getString("date"), obj.getString("id")));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
    /**
     * Adds one row per hymnbook to the statistics table from the JSON array stored under the
     * "statistics" preference. When the preference is missing or not a JSON array, the exception
     * is printed and no rows are added. A single bad object skips only its own row.
     */
    public void statistics(){
        TableLayout mTableLayout = binding.statistics;

        // statistics are kept in preferences as a JSON array, one object per hymnbook
        String subs = sharedPreferences.getString("statistics","");
        try {
            JSONArray response=new JSONArray(subs);
            for (int i=0;i<response.length();i++){
                try {
                    JSONObject object = response.getJSONObject(i);
                    String hymnbook = object.getString("hymnbook");
                    String subscribers = object.getString("subscribers");
                    String approved = object.getString("approved");
                    String pending = object.getString("pending");
                    String rejected = object.getString("rejected");

                    // for table row
                    TableRow tableRow = new TableRow(getContext());
                    // for individual entries
                    TextView hymnbook_tv = new TextView(getContext());
                    hymnbook_tv.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

                    TextView subscribers_tv = new TextView(getContext());
                    subscribers_tv.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

                    TextView pending_tv = new TextView(getContext());
                    pending_tv.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

                    TextView approve_tv = new TextView(getContext());
                    approve_tv.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

                    TextView reject_tv = new TextView(getContext());
                    reject_tv.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));


                    hymnbook_tv.setText(hymnbook);
                    hymnbook_tv.setPadding(25, 5, 5, 5);

                    subscribers_tv.setText(subscribers);
                    subscribers_tv.setPadding(65, 5, 5, 5);

                    approve_tv.setText(approved);
                    approve_tv.setPadding(65, 5, 5, 5);

                    pending_tv.setText(pending);
                    pending_tv.setPadding(65, 5, 5, 5);

                    reject_tv.setText(rejected);
                    reject_tv.setPadding(65, 5, 5, 5);

                    try {
                        // Views are added as approved then pending, which differs from their
                        // creation order; the columns follow the add order.
                        tableRow.addView(hymnbook_tv);
                        tableRow.addView(subscribers_tv);
                        tableRow.addView(approve_tv);
                        tableRow.addView(pending_tv);
                        tableRow.addView(reject_tv);

                        mTableLayout.addView(tableRow);
                    }catch (Exception e){
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void chart_info(){

    }
    /**
     * Fills the frequently visited table with the five song titles that appear most often in
     * collection_data under collection_id '0', each shown with its count. A fresh DBHelper is
     * opened, and if its constructor throws, the whole table is skipped.
     */
    public void get_totalViewed_songs() {
        TableLayout mTableLayout = binding.frequentlyVisited;
        String da="SELECT COUNT(id) as total FROM collection_data WHERE collection_id='0'"; //TOTAL
        String sql="SELECT song_title, COUNT(id) as freq FROM collection_data WHERE collection_id='0' GROUP BY song_title ORDER BY freq DESC LIMIT 5"; // 5 MOST FREQUENT SONGS
        try {
        DBHelper dbHelper= new DBHelper(getContext());
        SQLiteDatabase db=dbHelper.getReadableDatabase();
        final Cursor c=db.rawQuery(sql,null,null);
        // The total comes from the second query's single aggregate row, read before the loop.
        final Cursor cc=db.rawQuery(da,null,null);
        cc.moveToFirst();
        final Integer total=cc.getInt(cc.getColumnIndex("total"));
        if( c!=null && c.moveToFirst()){
            do{
                try {
                    String song =c.getString(c.getColumnIndex("song_title"));
                    Integer freq=c.getInt(c.getColumnIndex("freq"));

                    TableRow tableRow = new TableRow(getContext());

                    TextView tv1 = new TextView(getContext());
                    tv1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

                    TextView tv2 = new TextView(getContext());
                    tv2.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

                    TextView tv3 = new TextView(getContext());
                    tv3.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

                    TextView tv4 = new TextView(getContext());
                    tv4.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

                    TextView tv5 = new TextView(getContext());
                    tv5.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

                    final Integer pecent = (freq / total) * 100;

                    tv1.setText(song);
                    tv1.setPadding(25, 5, 5, 5);

                    tv2.setText(freq.toString());
                    tv2.setPadding(15, 5, 5, 5);
                    try {
                        tableRow.addView(tv1);
                        tableRow.addView(tv2);

                        mTableLayout.addView(tableRow);
                    }catch (Exception e){
                    }
                }catch (Exception e){}

            }while (c.moveToNext());
        }
        c.close();
        cc.close();

    } catch (IOException e) {
            e.printStackTrace();
    }
}
    /**
     * Encodes str as a QR code through QRCodeWriter at WIDTH by HEIGHT and paints dark cells in
     * #FF018786 and light cells white into an ARGB_8888 bitmap. Pixels are stored row-major, so
     * cell (x, y) goes to index y * width + x; at 400 by 400 the array holds 160000 ints. Throws
     * WriterException when the text cannot be encoded.
     */
    Bitmap encodeAsBitmap(String str) throws WriterException {
        BitMatrix result = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, WIDTH, HEIGHT);
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? Color.parseColor("#FF018786") : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
    /**
     * Returns the MD5 digest of the string's bytes, in the platform default charset, as lowercase
     * hex with two digits per byte, so a successful result is 32 characters for the 16-byte
     * digest. If MD5 is unavailable, it prints the error and returns an empty string.
     */
    public String md5(String pass) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(pass.getBytes());
            byte[] messageDigest = digest.digest();
            StringBuffer hexString = new StringBuffer();
            // Masking with 0xFF widens each signed byte to 0..255, so a byte of -1 prints as "ff"
            // instead of a sign-extended value.
            for (int i = 0; i < messageDigest.length; i++)
                hexString.append(String.format("%02x", 0xFF & messageDigest[i]));
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Turns any text into a SQL identifier by wrapping it in double quotes and doubling inner
     * quotes, so ab"c becomes "ab""c". String.valueOf turns null into the identifier "null".
     */
    private static String quoteIdentifier(String name) {
        return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
    }
    /**
     * Downloads the hymnbook list and, for each entry, creates a song table named by its
     * abbreviation if absent. It then requests that book's songs and writes them with
     * replaceOrThrow, so a rerun overwrites rows with the same id instead of adding duplicates.
     * Each book's request runs on its own; their order and completion are not tracked.
     */
    public void get_hymnbooks(){
        Log.e("get Hymnbook","Commencing...");
        final AsyncHttpClient clients = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        clients.get(URL+"hymnbooks", new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                try {
                    JSONObject details = new JSONObject();
                    // The response is reparsed from its string form, and details is reassigned to
                    // each element in turn.
                    JSONArray arr = new JSONArray(response.toString());
                    for(int i=0;i<arr.length();i++) {
                    details=arr.getJSONObject(i);
                    String hymn=details.getString("name");
                    String abbrev=details.getString("abbrev");
                    ContentValues insert_row = new ContentValues();
                    insert_row.put("name", hymn); insert_row.put("abbrev", abbrev);
                    final SQLiteDatabase db = dbHelper.getWritableDatabase();
                    // Schema of a per-hymnbook table. id is the primary key, taken from the
                    // server, so replacing by id updates a song in place.
                    String sql = "CREATE TABLE IF NOT EXISTS " + quoteIdentifier(abbrev) + " (\n"
                            + "\t id INTEGER PRIMARY KEY, \n"
                            + "\t song_id TEXT NOT NULL, \n"
                            + "\t song_title TEXT NOT NULL, \n"
                            + "\t song_lyrics TEXT NOT NULL, \n"
                            + "\t author TEXT, \n"
                            + "\t reference TEXT, \n"
                            + "\t category TEXT \n"
                            + ");";
                    db.execSQL(sql);
                    Log.d("Created Table: ", abbrev);

                    AsyncHttpClient fetch_abbrev = new AsyncHttpClient();
                    RequestParams paras = new RequestParams();
                    // The abbreviation is sent as the folder parameter, and the inner callback
                    // also captures it to pick which table to write.
                    paras.add("folder", abbrev);
                    fetch_abbrev.get(URL + "hymnbooks/folder", paras, new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                            super.onSuccess(statusCode, headers, response);
                            final SQLiteDatabase newDB =dbHelper.getWritableDatabase();
                            // One ContentValues object is reused for every song. All seven keys
                            // are overwritten on each pass, so no value carries over from the
                            // previous song.
                            final ContentValues values = new ContentValues();
                            for (int i = 0; i < response.length(); i++) {
                                try {
                                    JSONObject object = response.getJSONObject(i);
                                    int id = object.getInt("id");
                                    String song_id = object.getString("song_id");
                                    String song_title = object.getString("song_title");
                                    String song_lyrics = object.getString("song_lyrics");
                                    String author = object.getString("author");
                                    String reference = object.getString("reference");
                                    String category = object.getString("category");
                                    values.put("id", id);
                                    values.put("song_id", song_id);
                                    values.put("song_title", song_title);
                                    values.put("song_lyrics", song_lyrics);
                                    values.put("author", author);
                                    values.put("reference", reference);
                                    values.put("category", category);
                                    // Replace removes any existing row with the same id before
                                    // inserting. A song with a bad field is skipped by the
                                    // JSONException catch, and the loop continues.
                                    newDB.replaceOrThrow(quoteIdentifier(abbrev), null, values);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                         @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                            super.onFailure(statusCode, headers, throwable, errorResponse);
                        }
                    });
                }
                }catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
// called when the request fails
            }
        });
    }

    /**
     * Requests the promo codes for the user's access id, rebuilds the promo_* lists, then builds
     * promo_code_ad for the QR sheet. The adapter receives user counts, codes,
     * hymnbook-and-validity text and icons, in that order.
     */
    public void get_promocodes() {
        AsyncHttpClient client=new AsyncHttpClient();
        RequestParams params=new RequestParams();
        params.add("access_id",sharedPreferences.getString("access_id","").toString());
        client.get(URL + "promo_code/list", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                    Log.e("Promo-Codes: ",response.toString());
                    // All five lists are cleared together so their indexes stay aligned with the
                    // new response.
                    promo_codes.clear();
                    promo_users.clear();
                    promo_data.clear();
                    promo_hymnbook.clear();
                    promo_img.clear();
                    for (int i=0; i<response.length(); i++){
                        try {
                            JSONObject object=response.getJSONObject(i);
                            promo_codes.add(object.getString("promo_ref"));
                            promo_users.add(object.getString("no_users"));
                            promo_data.add(object.getString("promo_data"));
                            // Validity hours become whole days by integer division. For example,
                            // valid_hrs "50" gives 2 days and the line "<hymnbook>, Valid for: 2
                            // days or, 50 Hrs".
                            int days= Integer.valueOf(object.getString("valid_hrs"))/24;
                            promo_hymnbook.add(object.getString("hymnbook")+", Valid for: "+days+" days or, "+object.getString("valid_hrs")+" Hrs");
                            promo_img.add(R.drawable.ic_baseline_qr_code_scanner);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                try {
                       // getContext is cast to Activity. If the fragment has detached by the time
                       // the response arrives, the exception is printed and the previous adapter
                       // stays.
                       promo_code_ad = new MyIndexAdapter((Activity) getContext(), promo_users, promo_codes, promo_hymnbook, promo_img);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }
        });
    }
}
