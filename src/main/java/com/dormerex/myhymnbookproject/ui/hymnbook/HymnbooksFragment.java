/*
 * Lists the hymnbooks stored in the local hymn_details table, refreshes that table from a server
 * JSON feed, and lets the user request a subscription to one of them. onCreateView reads the API
 * base address from shared preferences and starts the asynchronous fetch. It then loads the stored
 * rows into five parallel lists and binds the name list to a ListView. The fetch callback writes
 * the received rows, reloads the lists and notifies the adapter. Tapping an item opens a bottom
 * dialog that either shows an existing subscription from the subscription table or offers duration
 * and payment choices with a computed cost and sends a registration request.
 */
package com.dormerex.myhymnbookproject.ui.hymnbook;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dormerex.myhymnbookproject.R;
import com.dormerex.myhymnbookproject.database.DBHelper;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HymnbooksFragment extends Fragment {
    /**
     * Default endpoint for the hymnbook list, replaced in onCreateView when the preferences hold
     * an "api_url" entry.
     */
    String JSON_URL = "https://www.service.example/api/hymnbooks";
    /**
     * Base API address; the subscribe handler appends "reg_access" to it and onCreateView appends
     * "hymnbooks".
     */
    String URL ="https://www.service.example/api/";
    String id,name,description,abbrev,type;
    /**
     * These five lists run in parallel: index i in each describes the same hymn_details row. They
     * must always be cleared and appended together, as retrieve_hymnbook does, because item
     * handlers read all five by list position.
     */
    ArrayList<String> hymnbook_name = new ArrayList<>();
    ArrayList<String> hymnbook_description = new ArrayList<>();
    ArrayList<String> hymnbook_abbrev = new ArrayList<>();
    ArrayList<String> hymnbook_id = new ArrayList<>();
    ArrayList<String> hymnbook_type = new ArrayList<>();
    ListView lv;
    /**
     * Assigned in onCreateView and again on every item tap; the get_hymnbooks response callback
     * writes through whichever instance it holds at that moment.
     */
    DBHelper dbHelper;
    ArrayList<HashMap<String, String>> hymnbookList;
    ListView listView;
    adapter myAdapter;
    /**
     * Keys under which the item long-press handler stores the selected hymnbook's values in a
     * Bundle.
     */
    private static final String TYPE_EXTRA = "com.dormerex.myhymnbook._TYPE";
    private static final String DES_EXTRA = "com.dormerex.myhymnbook._DES";
    private static final String NAME_EXTRA = "com.dormerex.myhymnbook._NAME";
    private static final String ABBREV_EXTRA = "com.dormerex.myhymnbook._ABBREV";
    private static final String ID_EXTRA = "com.dormerex.myhymnbook._ID";

    public HymnbooksFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        final View view =inflater.inflate(R.layout.fragment_hymnbooks, container, false);
        // This is the same preferences file the subscribe handler reads access_id and device_id
        // from.
        SharedPreferences settings = getContext().getSharedPreferences("My-hymnbook-preference", Context.MODE_PRIVATE);
        URL = settings.getString("api_url", URL);
        // Endpoint names are appended directly, so a saved base must end with a slash; for
        // example, a base ending in "/api/" yields ".../api/hymnbooks". Without the key, both URLs
        // keep their defaults.
        JSON_URL = settings.contains("api_url") ? URL + "hymnbooks" : JSON_URL;
        // fetch hymnbooks from the server into the local database
        get_hymnbooks();
        // load the hymnbooks stored in the local database
        retrieve_hymnbook();
        try{
            dbHelper = new DBHelper(getContext());//initializing the database
        }catch (IOException e) {
            e.printStackTrace();
        }

        listView = view.findViewById(R.id.async_hymnbooks);
        // The adapter wraps the hymnbook_name list itself rather than a copy, so refilling that
        // list and calling notifyDataSetChanged is enough to redraw the rows.
        final ArrayAdapter listAdapter = new ArrayAdapter(getActivity(), R.layout.listview_custom, R.id.textView_title, hymnbook_name);
        listView.setAdapter(listAdapter);

        //TAB LAYOUT
        ViewPager2 viewPager2 = view.findViewById(R.id.viewPager2);
        // The four child fragments are handed to the adapter in this order before it is set on the
        // pager.
        myAdapter = new adapter(getChildFragmentManager(), getLifecycle());
        myAdapter.addFragment(new ActiveHymnsFragment());
        myAdapter.addFragment(new PendingHymnsFragment());
        myAdapter.addFragment(new DaysLeftFragment());
        myAdapter.addFragment(new StatisticsFragment());
        viewPager2.setAdapter(myAdapter);
        viewPager2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // show the hymnbook's details and subscription options
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Each tap builds a fresh Dialog, and every listener below closes over this item's
            // values.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //open subscription page
                final Dialog dialog = new Dialog(getContext());
                // Window.requestFeature must be called before setContentView, so this order is
                // required.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_hymndetails);
                final Spinner spinner = dialog.findViewById(R.id.spinner2);
                final Button subscribe = dialog.findViewById(R.id.button6);
                final Spinner pay = dialog.findViewById(R.id.spinner3);
                final TextView title = dialog.findViewById(R.id.textView24);
                final TextView des = dialog.findViewById(R.id.textView26);
                final TextView cos =   dialog.findViewById(R.id.textView34);
                final TextView tv_sub = dialog.findViewById(R.id.textView31);
                final TextView tv_pay = dialog.findViewById(R.id.textView43);
                final ImageView imageView =  dialog.findViewById(R.id.imageView8);

                // position is valid for all four lists because retrieve_hymnbook fills them row by
                // row together. The values are final so the nested listeners can capture them.
                final String name =  hymnbook_name.get(position);
                final String description =hymnbook_description.get(position);
                final String abbrev = hymnbook_abbrev.get(position);
                final String type = hymnbook_type.get(position);

                // to check if you already subscribed
                // check if the hymn book exist in your present list

                try{
                    dbHelper = new DBHelper(getContext());//initializing the database
                    SQLiteDatabase newDB = dbHelper.getReadableDatabase();
                    // Every subscription row stored under this abbrev is checked. When several
                    // have a non-empty status, the details of the last one remain in the info
                    // text.
                    Cursor c = newDB.rawQuery("SELECT * FROM subscription WHERE abbrev= ?;", new String[]{abbrev},null);
                    c.moveToFirst();
                    if (c.moveToFirst()) {
                        do {
                            String status = c.getString(c.getColumnIndex("status"));
                            String subs_code = c.getString(c.getColumnIndex("subs_code"));
                            String subs_date = c.getString(c.getColumnIndex("date_subscribed"));
                            Log.d("status", status);
                            // A row with an empty status leaves the dialog in its subscribe form.
                            if(!status.contentEquals("")){
                                TextView info = dialog.findViewById(R.id.textView33);
                               info.setText("Status: " + status + "\n \n Subscription ID: " + subs_code + "\n \n Date Subscribed: \n " + subs_date);

                                // hide the subscription controls
                                subscribe.setVisibility(View.GONE);
                                cos.setVisibility(View.GONE);
                                pay.setVisibility(View.GONE);
                                spinner.setVisibility(View.GONE);
                                tv_sub.setVisibility(View.GONE);
                                tv_pay.setVisibility(View.GONE);
                            }
                        } while (c.moveToNext());
                    }
                }catch (IOException e) {
                    e.printStackTrace();
                }

                List<String> categories = new ArrayList<String>();
                List<String> payment = new ArrayList<String>();
                // The payment choices are fixed; the selected label is sent as-is in the request.
                payment.add("Cash");
                payment.add("Transfer");

                // Each label keeps its month count in its first two characters, which the duration
                // parsing depends on. For example, "6 Months" gives "6 " trimmed to 6, "48 Months"
                // gives 48 and "0 Unlimited" gives 0.
                if (type.contentEquals("Songbook")) {
                    categories.clear();
                    categories.add("0 Unlimited");
                }
                else
                {
                    categories.add("6 Months");
                    categories.add("12 Months");
                    categories.add("24 Months");
                    categories.add("48 Months");
                }

                // Creating adapter for spinner
                final ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, categories);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                // attaching data adapter to spinner
                spinner.setAdapter(dataAdapter);

                // Creating adapter for spinner
                final ArrayAdapter<String> payAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, payment);
                payAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                pay.setAdapter(payAdapter);

                String drawableName = "@drawable/logo";
                // Only these four abbreviations have a dedicated drawable; any other hymnbook
                // shows the generic logo.
                if (abbrev.contentEquals("gbf") || abbrev.contentEquals("soc") || abbrev.contentEquals("ghs")  || abbrev.contentEquals("elh") ) {
                    drawableName = "@drawable/"+abbrev;
                }

                // With a null type, getIdentifier resolves the "@drawable/name" form inside this
                // app's package.
                int imageResource = getResources().getIdentifier(drawableName, null, getContext().getPackageName());
                Drawable res = getResources().getDrawable(imageResource);
                imageView.setImageDrawable(res);
                title.setText(name);
                des.setText(description);
                int duration = Integer.parseInt(spinner.getSelectedItem().toString().substring(0,2).trim());
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The shown price follows the chosen duration: 6 months gives "SS£ 1500",
                        // 12 gives 2500, 24 gives 3500, and any other value, here 48, gives 5000.
                        // A Songbook always costs 3500, and its single-entry spinner is disabled.
                        int  duration = Integer.parseInt(categories.get(position).toString().substring(0,2).trim());
                        int cost = 0;
                        if(type.contentEquals("Songbook")){
                            spinner.setEnabled(false);
                            cost = 3500;
                        }else
                        if(duration == 6){
                            cost = 1500;
                        }else if(duration == 12){
                            cost = 2500;
                        }else if(duration == 24){
                            cost = 3500;
                        }else {
                            cost = 5000;
                        }
                        cos.setText("SS\u00A3 "+ cost);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

                // A long press opens the offline activation layout for Songbooks only. Returning
                // false leaves the long press unconsumed.
                subscribe.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        if(type.contentEquals("Songbook")) {
                            ViewGroup viewGroup = v.findViewById(android.R.id.content);
                            View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.offline_activation, viewGroup, false);
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setView(dialogView);
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }else{
                            Toast.makeText(getContext(), "Option not available...", Toast.LENGTH_SHORT).show();
                        }

                        return false;
                    }

                });

                subscribe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        SharedPreferences pref = getContext().getSharedPreferences("My-hymnbook-preference",Context.MODE_PRIVATE);
                        int cost = 0;
                        // The cost is recomputed here with the same table as onItemSelected, so
                        // the two must be changed together.
                        int duration = Integer.parseInt(spinner.getSelectedItem().toString().substring(0,2).trim());

                        if(type.contentEquals("Songbook")) {
                            spinner.setEnabled(false);
                            cost=3500;
                        }else
                            if(duration == 6){
                            cost=1500;
                        }else if(duration == 12){
                            cost=2500;
                        }else if(duration == 24){
                            cost=3500;
                        }else {
                            cost=5000;
                        }

                        AsyncHttpClient client = new AsyncHttpClient();
                        RequestParams params = new RequestParams();

                        String hymnbook_abbrev = abbrev.toString();
                        String hymnbook_name= name;
                        // Days are months times 30, so 12 months sends 360. A Songbook sends 0,
                        // which the message text shows as Unlimited.
                        int days = duration*30;

                        if(type.contentEquals("Songbook")) {
                            days = 0;
                        }
                        // Today's date is formatted as yyyy-MM-dd in the device's default time
                        // zone.
                        String date =df.format(new Date());
                        // Missing identifiers are sent as empty strings rather than left out of
                        // the request.
                        String access_id = pref.getString("access_id", "");
                        String device_id = pref.getString("device_id", "");
                        params.add("access_id",access_id);
                        params.add("device_id", device_id);
                        params.add("hymnbook",hymnbook_name);
                        params.add("abbrev",hymnbook_abbrev);
                        params.add("duration",String.valueOf(days));
                        params.add("payment",pay.getSelectedItem().toString());
                        params.add("cost",String.valueOf(cost));
                        params.add("date_subscribed",date);

                        String sub = "";
                        if(days == 0){
                            sub = "Unlimited";
                        }else{
                            sub= String.valueOf(days);
                        }

                        // For example, a 6-month plan reads "<name>, Subscribed for: 180 Days,
                        // on:<date>, Support Cost in SSP: 1500".
                        String sms = hymnbook_name + ", Subscribed for: " + sub + " Days, on:" + date + ", Support Cost in SSP: " + cost;

                        if (isConnected()) {
                            // The button is disabled before sending so a second tap cannot queue
                            // another registration. Nothing re-enables it, so a retry needs the
                            // dialog to be opened again.
                            subscribe.setEnabled(false);
                            Toast.makeText(getContext(), sms, Toast.LENGTH_SHORT).show();
                            // The parameters travel as a GET query. Only a JSON array response
                            // reaches these overrides, and either outcome is reported only as a
                            // toast.
                            client.get(URL + "reg_access", params, new JsonHttpResponseHandler() {
                                @Override
                                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                                    super.onSuccess(statusCode, headers, response);

                                    Toast.makeText(getContext(), statusCode + response.toString(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                                    super.onFailure(statusCode, headers, throwable, errorResponse);

                                    Toast.makeText(getContext(), String.valueOf(statusCode), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }else{
                            Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Window size, background and gravity are set after show(). The dialog then spans
                // the screen width and sits at the bottom with a transparent frame.
                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }
        });



        // collect the long-pressed hymnbook's details into a bundle
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                ViewGroup viewGroup = view.findViewById(android.R.id.content);

                String name = hymnbook_name.get(position);
                String description = hymnbook_description.get(position);
                String abbrev = hymnbook_abbrev.get(position);
                String type = hymnbook_type.get(position);

                // The bundle is built from the same parallel lists by position, under the *_EXTRA
                // keys.
                Bundle bundle = new Bundle();
                bundle.putString(NAME_EXTRA,name);
                bundle.putString(DES_EXTRA,description);
                bundle.putString(ABBREV_EXTRA, abbrev);
                bundle.putString(TYPE_EXTRA, type);

                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        return view;
    }

    // fetch hymnbooks from the server and store them locally
    public void get_hymnbooks(){
        // The GET expects a JSON array of objects carrying id, name, abbrev, description and type;
        // only array responses reach this override.
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        client.get(JSON_URL, params,new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);

                //SQLite databases for saving the hymn/songbook books
                SQLiteDatabase newDB = dbHelper.getWritableDatabase();
                // One ContentValues is reused for every element. All five keys are overwritten on
                // each pass, so no value carries over from a previous row.
                ContentValues values = new ContentValues();

                for (int i=0; i<response.length(); i++){
                    try {
                        JSONObject  object = response.getJSONObject(i);
                        int id = object.getInt("id");
                        String name = object.getString("name");
                        String abbrev = object.getString("abbrev");
                        String description = object.getString("description");
                        String dtype = object.getString("type");

                        values.put("id", id);
                        values.put("name", name);
                        values.put("description", description);
                        values.put("abbrev", abbrev);
                        values.put("type", dtype);
                        // With REPLACE conflict handling, a row that clashes with a stored one on
                        // a unique or primary key replaces it instead of failing. An element
                        // missing a field throws JSONException and is skipped while the loop
                        // continues.
                        newDB.replaceOrThrow("hymn_details", null, values);

                        Log.d(String.valueOf(id), name);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Reloading the parallel lists and notifying the adapter redraws the ListView with
                // the newly stored rows.
                retrieve_hymnbook();
                ((ArrayAdapter) listView.getAdapter()).notifyDataSetChanged();
            }
        });
    }

    // check for an active network connection
    public boolean isConnected(){

        // The result is true only when an active network exists and reports itself both available
        // and connected. Any exception is logged and yields false.
        boolean connected = false;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
            return connected;
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return connected;
    }

    //RETRIEVE FROM THE DATABASE
    public void retrieve_hymnbook(){
        //SQLite databases for saving the hymn/songbook books
        DBHelper localHelper = null;
        try{
            localHelper = new DBHelper(getContext());//initializing the database
        }catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = localHelper.getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM hymn_details", null);
        // The lists are cleared before loading, so an empty table leaves them empty and the
        // ListView shows no rows.
        hymnbook_id.clear();
        hymnbook_name.clear();
        hymnbook_description.clear();
        hymnbook_abbrev.clear();
        hymnbook_type.clear();
        if (c != null && c.moveToFirst()) {
            do {
                String id = c.getString(c.getColumnIndex("id"));
                String name = c.getString(c.getColumnIndex("name"));
                String des =  c.getString(c.getColumnIndex("description"));
                String abbrev =  c.getString(c.getColumnIndex("abbrev"));
                String type =  c.getString(c.getColumnIndex("type"));

                // Rows are appended in query order, and that order becomes each item's list
                // position.
                hymnbook_id.add(id);
                hymnbook_name.add(name);
                hymnbook_description.add(des);
                hymnbook_abbrev.add(abbrev);
                hymnbook_type.add(type);

                Log.d("Database data: ", name);

            } while (c.moveToNext());
        }
        // Only this method's own helper and cursor are closed here; the dbHelper field is
        // untouched.
        c.close();
        localHelper.close();
    }
}
