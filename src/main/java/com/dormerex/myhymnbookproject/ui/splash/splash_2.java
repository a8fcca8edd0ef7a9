/*
 * Shows the splash-screen account panel that registers a hymnbook user, recovers an existing
 * account, or shows the stored account details. onCreateView wires one button whose current label
 * acts as the state that decides each click: toggle the form, submit a registration, run recovery,
 * or show account details. Registration and recovery both build the same ten-character access ID
 * from a name and phone number, and keep the profile in the shared preferences file that every
 * branch reads. Recovery goes through recover_account, which fetches the user record and then,
 * from inside its success callback, the subscriptions, writing them to the local subscription
 * table with an expiry check.
 */
package com.dormerex.myhymnbookproject.ui.splash;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dormerex.myhymnbookproject.R;
import com.dormerex.myhymnbookproject.database.DBHelper;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Preferences, the device ID, the helper and the base endpoint are kept as fields so the
 * asynchronous response handlers created in onCreateView and recover_account can still reach them
 * after those methods return.
 */
public class splash_2 extends Fragment {
    SharedPreferences sharedPreferences;
    /**
     * sex is set on each Submit before the request is built; android_id is read once in
     * onCreateView and sent as device_id.
     */
    String sex, android_id;
    DBHelper dbHelper;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Formatted once when the fragment object is created, so a registration stores and sends that
     * day as reg_date, not the day of the click.
     */
    String currentDateandTime = sdf.format(new Date());
    /**
     * Default base path for the service; onCreateView replaces it with the api_url preference when
     * one is stored, and endpoint names such as reg_user are appended directly, so it needs its
     * trailing slash.
     */
    String  URL ="https://api.songbook-service.example/api/";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_splash_2, container, false);
        // All account keys live in this private preferences file; the same instance is read by the
        // click handler and written by both registration and recovery.
        sharedPreferences = getActivity().getSharedPreferences("My-hymnbook-preference",Context.MODE_PRIVATE);
        // Falls back to the field's default when no api_url has been saved.
        URL = sharedPreferences.getString("api_url", URL);
        android_id = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // DBHelper's constructor declares IOException; if it is thrown the trace is printed
            // and dbHelper stays unset.
            dbHelper = new DBHelper(getContext());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The label of this button is the panel's state: Register and Back... toggle the form,
        // Submit sends a registration, Recover... runs recovery, and User Account with Back...
        // toggle the details of an existing account.
        Button reg = root.findViewById(R.id.button25);
        LinearLayout layout = root.findViewById(R.id.linearLayout2);
        LinearLayout reg_form = root.findViewById(R.id.reg_details);
        LinearLayout acc_details = root.findViewById(R.id.acc_details);
        LinearLayout acc_recover = root.findViewById(R.id.acc_recover);

        TextView click_recover = root.findViewById(R.id.textView224);
        // Opens the outer panel and the recovery section and relabels the button so its next click
        // takes the Recover... branch.
        click_recover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout.setVisibility(View.VISIBLE);
                acc_recover.setVisibility(View.VISIBLE);
                reg.setText("Recover...");
            }
        });

        EditText full_name = root.findViewById(R.id.full_name);
        EditText contact = root.findViewById(R.id.contact);
        EditText address = root.findViewById(R.id.address);
        EditText email = root.findViewById(R.id.email);

        RadioButton male = root.findViewById(R.id.radioButton_male);
        RadioButton female = root.findViewById(R.id.radioButton_female);

        // Any non-empty email switches the button to Submit, so a registration can only be sent
        // once the email field has text; clearing it returns the label to Back....
        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.length() > 0){
                    reg.setText("Submit");
                }else{
                    reg.setText("Back...");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A non-empty access_id means this device already holds an account, so the recovery link
        // is hidden and the details view is filled from the stored preferences.
        if(!sharedPreferences.getString("access_id","").toString().contentEquals("")){
            reg.setText("User Account");
            click_recover.setVisibility(View.GONE);

            TextView name = root.findViewById(R.id.textView216);
            TextView cont = root.findViewById(R.id.textView218);
            TextView status = root.findViewById(R.id.textView220);

            name.setText(sharedPreferences.getString("full_name","").toString());
            // append keeps the label text already in the layout and adds the number after it.
            cont.append(":  "+sharedPreferences.getString("phone","").toString());

            // Shows whatever active_subs preference is stored; with no such key the text reads "#
            // - Active".
            status.setText("#"+sharedPreferences.getString("active_subs","")+" - Active");
        }


        reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On a registered device only the User Account and Back... labels are acted on;
                // any other label makes the click do nothing.
                if(!sharedPreferences.getString("access_id","").toString().contentEquals("")){
                    if("User Account".contentEquals(reg.getText())){
                        reg_form.setVisibility(View.GONE);
                        acc_details.setVisibility(View.VISIBLE);
                        layout.setVisibility(View.VISIBLE);
                        reg.setText("Back...");
                    }else if("Back...".contentEquals(reg.getText())){
                        layout.setVisibility(View.GONE);
                        acc_details.setVisibility(View.GONE);
                        reg_form.setVisibility(View.GONE);
                        reg.setText("User Account");
                    }
                }else {
                    if ("Submit".contentEquals(reg.getText())) {

                        // Name, contact and email must be non-empty while address may be blank;
                        // these checks are on the untrimmed text.
                        if (contact.getText().toString().contentEquals("") == false && full_name.getText().toString().contentEquals("") == false && email.getText().toString().contentEquals("") == false) {
                            reg.setText("Processing...");
                            Toast.makeText(getActivity(), "Data Submitted for Registration", Toast.LENGTH_SHORT).show();

                            // Anything other than the female button being checked, including
                            // neither button checked, records Male.
                            if (female.isChecked()) {
                                sex = "Female";
                            } else {
                                sex = "Male";
                            }

                            // Access ID = HYM- + first letter of the trimmed name + its last two
                            // letters + the last three characters of the contact, upper-cased.
                            // Example: "John Doe" with "0241234567" gives HYM- + J + OE + 567 =
                            // HYM-JOE567, ten characters. Math.max keeps each substring start at
                            // zero for shorter input, so a one-letter name or short number gives a
                            // shorter ID.
                            String access_id = "HYM-" + full_name.getText().toString().trim().toUpperCase().substring(0, 1) + full_name.getText().toString().toUpperCase().trim().substring(Math.max(0, full_name.getText().toString().trim().length() - 2)) + contact.getText().toString().trim().substring(Math.max(0, contact.getText().toString().trim().length() - 3));

                            // The edits are only staged here; they are committed on a 200 response
                            // when online, or at once when offline.
                            SharedPreferences.Editor editor = sharedPreferences.edit();

                            editor.putString("full_name", full_name.getText().toString());
                            editor.putString("sex", sex);
                            editor.putString("address", address.getText().toString());
                            editor.putString("phone", contact.getText().toString());
                            editor.putString("email", email.getText().toString());
                            editor.putString("access_id", access_id);
                            editor.putString("device_id", android_id);
                            editor.putString("reg_date", currentDateandTime);

                            if (isConnected()) {

                                // Ten characters is the most the formula can produce, so this
                                // passes only when the trimmed name has at least two characters
                                // and the contact at least three; e.g. "Al" with "12" gives
                                // HYM-AAL12, nine characters, and is rejected.
                                if (access_id.length() > 9) {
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

                                    // The profile goes out as query parameters of a GET, and the
                                    // reply is handled as a JSON object.
                                    client.get(URL + "reg_user", params, new JsonHttpResponseHandler() {
                                        @Override
                                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                                            Log.d(" TAG REG", "onSuccess: " + statusCode);
                                            if (statusCode == 200) {
                                                // Preferences are saved only after the server
                                                // answers 200, so a failed request leaves no
                                                // access_id stored on the device.
                                                editor.commit();
                                                Toast.makeText(getContext(), "Thank you, your app restarting to complete processes", Toast.LENGTH_SHORT).show();
                                                // The activity is finished and recreated so the
                                                // screen is rebuilt from the now-committed
                                                // preferences.
                                                getActivity().finish();
                                                getActivity().recreate();
                                            }
                                        }

                                        @Override
                                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                                            Toast.makeText(getActivity(), "Registration Failed" + statusCode, Toast.LENGTH_SHORT).show();
                                        }
                                    });

                                } else {
                                    Toast.makeText(getContext(), "Delete last empty space in your name", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Without a network the whole profile, including the generated
                                // access_id, is committed locally and flagged with reg_offline,
                                // and no request is sent.
                                editor.putString("reg_offline", "Yes");
                                editor.commit();
                            }
                        }
                    }
                    else if("Recover...".contentEquals(reg.getText())){
                        EditText name = root.findViewById(R.id.recover_name);
                        EditText number = root.findViewById(R.id.recover_number);

                        if (!name.getText().toString().trim().contentEquals("") && !number.getText().toString().trim().contentEquals("")) {
                            // Same formula as registration, but the checks above use trimmed
                            // input, so a name of only spaces is rejected before substring(0, 1)
                            // runs.
                            String access_id = "HYM-" + name.getText().toString().trim().toUpperCase().substring(0, 1) + name.getText().toString().toUpperCase().trim().substring(Math.max(0, name.getText().toString().trim().length() - 2)) + number.getText().toString().trim().substring(Math.max(0, number.getText().toString().trim().length() - 3));

                            recover_account(access_id);
                            acc_recover.setVisibility(View.GONE);
                            layout.setVisibility(View.INVISIBLE);
                            click_recover.setVisibility(View.GONE);
                            // The panel is collapsed and the button hidden before the asynchronous
                            // lookup answers, so its outcome reaches the user only through the
                            // toasts in recover_account.
                            reg.setVisibility(View.GONE);
                            reg.setText("Register...");
                        }
                    } else if(layout.getVisibility()==View.VISIBLE){
                        layout.setVisibility(View.GONE);
                        reg.setText("Register");
                    }
                    else{
                        layout.setVisibility(View.VISIBLE);
                        reg_form.setVisibility(View.VISIBLE);
                        reg.setText("Back...");
                    }
                }

            }
        });

        return root;
    }

    /**
     * Returns true only when an active network exists and is both available and connected; a
     * missing network, or any exception such as from a detached fragment's null context, yields
     * false.
     */
    public boolean isConnected() {
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
            return connected;
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return connected;
    }


    // data recovery
    public void recover_account(String recover_id){
        // Looks up the account by access ID and, for each returned record, restores the profile
        // and then starts a second request for that account's subscriptions; both calls are
        // asynchronous.
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params_user_info = new RequestParams();
        params_user_info.add("access_id", recover_id);

        client.get(URL + "user_info", params_user_info, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);

                SQLiteDatabase newDB = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();

                // Each element is handled on its own, so a JSONException on one record is printed
                // and the loop moves on to the next.
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject object = response.getJSONObject(i);

                        int id = object.getInt("id");
                        String full_name = object.getString("full_name");
                        String sex = object.getString("sex");
                        String access_id = object.getString("access_id");
                        String address = object.getString("address");
                        String device_id = object.getString("device_id");
                        String contact = object.getString("phone");
                        String email = object.getString("email");
                        String date_registered = object.getString("date_registered");

                        SharedPreferences.Editor editor = sharedPreferences.edit();

                        // Only a ten-character ID is accepted, the length the registration formula
                        // yields for full input; any other length shows the criteria toast
                        // instead.
                        if (access_id.length() == 10) {
                            editor.putString("full_name", full_name);
                            editor.putString("sex", sex);
                            editor.putString("address", address);
                            editor.putString("phone", contact);
                            editor.putString("email", email);
                            editor.putString("access_id", access_id);
                            editor.putString("device_id", device_id);
                            editor.putString("reg_date", date_registered);

                            // commit writes synchronously, so the profile is stored before the
                            // subscription request is started.
                            editor.commit();
                            Toast.makeText(getContext(), "Your Account has been Recovered...",Toast.LENGTH_SHORT).show();

                            AsyncHttpClient client = new AsyncHttpClient();
                            RequestParams recover_subs = new RequestParams();
                            recover_subs.add("access_id", access_id);

                            // Nested inside the user callback so subscriptions are requested only
                            // after a valid account has been stored.
                            client.get(URL + "subs_info", recover_subs, new JsonHttpResponseHandler() {
                                @Override
                                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                                    super.onSuccess(statusCode, headers, response);

                                    SQLiteDatabase newDB = dbHelper.getWritableDatabase();
                                    // One ContentValues is reused for every row; each iteration
                                    // puts the row's columns over the values left by the previous
                                    // one.
                                    ContentValues values = new ContentValues();

                                    for (int i = 0; i < response.length(); i++) {
                                        try {

                                            JSONObject object = response.getJSONObject(i);

                                            int id = object.getInt("id");
                                            String _access_id = object.getString("access_id");
                                            String _device_id = object.getString("device_id");
                                            String _hymnbook = object.getString("hymnbook");
                                            String _abbrev = object.getString("abbrev");
                                            String _duration = object.getString("duration");
                                            String _subs_code = object.getString("subs_code");
                                            String _date_subscribed = object.getString("date_subscribed");
                                            String _status = object.getString("status");

                                            values.put("id", id);
                                            values.put("access_id", _access_id);
                                            values.put("device_id", _device_id);
                                            values.put("hymnbook", _hymnbook);
                                            values.put("abbrev", _abbrev);
                                            values.put("duration", _duration);
                                            values.put("subs_code", _subs_code);
                                            values.put("date_subscribed", _date_subscribed);

                                            // A duration of "0" keeps the server status unchanged;
                                            // any other value is taken as a number of days counted
                                            // from date_subscribed.
                                            if (_duration.contentEquals("0")) {
                                                values.put("status", _status);
                                            } else {// change the status to expired if date expired.
                                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                                Calendar cal = Calendar.getInstance();
                                                //date subscribed
                                                try {
                                                    cal.setTime(sdf.parse(_date_subscribed));
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }


                                                // Adds duration days to the subscription date to get
                                                // the expiry date.
                                                cal.add(Calendar.DATE, Integer.parseInt(_duration));
                                                SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd");
                                                // Expiry and today are both formatted and parsed
                                                // back through yyyy-MM-dd so the time of day is
                                                // dropped and whole days are compared.
                                                String exp_date = d.format(cal.getTime());

                                                Date nn = new Date();
                                                String today_dt = d.format(nn);

                                                try {
                                                    Date n2 = d.parse(exp_date);
                                                    Date mmn = d.parse(today_dt);
                                                    long diff = n2.getTime() - mmn.getTime();
                                                    // Milliseconds divided by 86,400,000 gives days.
                                                    // Example: subscribed 30 days ago with duration 10,
                                                    // expiry was 20 days ago, numOfDays = -20, so status
                                                    // becomes Expired; an expiry of today gives 0 and
                                                    // keeps the server status.
                                                    int numOfDays = (int) (diff / (1000 * 60 * 60 * 24));

                                                    if (numOfDays < 0) {
                                                        values.put("status", "Expired");
                                                    } else {
                                                        values.put("status", _status);
                                                    }

                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                            }


                                            // replaceOrThrow inserts the row or replaces one it
                                            // conflicts with on a constraint, and throws
                                            // SQLException if the write fails.
                                            newDB.replaceOrThrow("subscription", null, values);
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

                            Log.d("Account Recovered: ", " Details Found in the server for user"+full_name);

                        } else {
                            // Reached when the server record's access_id is not ten characters;
                            // nothing is stored and no subscription request is made.
                            Toast.makeText(getContext(), "Registration Details did not meet Criteria...",Toast.LENGTH_SHORT).show();
                            Log.d("User Registration: ", "Registration Details did not meet Criteria...");

                        }


                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
            }

            // A failed lookup only reaches the base handler, so nothing is shown to the user.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);

            }
        });
    }


}
