/*
 * Home screen fragment that, when its view is created, prepares the local SQLite tables, rebuilds
 * the list of subscribed hymnbooks from the subscription table and, if a network is up, starts a
 * batch of asynchronous HTTP GET requests against the API base URL. Those requests pull hymnbooks,
 * songs, subscriptions, privileges, statistics, inspirations and usage data into the database and
 * into SharedPreferences. The preference file "My-hymnbook-preference" is the shared state: keys
 * such as access_id, reg_offline, get_started, hymnbook_updates, pwd and orientation decide which
 * sync paths run and which bottom dialogs appear (registration, password change, promo
 * confirmation, tap-target hint). Callbacks finish later and in any order, writing through the DB
 * helper and preferences set up in onCreateView, so those must exist before any sync method runs.
 * The floating button and a swipe-up gesture open pickers that launch other screens with intent
 * extras.
 */
package com.dormerex.myhymnbookproject.ui.home;

import android.Manifest;
import android.app.ActionBar;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dormerex.myhymnbookproject.Index;
import com.dormerex.myhymnbookproject.MainActivity;
import com.dormerex.myhymnbookproject.R;
import com.dormerex.myhymnbookproject.database.DBHelper;
import com.dormerex.myhymnbookproject.databinding.FragmentHomeBinding;
import com.dormerex.myhymnbookproject.ui.Scan;
import com.dormerex.myhymnbookproject.ui.index.Hymnbook_Adapter;
import com.dormerex.myhymnbookproject.ui.index.Hymnbook_Model;
import com.dormerex.myhymnbookproject.ui.splash.SplashActivity;
import com.dormerex.myhymnbookproject.ui.view.ViewLyrics;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class HomeFragment extends Fragment {
    public static final int progress_bar_type = 0;
    private static String file_url = "http://files.example/samples/20001.kml";
    /**
     * View binding for the home layout. It is set in onCreateView and cleared in onDestroyView, so
     * it is only usable between those two calls; the network callbacks in this class never touch
     * it.
     */
    private FragmentHomeBinding binding;

    private ProgressDialog pDialog;
    /**
     * Holds the last URL built by stringToURL; nothing else in this class assigns it.
     */
    URL url;

    /**
     * API base URL. onCreateView replaces it with the "api_url" preference when one is stored.
     * Every request appends a bare endpoint path such as "hymnbooks" or "subs_info/payments", so
     * any stored value must end with a slash.
     */
    String URL = "https://www.songbook-service.example/api/";
    /**
     * Assigned in onCreateView and then read and written by every sync method and callback. None
     * of them may run before it is set, or the first preference read throws.
     */
    SharedPreferences sharedPreferences;

    /**
     * Shared helper created in onCreateView. If its constructor throws IOException the field stays
     * null, and set_Database, get_hymnbooks, hymn_stats and the other methods that call
     * dbHelper.getWritableDatabase() depend on that construction having succeeded.
     */
    DBHelper dbHelper;
    /**
     * Parallel lists filled by open_database: index i of hymnbooks is the display name and index i
     * of abbrev is the table key of the same active subscription. list_hymnbooks relies on both
     * lists lining up with hymnbook_model.
     */
    List<String> hymnbooks = new ArrayList<>(), abbrev = new ArrayList<>();

    /**
     * The date is formatted once, when the fragment object is constructed, not when the form is
     * submitted. It is then sent as reg_date in the registration request and stored in
     * preferences.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    String currentDateandTime = sdf.format(new Date());

    /**
     * Parallel lists rebuilt by recent_songs. Position i of data_title, data_abbrev and data_index
     * describes the same history row, and the click handler in recent_songs uses that position to
     * find the song again.
     */
    List data_title = new ArrayList();
    List data_abbrev = new ArrayList();
    List data_index = new ArrayList();
    List ref_id = new ArrayList();
    List song_title = new ArrayList();
    /**
     * Adapter rows for the hymnbook picker. They are appended in the same loop as hymnbooks and
     * abbrev, so a picker position maps straight onto those two lists.
     */
    ArrayList<Hymnbook_Model> hymnbook_model = new ArrayList<>();


    AsyncTask mMyTask;

    /**
     * Device identifier read from Settings.Secure. It is sent as device_id when registering, when
     * looking up a device registration and when re-sending an offline registration.
     */
    String android_id;
    /**
     * Set by the registration submit handler. If the female radio button is checked it becomes
     * "Female"; any other state, including neither button checked, becomes "Male".
     */
    String sex;


    /**
     * Builds the home screen and runs the start-up sequence: read preferences, prepare the
     * database, ask for permissions, start network syncs when connected, then decide which
     * first-run dialogs and prompts to show. The sync methods only send requests and return at
     * once, so nothing below waits for their results.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        HomeViewModel homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();


        // get preferences
        sharedPreferences = getActivity().getSharedPreferences("My-hymnbook-preference", Context.MODE_PRIVATE);
        // The stored "api_url" wins. The default is the field's initial value, so when no
        // preference exists the built-in base URL stays in use.
        URL = sharedPreferences.getString("api_url", URL);
        // get device id
        android_id = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        // create db helper
        try {
            // The order matters. The helper must exist before set_Database creates the fixed
            // tables, and those tables (subscription, hymn_details) must exist before
            // open_database queries them. Only the helper constructor's IOException is caught
            // here.
            dbHelper = new DBHelper(getContext());
            set_Database();
            open_database();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Asks for all four permissions each time the view is created, with request code 1.
        requestPermission();
        ImageView imageView = binding.imageView3;
        ConstraintLayout layout =  binding.layoutBackground;
        // Only the swipe-up callback is overridden; a swipe up on the background layout opens the
        // recent-songs dialog.
        layout.setOnTouchListener(new OnSwipeTouchListener (getContext()) {
            public void onSwipeTop() {
                recent_songs();
            }
        });
        // access_id is empty until a registration has been saved, either locally by the form or
        // from the server by sync_device or sync_subscription. reg_offline is "Yes" after an
        // offline registration and "Sync" once sync_user has pushed it.
        String get = sharedPreferences.getString("access_id", "");
        String offline_reg = sharedPreferences.getString("reg_offline", "");

        // Each call inside this branch starts its own asynchronous request. Responses can arrive
        // in any order, so no call here may depend on another one's result. For example,
        // get_hymnbook_details and get_hymnbooks each fetch the "hymnbooks" endpoint on their own.
        if(isConnected()){
            // collect hymnbook details first
            get_hymnbook_details();
            // update hymnbooks from server
            get_hymnbooks();
            // sync collection data
            collection_data_backup();
            // collect hymn stats
            hymn_stats();
            // check user feature
            check_user_privilages();
            // sync inspirations
            sync_inspirations();

            // Chooses the account sync path. With no access_id, it looks up a registration for
            // this device. With an offline registration still waiting, it pushes that
            // registration. Otherwise it refreshes subscriptions and privileges for the stored
            // access_id.
            if(get.contentEquals("")){
                // get device registration info
                sync_device();
                // Runs in the same start as sync_device, so it still reads the empty access_id; a
                // registration found by sync_device only affects privilege fetching on a later
                // start.
                get_userPrevilages();
            }else {
                // check if user registered offline
                if(offline_reg.contentEquals("Yes")){
                    // sync_user changes reg_offline to "Sync" when it succeeds. After that, the
                    // next connected start takes the sync_subscription branch instead.
                    sync_user();
                }else{
                    // update subscriptions for authorized user
                    sync_subscription();
                    get_userPrevilages();

                }
            }
        }else{
            // With no connection, nothing is synced; the screen works only from the local tables
            // and preferences.
            Log.e("Check Internet: ", "No connection");
        }

        // open registration to capture information
        String reg =  sharedPreferences.getString("get_started","").toString();
        // An empty "get_started" flag means first run. The registration dialog is built here, and
        // the splash screen is started further down under the same flag, so both appear together
        // on first run.
        if(reg.contentEquals("")){
            // Bottom-sheet style dialog. Window size, transparent background and bottom gravity
            // are applied after show(), and every custom dialog in this class repeats that
            // sequence.
            final Dialog dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_registration);
            dialog.show();
            dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.BOTTOM);

            final EditText full_name = dialog.findViewById(R.id.full_name);
            final EditText address = dialog.findViewById(R.id.address);
            final EditText contact = dialog.findViewById(R.id.contact);
            final EditText email = dialog.findViewById(R.id.email);
            final RadioButton male  = dialog.findViewById(R.id.radioButton_male);
            final RadioButton female = dialog.findViewById(R.id.radioButton_female);
            Button submit = dialog.findViewById(R.id.button);

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The toast appears on every tap, before any field is checked.
                    Toast.makeText(getActivity(), "Data Submitted for Registration", Toast.LENGTH_SHORT).show();
                    // If contact, name or email is empty (address may be empty), nothing is
                    // registered. Instead the server is asked whether this device is already
                    // registered, which covers a reinstall on a known device.
                    if(contact.getText().toString().contentEquals("")||full_name.getText().toString().contentEquals("")||email.getText().toString().contentEquals("")){
                        // sync device
                        sync_device();
                    }else{
                        // data submitted
                        if(female.isChecked()){
                            sex = "Female";
                        }else {
                            sex = "Male";
                        }
                        // Expected Unique ID
                        String access_id = "HYM-" +full_name.getText().toString().trim().toUpperCase().substring(0, 1)+ full_name.getText().toString().toUpperCase().trim().substring(Math.max(0, full_name.getText().toString().trim().length()-2)) + contact.getText().toString().trim().substring(Math.max(0, contact.getText().toString().trim().length()-3));
                        // The access_id built just above is "HYM-", then the first letter of the
                        // trimmed upper-cased name, its last two letters, and the last three
                        // characters of the trimmed contact. For example, name "Abc Xyz" and
                        // contact "0201234567" give HYM- + A + YZ + 567 = "HYM-AYZ567", ten
                        // characters. The Math.max guards let short names and contacts supply
                        // fewer characters instead of failing.
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("full_name", full_name.getText().toString());
                        editor.putString("sex", sex);
                        editor.putString("address", address.getText().toString());
                        editor.putString("phone", contact.getText().toString());
                        editor.putString("email", email.getText().toString());
                        editor.putString("access_id", access_id);
                        editor.putString("device_id", android_id);
                        // Each field is written into the editor but not yet committed. Online, the
                        // commit happens only after the server accepts the registration; offline,
                        // it happens together with the reg_offline flag.
                        editor.putString("reg_date", currentDateandTime);

                        // check if there is internet
                        if(isConnected()){
                            // code with internet
                            if(access_id.length()>9){

                                // use the api to register user by passing data
                                AsyncHttpClient client = new AsyncHttpClient();
                                // This branch runs only when the access_id is longer than nine
                                // characters. A name "Al" with contact "12" gives "HYM-" + "A" +
                                // "AL" + "12" = "HYM-AAL12", nine characters, so it shows the
                                // toast in the else branch instead.
                                RequestParams params = new RequestParams();
                                // set the params
                                params.add("full_name", full_name.getText().toString().trim());
                                params.add("address", address.getText().toString().trim());
                                params.add("contact", contact.getText().toString().trim());
                                params.add("email", email.getText().toString().trim());
                                params.add("sex", sex);
                                params.add("device_id", android_id);
                                params.add("access_id", access_id);
                                params.add("reg_date", currentDateandTime);
                                // All registration fields go as query parameters on a GET. This
                                // handler overload fires only when the body parses as a JSON
                                // object.
                                client.get(URL + "reg_user", params, new JsonHttpResponseHandler(){

                                    @Override
                                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                                        Log.d(" TAG REG", "onSuccess: "+ statusCode);

                                        // Only an exact 200 saves the pending preference edits;
                                        // any other success code leaves nothing stored, so the
                                        // form appears again on the next start.
                                        if (statusCode == 200) {
                                            // save details
                                            editor.commit();
                                            Toast.makeText(getContext(), "Thank you, your app restarting to complete processes" , Toast.LENGTH_SHORT).show();
                                            // The activity is finished and then recreated so the
                                            // home screen starts again, now with a saved
                                            // access_id. The dialog is not dismissed here; it goes
                                            // away with the activity.
                                            getActivity().finish();
                                            getActivity().recreate();
                                        }

                                    }

                                    @Override
                                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                                        // The HTTP status code is appended directly to the text,
                                        // e.g. "Registration Failed500". No preferences are saved.
                                        Toast.makeText(getActivity(), "Registration Failed"+statusCode, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }else{
                                // The toast asks the user to remove a trailing space, but the
                                // check is on the generated ID's length, which a short name or
                                // contact can also cause.
                                Toast.makeText(getContext(), "Delete last empty space in your name", Toast.LENGTH_SHORT).show();

                            }
                        }else {
                            // code registration offline
                            editor.putString("reg_offline", "Yes");
                            // The offline path saves every field plus reg_offline "Yes" in one
                            // commit. The next start with a connection then sends them through
                            // sync_user. This is the only path that closes the dialog itself.
                            editor.commit();
                            // close dialog
                            dialog.dismiss();

                        }
                    }
                }
            };
            submit.setOnClickListener(listener);

        }else{
            // fetch statistics into sharedPref
            get_statistics();
        }

        // fetch hymnbooks once if not yet done
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Runs until "hymnbook_updates" holds "done". It runs whether or not there is a
        // connection, and when connected get_hymnbooks has already been requested above. "done" is
        // written right after the request starts, before any response arrives.
        if(!sharedPreferences.getString("hymnbook_updates","").toString().contentEquals("done") || sharedPreferences.getString("hymnbook_updates","")==null){
            get_hymnbooks();

            // keep date of the update
            Date date = Calendar.getInstance().getTime();
            editor.putString("hymnbook_updates", "done");
            // Date.getDate() returns the day of the month (1 to 31), so "last_updates" holds only
            // a day number, e.g. "17", not a full date.
            editor.putString("last_updates", String.valueOf(date.getDate()));
            Log.e("Hymnbook Updated on: ", String.valueOf(date.getDate()));
            editor.commit();
        }

        // The floating button opens the hymnbook picker, or the only hymnbook directly (see
        // list_hymnbooks).
        FloatingActionButton btn = binding.floatingActionButton;
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list_hymnbooks();
            }
        });

        // Shows the promo confirmation dialog if the hosting activity was started with promo data.
        promo();

        // call tap target to help user navigate the app
        String cond = sharedPreferences.getString("orientation","").toString();
        // The tap-target hint keeps appearing until "orientation" is saved. Only pressing the
        // highlighted target saves it, so dismissing the prompt another way shows it again next
        // time.
        if(cond.contentEquals("")){
            new MaterialTapTargetPrompt.Builder(getActivity())
                    .setTarget(btn.findViewById(R.id.floatingActionButton))
                    .setPrimaryText("List of Hymnbooks")
                    .setSecondaryText("Tap to select your hymnbook from the collection")
                    .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                        @Override
                        public void onPromptStateChanged(@NonNull MaterialTapTargetPrompt prompt, int state) {
                            if(state==MaterialTapTargetPrompt.STATE_FOCAL_PRESSED){
                                // remember that the prompt was shown
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("orientation","done");
                                editor.commit();
                            }
                        }
                    }).show();
        }


        // open the get started screen when not yet done
        String get_started =  sharedPreferences.getString("get_started","");
        // The same empty "get_started" check as the registration dialog, so on first run the
        // splash activity opens above this fragment's dialog.
        if(get_started.contentEquals("")){
            Intent mi = new Intent(getContext(), SplashActivity.class);
            startActivity(mi);
        }

        return root;
    }

    /**
     * Turns a "promo_code" intent extra into a confirmation dialog. The extra is JSON text for an
     * array whose first object carries the promo fields. Confirming sends those fields, plus the
     * stored access_id and device_id, to the promo registration endpoint.
     */
    public void promo(){
        // check if there is intent data
        if(getActivity().getIntent()!=null) {
            // get data
            String promo_cod = getActivity().getIntent().getStringExtra("promo_code");

            // If no extra is present, nothing happens. MainActivity is started with this extra by
            // the short-code menu action below.
            if(promo_cod!=null) {
                Log.e("promo: ",promo_cod);
                // create dialog to show code
                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_bottom_processing);

                TextView textView = dialog.findViewById(R.id.textView170);


                try {
                    // A malformed payload or a missing key jumps to the catch. dialog.show() below
                    // lies outside the try, so the dialog still opens, just without the promo text
                    // or a confirm handler.
                    JSONArray arr = new JSONArray(promo_cod.toString());
                    // Only the first element is used; any further elements in the array are
                    // ignored.
                    JSONObject obj = arr.getJSONObject(0);

                    // getString throws on a missing key, so all nine keys must be present, or the
                    // whole dialog is left without content.
                    String code = obj.getString("promo_code");
                    String hymn = obj.getString("hymnbook_name");
                    String abbrev = obj.getString("abbrev");
                    String id_authorized = obj.getString("id_authorized");
                    String rate = obj.getString("rate");
                    String duration = obj.getString("duration");
                    String type = obj.getString("type");
                    String group_admin = obj.getString("group_admin");
                    String group_date = obj.getString("group_date");

                    // append adds to whatever text the layout already holds in that view rather
                    // than replacing it.
                    textView.append("Promo-Code: " +code+"\n Hymnbook: "+hymn+"\n \nConfirm if you want to process this...");

                    Button confirm_promoCode = dialog.findViewById(R.id.button17);
                    ProgressBar bar = dialog.findViewById(R.id.progressBar);
                    // The bar stays determinate (idle) until confirm is pressed, then switches to
                    // indeterminate as a busy indicator.
                    bar.setIndeterminate(false);
                    // The current date, access_id and device_id are captured when the dialog is
                    // built, not when confirm is pressed. The same date is sent as both the
                    // subscription date and the authorization date.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String current_date = dateFormat.format(new Date());
                    String access_id = sharedPreferences.getString("access_id", "");
                    String device_id = sharedPreferences.getString("device_id", "");

                    confirm_promoCode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bar.setIndeterminate(true);
                            // Hiding the button blocks a second submit while the request is
                            // running; the failure handler shows it again.
                            confirm_promoCode.setVisibility(View.GONE);
                            // code to submit

                            AsyncHttpClient client = new AsyncHttpClient();
                            RequestParams params = new RequestParams();

                            // set parameters
                            params.add("promo_code", code);
                            params.add("hymnbook", hymn);
                            params.add("abbrev", abbrev);
                            params.add("duration", String.valueOf(duration));
                            // The payment method is always sent as the fixed text "Unspecified";
                            // the cost comes from the promo's rate.
                            params.add("payment", "Unspecified");
                            params.add("cost", String.valueOf(rate));
                            params.add("date_subscribed", current_date);
                            params.add("date_authorized", current_date);
                            params.add("id_authorized", id_authorized);
                            params.add("access_id", access_id);
                            params.add("device_id", device_id);
                            params.add("group_admin", group_admin);
                            params.add("group_date",group_date);
                            // A text handler is used, so any body is accepted. On success the
                            // server's raw reply is shown as a toast and the dialog closes.
                            client.get(URL + "promo_code/reg", params, new TextHttpResponseHandler(){

                                @Override
                                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                    Log.e("onFailure: QR-Code", String.valueOf(responseString));
                                    // The button comes back labelled "Try again..." so the same
                                    // captured parameters can be sent again. The progress bar
                                    // keeps spinning.
                                    confirm_promoCode.setVisibility(View.VISIBLE);
                                    confirm_promoCode.setText("Try again...");
                                }

                                @Override
                                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                                    Toast.makeText(getContext(), responseString, Toast.LENGTH_SHORT).show();
                                    Log.e("Success: QR-Code", responseString);
                                    dialog.dismiss();

                                }

                            });
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // add to dialog
                dialog.show();
                // Sized and placed after show(), as with the other bottom dialogs in this class.
                dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy isn't kept alive between onDestroyView
        // and a later onCreateView.
        binding = null;
    }

    /**
     * Downloads hymnbooks in two levels. First the list of hymnbooks; then, for each one, it
     * creates a song table named after the hymnbook's abbrev and fetches that hymnbook's songs
     * into it. With N hymnbooks this makes N+1 requests, and the per-book responses can arrive in
     * any order.
     */
    public void get_hymnbooks(){

        // fetch hymnbooks and their songs from the server
        AsyncHttpClient clients = new AsyncHttpClient();
        RequestParams params_details = new RequestParams();

        // This overload fires only when the response body is a JSON array of hymnbook objects,
        // each with at least "name" and "abbrev".
        clients.get(URL+ "hymnbooks", new JsonHttpResponseHandler(){

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                JSONObject details;
                try {
                    details = new JSONObject();
                    // Parses the response text again into a new array, and the loop iterates over
                    // that copy.
                    JSONArray arr = new JSONArray(response.toString());
                    for(int i =0; i<arr.length();i++){
                        JSONObject obj = arr.getJSONObject(i);
                        String hymn = obj.getString("name");
                        String abbrev = obj.getString("abbrev");

                        /**
                         * let's create contentValues
                         */

                        ContentValues insert_row = new ContentValues();
                        insert_row.put("name", hymn);
                        insert_row.put("abbrev", abbrev);

                        /**
                         * sqLiteDatabase
                         * from dbHelper
                         */

                        SQLiteDatabase db = dbHelper.getWritableDatabase();

                        // let's create a table
                        db.execSQL("CREATE TABLE IF NOT EXISTS "+quoteIdentifier(abbrev) + " (\n" +
                                "\t id INTEGER PRIMARY KEY, \n" +
                                "\t song_id TEXT NOT NULL, \n" +
                                "\t song_title TEXT NOT NULL, \n" +
                                "\t song_lyrics TEXT NOT NULL, \n" +
                                "\t author TEXT, \n" +
                                "\t reference TEXT, \n" +
                                "\t category TEXT \n" +
                                ");");
                        // The table just created is named by the quoted abbrev, so every hymnbook
                        // gets its own table with the same seven columns. IF NOT EXISTS keeps an
                        // existing table and its songs, and later changes to the column list are
                        // not applied to tables that already exist.
                        Log.d("Created Table: ", abbrev);
                        // go fetch songs of this hymnbook
                        AsyncHttpClient fetch_abbrev = new AsyncHttpClient();
                        RequestParams paras = new RequestParams();
                        // The server selects the song set by the "folder" parameter, which is the
                        // hymnbook's abbrev. That same abbrev names the local table the songs go
                        // into.
                        paras.add("folder", abbrev);

                        // The callback captures this iteration's abbrev, so each response is
                        // written to its own hymnbook's table however the responses interleave.
                        fetch_abbrev.get(URL + "hymnbooks/folder", paras, new JsonHttpResponseHandler(){
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                                super.onSuccess(statusCode, headers, response);

                                SQLiteDatabase newDB = dbHelper.getWritableDatabase();
                                // One ContentValues is reused for every song; each iteration puts
                                // all seven keys again, so no value from the previous song carries
                                // over.
                                ContentValues values = new ContentValues();

                                // we loop through
                                for (int i =0; i<response.length();i++){
                                    try {
                                        JSONObject object = response.getJSONObject(i);
                                        // get details and store in sqLite Database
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
                                        // The server's "id" is the row's primary key.
                                        // replaceOrThrow deletes any row with the same id before
                                        // inserting, so syncing again overwrites songs instead of
                                        // duplicating them.
                                        newDB.replaceOrThrow(quoteIdentifier(abbrev), null, values);

                                    } catch (JSONException e) {
                                        // A song missing any of the seven keys is skipped; the
                                        // rest of the list is still stored.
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

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Logs the whole hymnbook list after the loop has queued the per-book requests.
                Log.d("Data Request", "onSuccess: " + response);
            }

            // A failed list request is ignored; existing tables and songs stay as they were.
            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
            }

        });
    }
    /**
     * Fetches the same hymnbook list as get_hymnbooks but stores the descriptive fields in
     * hymn_details. open_database reads the description from that table, and recent_songs reads
     * the name, both looked up by abbrev.
     */
    public void get_hymnbook_details(){
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        client.get(URL + "hymnbooks", params, new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                SQLiteDatabase newDB = dbHelper.getWritableDatabase();
                // One ContentValues is reused; all six keys are put again for each hymnbook before
                // the row is written.
                ContentValues values = new ContentValues();
                for (int i =0; i<response.length();i++){
                    try {
                        JSONObject object = response.getJSONObject(i);
                        // get details and store in sqLite Database
                        int id = object.getInt("id");
                        String name = object.getString("name");
                        String abbrev = object.getString("abbrev");
                        String description = object.getString("description");
                        String dtype = object.getString("type");
                        String drate = object.getString("rate");

                        values.put("id", id);
                        values.put("name", name);
                        values.put("description", description);
                        values.put("abbrev", abbrev);
                        values.put("type", dtype);
                        values.put("rate", drate);

                        // The row is keyed by the server id and replaced whole. Columns not set
                        // here (records, last_updated, bg_color, duration) therefore end up null
                        // in the replaced row.
                        newDB.replaceOrThrow("hymn_details", null, values);

                        Log.d(String.valueOf(id), name);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

        });
    }
    /**
     * Opens a hymnbook from the subscribed list that open_database built. With exactly one entry
     * it goes straight to Index; otherwise it shows a picker dialog built over hymnbook_model.
     */
    public void list_hymnbooks(){
        Log.e("list_hymnbooks: ", String.valueOf(abbrev.size()));

        // One active subscription skips the picker. For example, a single entry named "Songs" with
        // abbrev "abc" opens Index with extras name "Songs" and abbrev "abc". With zero entries
        // the else branch shows an empty picker.
        if(abbrev.size()==1){
            Intent n = new Intent(getContext(), Index.class);
            n.putExtra("name", hymnbooks.get(0));
            n.putExtra("abbrev", abbrev.get(0));
            startActivity(n);
        }else{

            // The content view is looked up only to give the inflated layout its parent layout
            // parameters; the dialog view is not attached to it.
            final ViewGroup viewGroup = getView().findViewById(android.R.id.content);
            final View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.custom_listhymnbooks, viewGroup, false);
            ListView list = dialogView.findViewById(R.id.mylisthymnbook);
            // The picker rows come from hymnbook_model, whose positions match hymnbooks and abbrev
            // because open_database fills all three in one loop.
            Hymnbook_Adapter adapter = new Hymnbook_Adapter(hymnbook_model, getContext());
            list.setAdapter(adapter);

            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setView(dialogView);
            final AlertDialog alertDialog = builder.create();
            alertDialog.show();


            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // open hymnbook
                    Intent n = new Intent(getContext(), Index.class);
                    // The clicked position indexes the parallel name and abbrev lists; those are
                    // passed to Index as the same two extras the single-book path uses.
                    n.putExtra("name",hymnbooks.get(position));
                    n.putExtra("abbrev",abbrev.get(position));
                    startActivity(n);
                    // The dialog is closed after the hymnbook screen has been started.
                    alertDialog.dismiss();

                }
            });

        }

    }
    /**
     * Rebuilds the in-memory hymnbook lists from subscription rows whose status is exactly
     * 'Active'. Each entry gets a description from hymn_details and a drawable id, and the number
     * of entries is saved as "active_subs". It uses its own helper instance and closes it at the
     * end; the shared field is not touched.
     */
    public void open_database(){
        try {
            DBHelper dbHelper = new DBHelper(getContext());
            SQLiteDatabase newDB = dbHelper.getWritableDatabase();
            // fetch active subscriptions
            Cursor subsCursor = newDB.rawQuery("SELECT * FROM subscription WHERE status='Active'", null, null);
            Cursor _active = newDB.rawQuery("SELECT COUNT(id) as _active FROM subscription WHERE status='Active'", null, null);

            if(_active.moveToLast()){

                int idx_Count = _active.getColumnIndex("_active");
                _active.getString(idx_Count);

            }
            // clear the active ones
            hymnbooks.clear();
            // All three lists are cleared together so that calling this again rebuilds them
            // instead of appending duplicates, and so they stay the same length.
            abbrev.clear();
            hymnbook_model.clear();
            if (subsCursor!= null ){
                if  (subsCursor.moveToFirst() ){
                    do  {
                        // get value of the column
                        String subs_info = subsCursor.getString(subsCursor.getColumnIndex("date_subscribed"));
                        String hymnbook = subsCursor.getString(subsCursor.getColumnIndex("hymnbook"));
                        String rAbbrev = subsCursor.getString(subsCursor.getColumnIndex("abbrev"));
                        String abbres = subsCursor.getString(subsCursor.getColumnIndex("abbrev"));

                        /**
                         * get hymnbook descriptions
                         */
                        Cursor des = newDB.rawQuery("SELECT description FROM hymn_details WHERE abbrev=?", new String[]{abbres}, null);
                        // getCount is checked before reading because a hymnbook with no
                        // hymn_details row yet leaves the cursor empty; that case gives an empty
                        // description.
                        des.moveToFirst();
                        String description = des.getCount() == 0 ? "" : des.getString(des.getColumnIndex("description"));
                        des.close();

                        // getIdentifier looks up a drawable named exactly like the abbrev and
                        // returns 0 when none exists. For example, abbrev "abc" resolves only if
                        // R.drawable.abc is present.
                        int image_id = getResources().getIdentifier(abbres, "drawable",getActivity().getPackageName());
                        int image_id1 = getResources().getIdentifier("logo", "drawable",getActivity().getPackageName());
                        hymnbooks.add(hymnbook);
                        abbrev.add(abbres);
                        // fall back to the logo when the hymnbook has no image
                        if(!String.valueOf(image_id).contentEquals("0")){

                            // A matching drawable is used as the picker image, and the description
                            // fills both text fields of the model.
                            hymnbook_model.add(new Hymnbook_Model(hymnbook,image_id, description, description));
                        }else {
                            // With an id of 0 (no drawable named after the abbrev), the app's
                            // "logo" drawable is used instead.
                            hymnbook_model.add(new Hymnbook_Model(hymnbook,image_id1, description, description));
                        }

                    }while(subsCursor.moveToNext());

                }
            }
            // The cursors and this method's own helper are closed here; the shared dbHelper field
            // stays open for the callbacks.
            subsCursor.close();
            _active.close();
            dbHelper.close();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Stored as a string count, e.g. three active rows give "3".
            editor.putString("active_subs", String.valueOf(hymnbooks.size()));
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Quotes a name as an SQL identifier by wrapping it in double quotes and doubling any inner
     * quote. For example, ab"c becomes "ab""c". This lets a server-supplied abbrev name a table
     * even when it contains spaces or is an SQL keyword.
     */
    private static String quoteIdentifier(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected. Any exception, such as getContext() being null once the fragment is detached, is
     * logged and gives false.
     */
    public boolean isConnected(){
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager)getContext().getSystemService(getContext().CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
            return connected;
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return connected;
    }


    /**
     * Asks the server for registrations tied to this device id. For each returned record whose
     * access_id is exactly ten characters, it copies the user's details into preferences.
     */
    public void sync_device(){
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params_registration = new RequestParams();
        params_registration.add("device_id",android_id);

        // The response is expected to be a JSON array of registration records, each with every key
        // read below; a record missing one is skipped.
        client.get(URL + "reg_info", params_registration, new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);

                for (int i =0; i<response.length();i++){
                    try {
                        JSONObject object = response.getJSONObject(i);
                        // read registration details
                        int id = object.getInt("id");
                        String full_name = object.getString("full_name");
                        String sex = object.getString("sex");
                        String access_id = object.getString("access_id");
                        String address = object.getString("address");
                        String device_id = object.getString("device_id");
                        String contact = object.getString("phone");
                        String email = object.getString("email");
                        String reg_date = object.getString("date_registered");

                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // Ten characters is the length of a full generated ID, e.g. "HYM-AYZ567":
                        // four for the prefix, three from the name and three from the contact.
                        // Shorter or longer IDs are only logged.
                        if(access_id.length()==10){
                            // update sharedPref if yes
                            editor.putString("full_name", full_name);
                            editor.putString("sex", sex);
                            editor.putString("address", address);
                            editor.putString("phone", contact);
                            editor.putString("email", email);
                            editor.putString("access_id", access_id);
                            editor.putString("device_id", device_id);
                            editor.putString("reg_date", reg_date);
                            // Each matching record is committed on its own, so if several match,
                            // the last one in the response ends up in preferences.
                            editor.commit();
                            Log.e("User Registration: ", " Details Updated from Server for user"+full_name);
                            Toast.makeText(getContext(), "Your Device registration Found, restarting the app...", Toast.LENGTH_SHORT).show();


                        }else {
                            Log.d("User Registration: ", "Failed to get Device registration...");
                        }

                    }catch (JSONException e ){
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
    /**
     * Refreshes local subscription rows for the stored access_id. With no access_id it runs the
     * same device registration lookup as sync_device instead.
     */
    public void sync_subscription(){
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params_susbs = new RequestParams();
        RequestParams params_registration = new RequestParams();
        String access_id = sharedPreferences.getString("access_id", "");

        // if has access id get the subs info else check the registration on the server
        params_susbs.add("access_id", access_id);
        params_registration.add("device_id", android_id);

        // check user registration
        if(access_id.contentEquals("")) {
            // code to check user info
            client.get(URL + "reg_info", params_registration, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    super.onSuccess(statusCode, headers, response);
                    SQLiteDatabase newDB = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();

                    for (int i = 0; i < response.length(); i++) {
                        try {
                            JSONObject object = response.getJSONObject(i);
                            // read registration details
                            int id = object.getInt("id");
                            String full_name = object.getString("full_name");
                            String sex = object.getString("sex");
                            String access_id = object.getString("access_id");
                            String address = object.getString("address");
                            String device_id = object.getString("device_id");
                            String contact = object.getString("phone");
                            String email = object.getString("email");
                            String reg_date = object.getString("date_registered");

                            SharedPreferences.Editor editor = sharedPreferences.edit();

                            // Uses the same exact ten-character rule as sync_device before any
                            // registration detail is stored.
                            if(access_id.length() == 10){
                                // update sharedPref if yes
                                editor.putString("full_name", full_name);
                                editor.putString("sex", sex);
                                editor.putString("address", address);
                                editor.putString("phone", contact);
                                editor.putString("email", email);
                                editor.putString("access_id", access_id);
                                editor.putString("device_id", device_id);
                                editor.putString("reg_date", reg_date);
                                editor.commit();

                                Log.d("User Registration: ", " Details Updated from Server for user" + full_name);

                            }else{
                                // A toast appears for every returned record that fails the length
                                // rule.
                                Toast.makeText(getContext(), "Registration Details did not meet Criteria...", Toast.LENGTH_SHORT).show();
                                Log.d("User Registration: ", "Registration Details did not meet Criteria...");
                            }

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

        } else{
            // here code for getting subs info
            client.get(URL + "subs_info", params_susbs, new JsonHttpResponseHandler(){
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    // Each returned subscription is written to the local subscription table. Its
                    // status comes from the server unless the duration shows it has run out.
                    super.onSuccess(statusCode, headers, response);
                    SQLiteDatabase newDB = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();

                    for (int i =0; i<response.length();i++){
                        try {
                            JSONObject object = response.getJSONObject(i);
                            // get details and store in sqLite Database
                            int id = object.getInt("id");
                            String _access_id = object.getString("access_id");
                            String _device_id = object.getString("device_id");
                            String _hymnbook = object.getString("hymnbook");
                            String _abbrev = object.getString("abbrev");
                            String _duration = object.getString("duration");
                            String _subs_code = object.getString("subs_code");
                            String _date_subscribed = object.getString("date_subscribed");
                            String _status = object.getString("status");
                            // let's add to content values

                            values.put("id", id);
                            values.put("access_id", _access_id);
                            values.put("device_id", _device_id);
                            values.put("hymnbook", _hymnbook);
                            values.put("abbrev", _abbrev);
                            values.put("duration", _duration);
                            values.put("subs_code", _subs_code);
                            values.put("date_subscribed", _date_subscribed);
                            // check if the value is 0
                            if (_duration.contentEquals("0")){
                                // A duration of "0" means the end date is not computed, and the
                                // server's status is kept as is.
                                values.put("status", _status);

                            } else {
                                // The expiry date is date_subscribed plus duration days. For
                                // example, a 30-day subscription whose start date was 31 days ago
                                // gets an expiry one day before today.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                Calendar cal = Calendar.getInstance();
                                try {
                                    // If the date can't be parsed the calendar stays at the
                                    // current time, so the expiry is then counted from today.
                                    cal.setTime(sdf.parse(_date_subscribed));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                cal.add(Calendar.DATE, Integer.parseInt(_duration));
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                String exp_date = dateFormat.format(cal.getTime());

                                /**
                                 * Today Date
                                 */

                                Date now = new Date();
                                // Both dates are formatted to yyyy-MM-dd and parsed back, which
                                // drops the time of day so the difference below covers whole days.
                                String today_dt = dateFormat.format(now);

                                // get no_of days between
                                try {
                                    Date expiryDate = dateFormat.parse(exp_date);
                                    Date todayDate = dateFormat.parse(today_dt);
                                    long diff = expiryDate.getTime() - todayDate.getTime();
                                    // Milliseconds are divided by 86,400,000 to give days,
                                    // truncating toward zero. An expiry one day past gives
                                    // -86,400,000 / 86,400,000 = -1, which is Expired; an expiry
                                    // of today gives 0, so the server's status is kept.
                                    int numOfDays = (int) (diff / (1000 * 60* 60*24));
                                    // check if num of days is less than 0
                                    if (numOfDays < 0){
                                        // add the value as expired
                                        values.put("status", "Expired");
                                    } else {
                                        // From expiry day onward the status stays as the server
                                        // sent it; only a negative day count forces "Expired".
                                        values.put("status", _status);
                                    }

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }

                            // update data information here
                            newDB.replaceOrThrow("subscription", null, values);
                            // The row written just above replaces any local row with the same
                            // server id. The date_expiry column is not written.
                            Log.d(String.valueOf(id), values.toString());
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

    }

    /**
     * Sends three independent requests: web-access details into role, group_name, abbrev and pwd;
     * payment totals into payments and approved; and the overall subscription count into
     * subscriptions. Each one writes only its own preference keys, so they can complete in any
     * order.
     */
    public void get_userPrevilages(){
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        String access_id = sharedPreferences.getString("access_id","");
        params.add("access_id", access_id);
        Log.e("Web-Info:", params.toString());

        client.get(URL + "web_access_info", params, new JsonHttpResponseHandler(){

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    super.onSuccess(statusCode, headers, response);
                // Each record overwrites the same four keys, so with several records the last one
                // wins.
                for (int i =0; i<response.length();i++){
                    try {
                        JSONObject object = response.getJSONObject(i);
                        // read access details
                        String role = object.getString("role");
                        String group_name = object.getString("group_name");
                        String abbrev = object.getString("abbrev");
                        // The stored pwd is what check_user_privilages compares with access_id to
                        // decide whether to ask for a new password.
                        String pwd = object.getString("pwd");

                        // update to sharedPreference

                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("role", role);
                        editor.putString("group_name", group_name);
                        // This "abbrev" preference key is separate from the abbrev list field,
                        // which open_database fills.
                        editor.putString("abbrev", abbrev);
                        editor.putString("pwd", pwd);
                        editor.commit();
                        Log.e("User Previllages: ", " Details Updated from Server for user"+access_id);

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

        // get payments information
        RequestParams params1 = new RequestParams();
        params1.add("id_auth",String.valueOf(sharedPreferences.getString("access_id","")));
        // A text handler is used and the body is parsed by hand; only the first object of the
        // array is read.
        client.get(URL + "subs_info/payments", params1, new TextHttpResponseHandler(){

            // Failures are ignored, so payments and approved keep whatever values were stored
            // before.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                JSONObject object;
                try {
                    JSONArray array = new JSONArray(responseString);
                    object = array.getJSONObject(0);
                    String payments = object.getString("payments");
                    String approved = object.getString("approved");

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // code to update shared preference
                    editor.putString("payments", payments);
                    editor.putString("approved", approved);
                    editor.commit();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });

        // get total_subs spread
        AsyncHttpClient client1 = new AsyncHttpClient();
        // Not tied to the user: no access_id is sent, and the first object's "subscriptions" value
        // is stored as text.
        client1.get(URL + "subs_info/total_subs", new TextHttpResponseHandler(){
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                JSONObject object;
                try {
                    JSONArray array = new JSONArray(responseString);
                    object = array.getJSONObject(0);
                    String subs = object.getString("subscriptions");
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // code to update shared preference
                    editor.putString("subscriptions", subs);
                    editor.commit();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Re-sends a registration that was saved while offline to reg_user, using the fields stored in
     * preferences. reg_offline becomes "Sync" only when the server answers with a JSON object.
     */
    public void sync_user(){
        String check_ = sharedPreferences.getString("reg_offline","");
        // The editor is created before the request and committed inside the success callback, so
        // nothing changes until the server replies.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // params = set offline details
        params.add("full_name", sharedPreferences.getString("full_name",""));
        params.add("address", sharedPreferences.getString("address",""));
        // The stored "phone" value goes out under the parameter name "contact", the same name the
        // online registration form uses.
        params.add("contact", sharedPreferences.getString("phone",""));
        params.add("email", sharedPreferences.getString("email",""));
        params.add("sex", sharedPreferences.getString("sex",""));
        params.add("device_id", android_id);
        params.add("access_id", sharedPreferences.getString("access_id",""));
        params.add("reg_date", sharedPreferences.getString("reg_date",""));

        client.get(URL + "reg_user", params, new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Sync User: ", response.toString() );

                // update sharedPreference
                editor.putString("reg_offline", "Sync");
                editor.commit();

            }

            // A failure leaves reg_offline as "Yes", so the registration is sent again on the next
            // connected start.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
            }
        });

    }

    /**
     * Creates every fixed table this class reads or writes. Each statement uses IF NOT EXISTS, so
     * on an existing database nothing changes, and edits to these column lists do not reach tables
     * that already exist. The return value is false however the statements go.
     */
    public boolean set_Database(){
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // created table for hymnbook collection
        database.execSQL("CREATE TABLE IF NOT EXISTS collection ('id' integer PRIMARY KEY AUTOINCREMENT, 'name' TEXT, 'note' TEXT, 'date' DATE)");
        // Rows with collection_id '0' are the viewed-song history read by recent_songs and
        // get_hymn_usage. collection_data_backup also syncs rows with ids 5001 and 5002.
        database.execSQL("CREATE TABLE IF NOT EXISTS collection_data ('id' integer PRIMARY KEY AUTOINCREMENT, 'index_id' integer, 'abbrev' TEXT, 'song_id' integer, 'song_title' TEXT, 'collection_id' integer, 'date' DATE)");

        // The id is declared AUTOINCREMENT, but get_hymnbook_details writes the server's ids
        // explicitly, so those decide the keys.
        database.execSQL("CREATE TABLE IF NOT EXISTS hymn_details ('id' integer PRIMARY KEY AUTOINCREMENT, 'name' TEXT, 'description' TEXT, 'abbrev' TEXT, 'type' TEXT, 'records' TEXT, 'last_updated' TEXT, 'bg_color' TEXT, 'rate' TEXT, 'duration' TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS learning ('id' integer PRIMARY KEY AUTOINCREMENT, 'title' TEXT, 'content' TEXT)");
        // open_database lists only rows whose status is exactly 'Active'; sync_subscription writes
        // the server's status or 'Expired'.
        database.execSQL("CREATE TABLE IF NOT EXISTS subscription ('id' integer PRIMARY KEY AUTOINCREMENT, 'access_id' TEXT, 'device_id' TEXT, 'hymnbook' TEXT, 'abbrev' TEXT, 'duration' TEXT, 'subs_code' TEXT, 'date_subscribed' TEXT, 'date_expiry' TEXT, 'status' TEXT)");
        // Two similar tables. "inspirations" holds local entries, which sync_inspirations uploads
        // when the server has none. "inspiration" adds sync and revoked columns and is wiped and
        // refilled from the server.
        database.execSQL("CREATE TABLE IF NOT EXISTS inspirations ('id' integer PRIMARY KEY AUTOINCREMENT, 'date' DATE, 'index_id' integer, 'abbrev' TEXT, 'song_title' TEXT, 'content' TEXT, 'access_id' TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS inspiration ('id' integer PRIMARY KEY AUTOINCREMENT, 'date' DATE, 'index_id' integer, 'abbrev' TEXT, 'song_title' TEXT, 'content' TEXT, 'access_id' TEXT, 'sync' integer, 'revoked' integer)");
        // Wiped and refilled from the server by hymn_stats.
        database.execSQL("CREATE TABLE IF NOT EXISTS hymn_stats ('id' integer PRIMARY KEY AUTOINCREMENT, 'date' DATE, 'index_id' integer, 'abbrev' TEXT, 'song_title' TEXT, 'no_viewed' integer, 'no_loved' integer, 'no_liked' integer)");
        return false;
    }

    /**
     * Asks for a new password while the stored pwd still equals the access_id, and sends the new
     * one to web_access/update.
     */
    public void check_user_privilages(){

        String access_id = sharedPreferences.getString("access_id","");
        String access_pwd = sharedPreferences.getString("pwd","");

        // ask a registered user for a new password while it still equals the access id
        if(!access_id.contentEquals("") && access_id.contentEquals(access_pwd)){
            // Shown only when access_id is not empty and pwd equals it exactly, e.g. both
            // "HYM-AYZ567". onCreateView calls this before get_userPrevilages answers, so the pwd
            // compared is the one stored on an earlier run.
            final Dialog dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_update_password);
            EditText pass_1 = dialog.findViewById(R.id.editTextTextPassword4);
            EditText pass_2 = dialog.findViewById(R.id.editTextTextPassword5);
            Button change = dialog.findViewById(R.id.button8);

            change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The two entries are compared as typed, so two empty fields also count as
                    // matching.
                    if(pass_1.getText().toString().contentEquals(pass_2.getText().toString())){
                        // check change password
                        if(isConnected()){
                            // update password online
                            AsyncHttpClient client = new AsyncHttpClient();
                            RequestParams params = new RequestParams();
                            params.add("access_id", sharedPreferences.getString("access_id", "").toString());
                            // The trimmed first entry is sent as the new password, while the match
                            // check above compared the untrimmed text.
                            params.add("pwd",pass_1.getText().toString().trim());
                            client.get(URL + "web_access/update", params, new TextHttpResponseHandler(){

                                @Override
                                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                    Toast.makeText(getContext(), "Something went wrong...", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                                    // The local "pwd" preference is not updated here, so the
                                    // dialog keeps appearing until get_userPrevilages later stores
                                    // the new value from the server.
                                    Toast.makeText(getContext(), "Password Submitted...", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                }

                            });

                        }else {
                            Toast.makeText(getContext(), "No Internet connection", Toast.LENGTH_SHORT).show();
                        }

                    }else {
                        Toast.makeText(getContext(), "Password does not match... Try again", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // add to dialog
            dialog.show();
            dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.BOTTOM);

        }
    }

    /**
     * Stores the raw statistics response, a JSON array, as a string under "statistics"; any reader
     * has to parse it back into JSON.
     */
    public void get_statistics(){
        AsyncHttpClient client = new AsyncHttpClient();
        client.get(URL + "subs_info/statistics", new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                // let's save in sharedPref
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("statistics", response.toString());
                editor.commit();

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }
        });
    }

    /**
     * Builds the fixed image URL, stores it in the url field and returns it. It returns null only
     * when the URL text is malformed.
     */
    protected URL stringToURL()
    {
        try {
            url = new URL("https://wallpapersite.com/images/pages/pic_w/6408.jpg");
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
        return url;
    }

    /**
     * Summarises the viewed-song history (collection_id '0') into three JSON arrays plus a total
     * count and sends them to hymnbook/usage. Nothing is sent when there is no history.
     */
    public void get_hymn_usage(){
        try {
            DBHelper dbHelper = new DBHelper(getContext());
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            JSONArray data = new JSONArray();
            JSONArray data_abbrevs = new JSONArray();
            JSONArray data_views = new JSONArray();

            // most viewed songs, totals, views per hymnbook and per month
            String sql_data = "SELECT date, abbrev, song_id, song_title, COUNT(id) as freq FROM collection_data WHERE collection_id='0' GROUP BY song_title ORDER BY freq DESC LIMIT 20";
            // A plain COUNT with no GROUP BY, so it returns exactly one row even on an empty
            // table, giving "0".
            String sql_data_ = "SELECT date, COUNT(id) as total_viewed FROM collection_data WHERE collection_id='0'";
            // One row per hymnbook with its view count.
            String sql_abbrevs_ = "SELECT date, abbrev, count(id) as freq FROM collection_data WHERE collection_id='0' GROUP BY abbrev";
            // Groups views by month and year using strftime('%m-%Y'). This only works when date
            // holds a format SQLite understands, such as yyyy-MM-dd; otherwise strftime gives null
            // and all rows fall into a single group.
            String sql_views_ = "SELECT date, count(id) as views FROM collection_data WHERE collection_id='0' GROUP BY strftime('%m-%Y', date)";

            // The first query groups history by title and keeps the 20 titles viewed most. Its
            // date, abbrev and song_id come from one row of each group, as SQLite does for columns
            // that are not grouped.
            Cursor cursor = db.rawQuery(sql_data, null, null);
            Cursor cursor_total = db.rawQuery(sql_data_, null, null);
            Cursor cursor_abbrevs = db.rawQuery(sql_abbrevs_, null, null);
            Cursor cursor_views = db.rawQuery(sql_views_, null, null);
            cursor.moveToFirst();
            cursor_total.moveToFirst();
            cursor_abbrevs.moveToFirst();
            cursor_views.moveToFirst();

            // Safe to read after moveToFirst because the COUNT query above always returns its one
            // row.
            int total_viewed = Integer.parseInt(cursor_total.getString(cursor_total.getColumnIndex("total_viewed")));

            // Only a non-empty top-titles result leads to sending; the hymnbook and month arrays
            // are built and sent inside this branch.
            if(cursor.moveToFirst()){
                do {
                    String data_abbrev = cursor.getString(cursor.getColumnIndex("abbrev"));
                    String data_freq = cursor.getString(cursor.getColumnIndex("freq"));
                    String data_title = cursor.getString(cursor.getColumnIndex("song_title"));
                    String data_id = cursor.getString(cursor.getColumnIndex("song_id"));
                    String data_date = cursor.getString(cursor.getColumnIndex("date"));

                    JSONObject object = new JSONObject();
                    object.put("date", data_date);
                    object.put("abbrev", data_abbrev);
                    // Every object carries the stored access_id, so the server can assign entries
                    // to the user even after the arrays are split apart.
                    object.put("access_id", String.valueOf(sharedPreferences.getString("access_id", "")));
                    object.put("song_id", data_id);
                    object.put("song_title", data_title);
                    object.put("freq", data_freq);
                    data.put(object);
                } while (cursor.moveToNext());

                if(cursor_abbrevs.moveToFirst()){
                    do {
                        String data_abbrev = cursor_abbrevs.getString(cursor_abbrevs.getColumnIndex("abbrev"));
                        String data_freq = cursor_abbrevs.getString(cursor_abbrevs.getColumnIndex("freq"));
                        String data_date = cursor_abbrevs.getString(cursor_abbrevs.getColumnIndex("date"));

                        JSONObject object = new JSONObject();
                        object.put("access_id", String.valueOf(sharedPreferences.getString("access_id", "")));
                        object.put("abbrev", data_abbrev);
                        object.put("freq", data_freq);
                        object.put("date", data_date);
                        data_abbrevs.put(object);
                    } while (cursor_abbrevs.moveToNext());
                }

                if(cursor_views.moveToFirst()){
                    do {
                        String data_date = cursor_views.getString(cursor_views.getColumnIndex("date"));
                        String data_view = cursor_views.getString(cursor_views.getColumnIndex("views"));

                        JSONObject object = new JSONObject();
                        object.put("access_id", String.valueOf(sharedPreferences.getString("access_id", "")));
                        object.put("date", data_date);
                        object.put("views", data_view);
                        data_views.put(object);
                    } while (cursor_views.moveToNext());
                }

                Log.e("get_hymn_usage: ", data.toString());
                Log.e("get_abbrev_usage: ", data_abbrevs.toString());
                Log.e("get_views_usage: ", data_views.toString());

                // send usage to the server
                AsyncHttpClient client = new AsyncHttpClient();
                RequestParams params = new RequestParams();
                params.add("access_id", String.valueOf(sharedPreferences.getString("access_id", "")));
                // Each array goes as JSON text in a query parameter of the GET request.
                params.add("usage_data", String.valueOf(data));
                params.add("abbrev_data", String.valueOf(data_abbrevs));
                params.add("total_viewed", String.valueOf(total_viewed));
                params.add("views_data", String.valueOf(data_views));
                Log.e("get_hymn_usage: ", params.toString());

                client.get(URL + "hymnbook/usage", params, new JsonHttpResponseHandler(){
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                        super.onSuccess(statusCode, headers, response);
                        Log.e("Usage Shared: ", String.valueOf(response));
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                        super.onFailure(statusCode, headers, throwable, errorResponse);
                        Log.e("Usage Sharing Failed: ", String.valueOf(errorResponse));
                    }
                });
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    public void survey_other_apps(){
        PackageManager packageManager = getActivity().getPackageManager();
        // Checks whether another package is installed; if it is not, the NameNotFoundException is
        // only printed.
        try {
            packageManager.getPackageInfo("com.multisystemsltd.gunabitafarah", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Uri uri = Uri.parse("package:com.company.other-app-name");
        Intent delete = new Intent(Intent.ACTION_DELETE, uri);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tells the host that this fragment contributes menu items, so onCreateOptionsMenu below
        // gets called.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Inflates the home menu and wires its four items: short code, get started, inspirations
        // and scanner. All four ids must exist in R.menu.home, because findItem returns null for
        // an id it doesn't find.
        inflater.inflate(R.menu.home, menu);
        MenuItem btn_scanner = menu.findItem(R.id.promo);
        MenuItem btn_inspiration = menu.findItem(R.id.btn_inspirations);
        MenuItem btn_getStarted = menu.findItem(R.id.btn_getStarted);
        MenuItem btn_code = menu.findItem(R.id.btn_short_code);

        // enter a six digit short code
        btn_code.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Opens a dialog where the user types a short code; the request fires by itself
                // once six characters are entered, with no submit button.
                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_short_code);
                final EditText code = dialog.findViewById(R.id.editTextNumber5);
                code.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        // Fires as soon as the field holds exactly six characters, e.g. typing the
                        // sixth digit of "123456". The dialog is dismissed right after the request
                        // starts, so there are no further text changes.
                        if(code.length()==6){
                            Toast.makeText(getContext(), "Processing your code...", Toast.LENGTH_SHORT).show();
                            AsyncHttpClient client = new AsyncHttpClient();
                            RequestParams params = new RequestParams();
                            params.add("short_code", code.getText().toString());
                            // The server answers with an array whose first object's "promo_data"
                            // is the JSON text that promo() then parses.
                            client.get(URL + "promo_code/_code", params, new JsonHttpResponseHandler(){
                                @Override
                                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                                    super.onSuccess(statusCode, headers, response);
                                    Log.e("#code processing: ", response.toString());
                                    // reopen the main screen with the promo data
                                    Intent m = new Intent(getContext(), MainActivity.class);
                                    try {
                                        JSONObject object = response.getJSONObject(0);
                                        // The promo data becomes the "promo_code" extra of a new
                                        // MainActivity. Its home fragment then shows the
                                        // confirmation dialog through promo().
                                        m.putExtra("promo_code", object.getString("promo_data"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The activity starts even if the extra couldn't be read;
                                    // promo() then finds no extra and shows nothing.
                                    startActivity(m);
                                }

                                @Override
                                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                    super.onFailure(statusCode, headers, responseString, throwable);
                                    Log.e("#code Failed: ", responseString);
                                }
                            });
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });

                dialog.show();
                dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
                // Returning false means the click is not marked as consumed, so the normal menu
                // handling still runs. The other three items do the same.
                return false;
            }
        });

        btn_getStarted.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                Intent n = new Intent(getContext(), SplashActivity.class);
                startActivity(n);
                return false;
            }
        });

        btn_inspiration.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Inspiration is not imported, so it resolves to a class in this same package.
                Intent m = new Intent(getContext(), Inspiration.class);
                startActivity(m);
                return false;
            }
        });

        btn_scanner.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Opens the scanner screen from the menu item with id "promo".
                Intent n = new Intent(getContext(), Scan.class);
                startActivity(n);
                return false;
            }
        });
    }

    /**
     * Runs four separate single-permission checks through Dexter. Each listener is empty, so the
     * checks only trigger the system prompts and their outcomes are not acted on here.
     */
    public void check_permissions(){
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    }
                }).check();

        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.INTERNET)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    }
                }).check();

        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    }
                }).check();

        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    }
                }).check();
    }

    private void requestPermission() {
        // Request code 1 and this permission order matter: onRequestPermissionsResult reads
        // grantResults[0] to [3] as internet, camera, read storage and write storage.
        ActivityCompat.requestPermissions(getActivity(), new String[]{
                Manifest.permission.INTERNET,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // A length above zero covers a cancelled request, which gives an empty array.
                // Indices 1 to 3 are then read on the assumption that all four results came back.
                if (grantResults.length > 0) {
                    boolean internet = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean camera = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean readStorage = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    boolean writeStorage = grantResults[3] == PackageManager.PERMISSION_GRANTED;

                    // Only a full grant shows a toast; a partial or full denial produces no
                    // message or other action.
                    if (internet && camera && readStorage && writeStorage) {
                        Toast.makeText(getContext(), "Permission Granted...", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs two requests at the same time. The first asks how many inspirations the server holds
     * for this access_id and, if none, uploads every local "inspirations" row. The second replaces
     * the local "inspiration" table with the server's list.
     */
    public void sync_inspirations(){
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.add("access_id", sharedPreferences.getString("access_id", ""));

        // send local inspirations when the server has none
        client.get(URL + "inspirations/sync", params, new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    // The count is read from "no_ins" in the first object of the response array.
                    int rows = response.getJSONObject(0).getInt("no_ins");
                    JSONArray inspiration_data = new JSONArray();
                    // Local entries are uploaded only when the server count is exactly zero. Once
                    // the server has any, later local additions are not sent by this method.
                    if (rows == 0){
                        Cursor c = dbHelper.getReadableDatabase().rawQuery("SELECT * FROM inspirations", null, null);
                        if (c.moveToFirst()){
                            do {
                                JSONObject ins_obj = new JSONObject();
                                String date = c.getString(c.getColumnIndex("date"));
                                String index = c.getString(c.getColumnIndex("index_id"));
                                String abbrev = c.getString(c.getColumnIndex("abbrev"));
                                String song_title = c.getString(c.getColumnIndex("song_title"));
                                String content = c.getString(c.getColumnIndex("content"));
                                String access_id = c.getString(c.getColumnIndex("access_id"));

                                ins_obj.put("date", date);
                                ins_obj.put("index_id", index);
                                ins_obj.put("abbrev", abbrev);
                                ins_obj.put("song_title", song_title);
                                ins_obj.put("content", content);
                                ins_obj.put("access_id", access_id);
                                inspiration_data.put(ins_obj);
                            } while (c.moveToNext());
                        }

                        AsyncHttpClient client1 = new AsyncHttpClient();
                        RequestParams params1 = new RequestParams();
                        // With no local rows, the array is empty and "[]" is still sent to
                        // inspirations/new.
                        params1.add("ins_data", inspiration_data.toString());
                        client1.get(URL + "inspirations/new", params1, new JsonHttpResponseHandler(){
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                                super.onSuccess(statusCode, headers, response);
                                Log.e("Success ins ROWs: ", response.toString());
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                super.onFailure(statusCode, headers, responseString, throwable);
                                Log.e("FAiled ins ROWs: ", responseString.toString());
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                Log.e("QUERY ROWs: ", responseString);
            }
        });

        // fetch inspirations from the server
        AsyncHttpClient fetch_inspirations = new AsyncHttpClient();
        RequestParams paras = new RequestParams();
        paras.add("access_id", sharedPreferences.getString("access_id", ""));
        fetch_inspirations.get(URL + "inspirations/get", paras, new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                SQLiteDatabase newDB = dbHelper.getWritableDatabase();
                // Every row is deleted first, so the table mirrors the latest successful response.
                // A failed request never reaches this, so old rows stay.
                newDB.delete("inspiration", null, null);
                ContentValues values = new ContentValues();
                for (int i = 0; i < response.length(); i++){
                    try {
                        JSONObject object = response.getJSONObject(i);
                        String date = object.getString("date");
                        String index = object.getString("index_id");
                        String abbrev = object.getString("abbrev");
                        String song_title = object.getString("song_title");
                        String content = object.getString("content");
                        String access_id = object.getString("access_id");
                        String sync = object.getString("sync");
                        String revoked = object.getString("revoked");

                        values.put("date", date);
                        values.put("index_id", index);
                        values.put("abbrev", abbrev);
                        values.put("song_title", song_title);
                        values.put("content", content);
                        values.put("access_id", access_id);
                        values.put("sync", sync);
                        values.put("revoked", revoked);
                        // No id is supplied, so replaceOrThrow acts as an insert with a new
                        // auto-increment id.
                        newDB.replaceOrThrow("inspiration", null, values);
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

    /**
     * Lists up to ten recently viewed songs from the history in collection_data and opens the one
     * tapped in ViewLyrics. The song is looked up again in its hymnbook's own table, named by the
     * row's abbrev.
     */
    public void recent_songs(){
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_favorites);

        // Uses its own helper instance, closed once the list is built; the click handler opens
        // another one for each tap.
        DBHelper dbHelper = null;
        try {
            dbHelper = new DBHelper(getContext());
        } catch (IOException e) {
            e.printStackTrace();
        }
        dbHelper.getReadableDatabase();
        // These three lists are cleared so that a repeated swipe rebuilds them instead of
        // appending, which keeps positions lined up with the adapter.
        data_abbrev.clear();
        data_index.clear();
        data_title.clear();

        // last ten visited songs
        Cursor c = dbHelper.getReadableDatabase().rawQuery("SELECT * FROM collection_data WHERE collection_id='0' GROUP BY song_title ORDER BY id  DESC LIMIT 10 ", null);
        // The query above groups history by title and orders by id descending, so it shows at most
        // ten distinct titles, newest first.
        if (c != null && c.moveToFirst()){
            do {
                String title = c.getString(c.getColumnIndex("song_title"));
                String song_abbrev = c.getString(c.getColumnIndex("abbrev"));
                String index = c.getString(c.getColumnIndex("index_id"));
                String song_id = c.getString(c.getColumnIndex("song_id"));
                String ref = c.getString(c.getColumnIndex("id"));

                // Label format example: abbrev "abc", song_id "12" and title "Grace" give "ABC 12
                // - Grace".
                data_title.add(song_abbrev.toUpperCase() + " " + song_id + " - " + title);
                data_abbrev.add(song_abbrev);
                data_index.add(index);
                ref_id.add(ref);
                song_title.add(title);
            } while (c.moveToNext());
        }
        c.close();
        dbHelper.close();

        ListView favorite = dialog.findViewById(R.id.view_collection_data);
        // Each label is placed in textView55 of the custom row layout, in data_title order.
        ArrayAdapter<String> adapterCollection = new ArrayAdapter<>(getContext(), R.layout.custom_listview_collection, R.id.textView55, data_title);
        favorite.setAdapter(adapterCollection);
        favorite.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                DBHelper dbHelper = null;
                try {
                    dbHelper = new DBHelper(getContext());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                SQLiteDatabase database = dbHelper.getReadableDatabase();
                // data_index holds the index_id stored with the history row, which is matched
                // against the id column of the hymnbook table named by the quoted abbrev.
                Cursor c = database.rawQuery("SELECT * FROM " + quoteIdentifier(String.valueOf(data_abbrev.get(position))) + " WHERE id=?",
                        new String[]{String.valueOf(data_index.get(position))}, null);
                // The hymnbook's display name comes from hymn_details, which get_hymnbook_details
                // fills.
                Cursor hym = database.rawQuery("SELECT name FROM hymn_details WHERE abbrev=?",
                        new String[]{String.valueOf(data_abbrev.get(position))}, null);
                if (c != null && c.moveToFirst()){
                    do {
                        String song_index = c.getString(c.getColumnIndex("id"));
                        String song_i = c.getString(c.getColumnIndex("song_id"));
                        String song_t = c.getString(c.getColumnIndex("song_title"));
                        String song_ly = c.getString(c.getColumnIndex("song_lyrics"));
                        String author = c.getString(c.getColumnIndex("author"));
                        String ref = c.getString(c.getColumnIndex("reference"));
                        String category = c.getString(c.getColumnIndex("category"));

                        // build the song description
                        String song_des = "Author: " + author + ", " + ref;
                        String des;
                        // Category "1" appends " ARABIC" and "2" appends " ENGLISH"; any other
                        // value adds nothing. For example, author "X", reference "Y" and category
                        // "2" give "Author: X, Y ENGLISH".
                        if (category.contentEquals("1")){
                            des = song_des + " ARABIC";
                        } else if (category.contentEquals("2")){
                            des = song_des + " ENGLISH";
                        } else {
                            des = song_des;
                        }

                        String abbrev = (String) data_abbrev.get(position);
                        hym.moveToFirst();
                        // With no hymn_details row for this abbrev, the name sent to ViewLyrics is
                        // empty.
                        String hymnbook = hym.getCount() == 0 ? "" : hym.getString(hym.getColumnIndex("name"));

                        Intent data = new Intent(getContext(), ViewLyrics.class);
                        data.putExtra("song_title", song_t);
                        data.putExtra("song_lyrics", song_ly);
                        data.putExtra("abbrev", abbrev);
                        data.putExtra("description", des);
                        data.putExtra("song_index", song_index);
                        data.putExtra("song_id", song_i);
                        data.putExtra("hymnbook", hymnbook);
                        startActivity(data);
                    } while (c.moveToNext());
                }
                c.close();
                hym.close();
                dbHelper.close();
            }
        });

        // The dialog is shown only when at least one history row was found; otherwise a toast
        // appears and the built dialog is never displayed.
        if (data_abbrev.size() == 0){
            Toast.makeText(getContext(), "You have no recently visited Songs on the list...", Toast.LENGTH_SHORT).show();
        } else {
            dialog.show();
            dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Reconciles rows with collection_id '0', '5001' or '5002' with the server by comparing row
     * counts. If the server is empty, everything local is uploaded. If nothing is local, the
     * server's rows are downloaded. If there are more local rows than server rows, only the extra
     * local rows are uploaded. In any other case nothing is done.
     */
    public void collection_data_backup(){
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.add("access_id", sharedPreferences.getString("access_id", ""));

        // compare the number of rows on the server with the local ones
        client.get(URL + "collection_data/get_rows", params, new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                Log.e("SERVER-LOCAL: get-rows", response.toString());
                try {
                    // A fresh helper is opened inside the callback; the shared field isn't used
                    // here.
                    DBHelper dbHelper = new DBHelper(getContext());
                    SQLiteDatabase db = dbHelper.getReadableDatabase();
                    dbHelper.getWritableDatabase();
                    JSONObject no_rows = response.getJSONObject(0);

                    // "no_rows" arrives as text and is parsed to an int; a value of zero starts
                    // the full upload.
                    if (Integer.parseInt(no_rows.getString("no_rows")) == 0){
                        // server has nothing, send all local data
                        JSONArray collection_data = new JSONArray();
                        Cursor all_data = db.rawQuery("SELECT * FROM collection_data WHERE collection_id IN ('0','5001', '5002')", null, null);
                        if (all_data != null && all_data.moveToFirst()){
                            do {
                                String index_id = all_data.getString(all_data.getColumnIndex("index_id"));
                                String abbrev = all_data.getString(all_data.getColumnIndex("abbrev"));
                                String song_id = all_data.getString(all_data.getColumnIndex("song_id"));
                                String song_title = all_data.getString(all_data.getColumnIndex("song_title"));
                                String date = all_data.getString(all_data.getColumnIndex("date"));
                                String collection_id = all_data.getString(all_data.getColumnIndex("collection_id"));

                                JSONObject object = new JSONObject();
                                object.put("index_id", index_id);
                                object.put("abbrev", abbrev);
                                object.put("song_id", song_id);
                                object.put("song_title", song_title);
                                object.put("date", date);
                                object.put("collection_id", collection_id);
                                object.put("access_id", String.valueOf(sharedPreferences.getString("access_id", "")));
                                collection_data.put(object);
                            } while (all_data.moveToNext());
                        }

                        AsyncHttpClient send_all_data = new AsyncHttpClient();
                        RequestParams params1 = new RequestParams();
                        params1.add("collection_data", collection_data.toString());
                        // Every local row goes in one query parameter as JSON text, each tagged
                        // with the stored access_id.
                        send_all_data.get(URL + "collection_data/all_data", params1, new JsonHttpResponseHandler(){
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                                super.onSuccess(statusCode, headers, response);
                                Log.e("Collection Data-Sent: ", response.toString());
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                super.onFailure(statusCode, headers, responseString, throwable);
                                Log.e("Collection Data-Fail: ", responseString.toString());
                            }
                        });
                    } else {
                        Cursor check_data = db.rawQuery("SELECT COUNT(id) as data_count FROM collection_data WHERE collection_id IN ('0','5001', '5002')", null, null);
                        if (check_data != null){
                            check_data.moveToFirst();
                            int local = check_data.getInt(check_data.getColumnIndex("data_count"));
                            int server = Integer.parseInt(no_rows.getString("no_rows"));

                            // Local zero while the server holds rows means a restore. When local
                            // and server counts are equal, or local is smaller but not zero, no
                            // branch runs.
                            if (local == 0){
                                // nothing local, restore data from the server
                                final SQLiteDatabase db_write = dbHelper.getWritableDatabase();
                                AsyncHttpClient fetch_all_data = new AsyncHttpClient();
                                RequestParams params1 = new RequestParams();
                                params1.add("access_id", sharedPreferences.getString("access_id", "").toString());
                                fetch_all_data.get(URL + "collection_data/get_data", params1, new JsonHttpResponseHandler(){
                                    @Override
                                    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                                        super.onSuccess(statusCode, headers, response);
                                        Log.e("Server-Local Rx: ", response.toString());
                                        for (int i = 0; i < response.length(); i++){
                                            try {
                                                JSONObject obj = response.getJSONObject(i);
                                                ContentValues values = new ContentValues();
                                                values.put("index_id", obj.getString("index_id").toString());
                                                values.put("abbrev", obj.getString("abbrev").toString());
                                                values.put("song_id", obj.getString("song_id").toString());
                                                values.put("song_title", obj.getString("song_title").toString());
                                                values.put("date", obj.getString("date").toString());
                                                values.put("collection_id", obj.getString("collection_id").toString());
                                                // Rows are inserted without an id, so they get new
                                                // auto-increment ids rather than the server's.
                                                db_write.insertOrThrow("collection_data", null, values);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                        super.onFailure(statusCode, headers, responseString, throwable);
                                        Log.e("Server-Local Rx-Fail: ", responseString.toString());
                                    }
                                });
                            } else if (local > server){
                                // send the local rows the server does not have yet
                                int offset = server;
                                // Worked case: local 25 and server 20 give LIMIT 5 OFFSET 20,
                                // which picks the local rows after the first 20 in the order
                                // SQLite returns them with no ORDER BY.
                                int limit = local - server;
                                JSONArray collection_data = new JSONArray();
                                Cursor some_data = db.rawQuery("SELECT * FROM collection_data WHERE collection_id IN ('0','5001', '5002') LIMIT " + limit + " OFFSET " + offset + ";", null, null);
                                if (some_data != null){
                                    if (some_data.moveToFirst()){
                                        do {
                                            String index_id = some_data.getString(some_data.getColumnIndex("index_id"));
                                            String abbrev = some_data.getString(some_data.getColumnIndex("abbrev"));
                                            String song_id = some_data.getString(some_data.getColumnIndex("song_id"));
                                            String song_title = some_data.getString(some_data.getColumnIndex("song_title"));
                                            String date = some_data.getString(some_data.getColumnIndex("date"));
                                            String collection_id = some_data.getString(some_data.getColumnIndex("collection_id"));

                                            JSONObject object = new JSONObject();
                                            object.put("index_id", index_id);
                                            object.put("abbrev", abbrev);
                                            object.put("song_id", song_id);
                                            object.put("song_title", song_title);
                                            object.put("date", date);
                                            object.put("collection_id", collection_id);
                                            object.put("access_id", String.valueOf(sharedPreferences.getString("access_id", "")));
                                            collection_data.put(object);
                                        } while (some_data.moveToNext());
                                    }

                                    AsyncHttpClient send_all_data = new AsyncHttpClient();
                                    RequestParams params1 = new RequestParams();
                                    params1.add("collection_data", collection_data.toString());
                                    // The tail rows go to the same endpoint as the full upload, in
                                    // the same JSON shape.
                                    send_all_data.get(URL + "collection_data/all_data", params1, new JsonHttpResponseHandler(){
                                        @Override
                                        public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                                            super.onSuccess(statusCode, headers, response);
                                            Log.e("Collex Some Data-Sent: ", response.toString());
                                        }

                                        @Override
                                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                            super.onFailure(statusCode, headers, responseString, throwable);
                                            Log.e("Collex Some Data-Fail: ", responseString.toString());
                                        }
                                    });
                                }
                            }
                        }
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                Log.e("SERVER-LOCAL: get-Rows ", responseString);
            }
        });
    }

    /**
     * Replaces the hymn_stats table with the server's rows. The delete happens inside the success
     * callback, so a failed request leaves the previous stats in place.
     */
    public void hymn_stats(){
        final SQLiteDatabase db_write = dbHelper.getWritableDatabase();
        AsyncHttpClient fetch_stats = new AsyncHttpClient();
        fetch_stats.get(URL + "hymn_stats", new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                Log.e("Hymn_stats Rx: ", response.toString());
                db_write.delete("hymn_stats", null, null);
                for (int i = 0; i < response.length(); i++){
                    try {
                        JSONObject obj = response.getJSONObject(i);
                        ContentValues values = new ContentValues();
                        values.put("date", obj.getString("date").toString());
                        values.put("index_id", obj.getString("index_id").toString());
                        values.put("abbrev", obj.getString("abbrev").toString());
                        values.put("song_title", obj.getString("song_title").toString());
                        values.put("no_viewed", obj.getString("no_viewed").toString());
                        values.put("no_loved", obj.getString("no_loved").toString());
                        values.put("no_liked", obj.getString("no_liked").toString());
                        // No id is supplied, so each replace acts as an insert.
                        // SQLiteDatabase.replace reports an error by returning -1 instead of
                        // throwing.
                        db_write.replace("hymn_stats", null, values);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                Log.e("Hymn_stats Rx-Fail: ", responseString.toString());
            }
        });
    }

    /**
     * AsyncTask that downloads one URL on a background thread and decodes the bytes as a Bitmap.
     * The pre- and post-execute hooks do nothing.
     */
    private class DownloadTask extends AsyncTask<URL,Void,Bitmap> {
        @Override
        protected void onPreExecute() {
        }
        @Override
        protected Bitmap doInBackground(URL... urls) {
            // Only the first URL passed to execute is used; any others are ignored.
            URL url = urls[0];
            HttpURLConnection connection = null;

            try{
                // Initialize a new http url connection
                connection = (HttpURLConnection) url.openConnection();

                // Connect the http url connection
                connection.connect();

                // Get the input stream from http url connection
                InputStream inputStream = connection.getInputStream();

                // BitmapFactory.decodeStream returns null when the bytes aren't a decodable image,
                // and an IOException also ends in null, so a caller has to handle null either way.
                BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);

                // decode the downloaded image
                Bitmap bmp = BitmapFactory.decodeStream(bufferedInputStream);
                return bmp;

            }catch(IOException e){
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(Bitmap result) {
        }
    }

}
