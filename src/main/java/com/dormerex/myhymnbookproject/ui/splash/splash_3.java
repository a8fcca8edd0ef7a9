/*
 * Shows a hymnbook catalogue during setup and lets the user send a subscription request for one
 * book. onCreateView fills parallel lists from the built-in JSON catalogue through load_json and
 * shows them in a list. A tap on a row opens a detail panel with the book's cost and duration, and
 * whether the local subscription table has an Active row for its abbreviation. The tapped index is
 * kept in row_num, and the subscribe button builds a reg_access request from the same lists.
 * get_hymnbooks copies a server catalogue into the hymn_details table, and retrieve_hymnbook reads
 * that table back into the lists.
 */
package com.dormerex.myhymnbookproject.ui.splash;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dormerex.myhymnbookproject.R;
import com.dormerex.myhymnbookproject.database.DBHelper;
import com.dormerex.myhymnbookproject.ui.index.HymnSubAdapter;
import com.dormerex.myhymnbookproject.ui.index.HymnSubModel;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class splash_3 extends Fragment {

    DBHelper dbHelper;
    TextView hym_num;
    ListView hymnlist;
    SharedPreferences sharedPreferences;
    /**
     * Base address for every request: the endpoint names "reg_access" and "hymnbooks" are appended
     * directly, so it must end with a slash. onCreateView replaces it with the stored "api_url"
     * preference when one exists.
     */
    String URL = "https://www.songbook-service.example/api/";
    /**
     * Choices shown in the payment spinner; the selected text is sent unchanged as the "payment"
     * request parameter.
     */
    String[] payment_method = {"Cash","Mobile Money","Transfer"};
    /**
     * Built-in catalogue read by load_json; every object must carry id, name, description, abbrev,
     * type, rate and duration, or parsing stops at that entry.
     */
    String hymnbooks = "[{\"id\":1,\"name\":\"Guna Bita Farah\",\"description\":\"A collection of songs commonly sang in South Sudan, having 560 songs both Juba Arabic and English songs...\",\"abbrev\":\"gbf\",\"type\":\"Songbook\",\"rate\":3500,\"cycle\":\"Once\",\"records\":\"561\",\"last_updated\":\"0000-00-00\",\"bg_color\":\"#007E81\",\"duration\":0},{\"id\":2,\"name\":\"Songs of Calvary\",\"description\":\"A compilation of songs written to inspire and uplift the spirit\",\"abbrev\":\"soc\",\"type\":\"Songbook\",\"rate\":3500,\"cycle\":\"Once\",\"records\":\"44\",\"last_updated\":\"0000-00-00\",\"bg_color\":\"#FFAA00\",\"duration\":0},{\"id\":3,\"name\":\"Gudele Hymns\",\"description\":\"A song book of the Gudele Church Choir in Juba - South Sudan.\",\"abbrev\":\"ghs\",\"type\":\"Choir\",\"rate\":2000,\"cycle\":\"Semi-Annual\",\"records\":\"58\",\"last_updated\":\"0000-00-00\",\"bg_color\":\"#F98601\",\"duration\":180},{\"id\":4,\"name\":\"El-shaddai Hymns\",\"description\":\"Choir hymnbook for El-shaddai Singing group\",\"abbrev\":\"elh\",\"type\":\"Choir\",\"rate\":2500,\"cycle\":\"Semi-Annual\",\"records\":\"92\",\"last_updated\":\"2022-05-03T21:00:00.000Z\",\"bg_color\":\"#1457DE\",\"duration\":180},{\"id\":5,\"name\":\"Alpha Praise Hymns\",\"description\":\"Composed songs and hymns of the Alpha Praise singers as written by different group members over the ages.\",\"abbrev\":\"aps\",\"type\":\"Choir\",\"rate\":2000,\"cycle\":\"Semi-Annual\",\"records\":\"0\",\"last_updated\":\"2022-05-03T21:00:00.000Z\",\"bg_color\":\"#03B2B8\",\"duration\":180},{\"id\":6,\"name\":\"Waak ë Nhialic\",\"description\":\"SDA Hymnal translated in Thuongjang (Dinka Dialect), translated by men of God who were moved by the Holy Spirit to Document into the local language\",\"abbrev\":\"wen\",\"type\":\"Songbook\",\"rate\":3500,\"cycle\":\"Once\",\"records\":\"100\",\"last_updated\":\"2022-05-06T21:00:00.000Z\",\"bg_color\":\"#03B2B8\",\"duration\":0},{\"id\":7,\"name\":\"SDA Hymnal\",\"description\":\"The Seventh-day Adventist Hymnal used widely across the world. Added to the collection for quick reference and for that reason it is included in this hymnbook for free in this collection\",\"abbrev\":\"sdah\",\"type\":\"Songbook\",\"rate\":0,\"cycle\":\"Free\",\"records\":\"695\",\"last_updated\":\"2022-12-22T21:00:00.000Z\",\"bg_color\":\"#03B2B8\",\"duration\":0},{\"id\":8,\"name\":\"Juba CCC Hymnal\",\"description\":\"An exclusive choir hymnbook for the Juba Central Church Choir, which includes composed songs and inspirational melody harmonized in the spirit of unity that conveys the message for eternity and bringing souls to know Jesus Christ. \",\"abbrev\":\"jccc\",\"type\":\"Choir\",\"rate\":2500,\"cycle\":\"Semi-Annual\",\"records\":\"86\",\"last_updated\":\"2023-05-12T21:00:00.000Z\",\"bg_color\":\"#432405\",\"duration\":180}]";

    /**
     * Parallel lists: index i in each refers to the same hymnbook, so they must be filled and
     * cleared together or row taps will mix data from different books.
     */
    ArrayList<String> hymnbook_name = new ArrayList<>();
    ArrayList<String> hymnbook_description= new ArrayList<>();
    ArrayList<String> hymnbook_abbrev = new ArrayList<>();
    ArrayList<String> hymnbook_id = new ArrayList<>();
    ArrayList<String> hymnbook_type= new ArrayList<>();
    ArrayList<String> hymnbook_cost= new ArrayList<>();
    ArrayList<String> hymnbook_duration= new ArrayList<>();

    /**
     * Row models for HymnSubAdapter, kept in the same order as the parallel lists so a list
     * position indexes straight into them.
     */
    ArrayList<HymnSubModel> hymnbook_details = new ArrayList<HymnSubModel>();
    /**
     * Index of the last tapped row, read by the subscribe button; before any tap it is 0, which
     * selects the first book.
     */
    int row_num = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_splash_3,container,false);

        // set up database helper
        try{ dbHelper = new DBHelper(getContext());}catch (IOException e){e.printStackTrace();}

        // Same preference file that splash_4 writes "get_started" to; the subscribe handler also
        // reads access_id and device_id from it.
        sharedPreferences=this.getActivity().getSharedPreferences("My-hymnbook-preference", Context.MODE_PRIVATE);
        URL = sharedPreferences.getString("api_url", URL);

        hymnlist = root.findViewById(R.id.splash_hymnbooks);
        LinearLayout layout = root.findViewById(R.id.layout_hymns);
        ConstraintLayout hymn_subscribe = root.findViewById(R.id.hymn_subscribe);

        Button hym = root.findViewById(R.id.button26);
        Button subscribe = root.findViewById(R.id.button27);
        hym.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button label doubles as the view state. When the layout is hidden, it shows
                // the list and sets "Back...". The two-dot "Back.." label, set by a row tap,
                // returns from the detail panel to the list. Any other label hides the layout.
                // Changing these strings changes the flow.
                if(layout.getVisibility() == layout.INVISIBLE){
                    layout.setVisibility(layout.VISIBLE);
                    hymnlist.setVisibility(hymnlist.VISIBLE);
                    hym.setText("Back...");
                }else{
                    if("Back..".contentEquals(hym.getText())){
                        hymnlist.setVisibility(hymnlist.VISIBLE);
                        hymn_subscribe.setVisibility(hymnlist.GONE);
                        hym.setText("Back...");
                    }else{
                        layout.setVisibility(layout.INVISIBLE);
                        hym.setText("Select Hymnbook");
                    }
                }
            }
        });

        // The adapter is given this list object, which load_json fills near the end of this
        // method.
        HymnSubAdapter adapter = new HymnSubAdapter(hymnbook_details,this.getContext());
        hymnlist.setAdapter(adapter);

        TextView info_text =  root.findViewById(R.id.textView33);
        TextView title =  root.findViewById(R.id.textView24);
        TextView des =  root.findViewById(R.id.textView26);
        TextView cost =  root.findViewById(R.id.textView34);
        TextView dur =  root.findViewById(R.id.textView31);
        Spinner payment =  root.findViewById(R.id.spinner3);

        // Spinner rows use a dropdown item layout taken from the dexter library's resources.
        ArrayAdapter adapter1 = new ArrayAdapter(this.getContext(), com.karumi.dexter.R.layout.support_simple_spinner_dropdown_item,payment_method);
        payment.setAdapter(adapter1);

        // list view onclick listener
        hymnlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Swaps the list for the detail panel; the two-dot "Back.." label tells the hym
                // button that the detail panel is showing.
                hymnlist.setVisibility(hymnlist.GONE);
                hymn_subscribe.setVisibility(hymn_subscribe.VISIBLE);
                hym.setText("Back..");
                title.setText(hymnbook_name.get(i).toString());
                des.setText(hymnbook_description.get(i).toString());

                SQLiteDatabase db = dbHelper.getReadableDatabase();
                // Counts Active subscription rows for the tapped book's abbreviation; the
                // abbreviation is bound as a parameter, not joined into the SQL.
                String sql = "SELECT COUNT(id) as _active FROM subscription WHERE status='Active' AND abbrev=?";
                Cursor c = db.rawQuery(sql, new String[]{String.valueOf(hymnbook_abbrev.get(i))}, null);
                if (c != null) {
                    c.moveToFirst();
                    String mm = c.getString(c.getColumnIndex("_active"));
                    Log.e("_active subs: ", mm);
                    // Only a count of exactly 1 counts as subscribed and hides the button; a count
                    // of 0 or 2 shows the subscribe prompt.
                    if (Integer.valueOf(mm) == 1) {
                        info_text.setText("You have Active Subscription");
                        subscribe.setVisibility(subscribe.GONE);
                    } else {
                        info_text.setText("Subscribe to this Hymnbook");
                        subscribe.setVisibility(subscribe.VISIBLE);
                    }
                    c.close();
                }
                // Stored so the subscribe handler sends this book's name, abbreviation, duration
                // and cost.
                row_num = i;
                // A rate of "0" shows as Free; otherwise the rate is prefixed, so 3500 shows as
                // "SS£ 3500".
                if(hymnbook_cost.get(i).toString().contentEquals("0")){ cost.setText("Free");
                }else{cost.setText("SS£ "+hymnbook_cost.get(i).toString());}
                if(hymnbook_duration.get(i).toString().contentEquals("0")){ dur.setText("Subscription for:  \n UNLIMITED");
                }else{
                    // Duration is in days and divided by 30 with integer division, so 180 gives 6
                    // Months. A duration of 0 is shown as UNLIMITED on the line above.
                    Integer du = Integer.valueOf(hymnbook_duration.get(i))/30;
                    dur.setText("Subscription for: \n "+du.toString()+" Months");
                }
            }
        });

        subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Subscription date in yyyy-MM-dd form using the device's current local date.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String date = dateFormat.format(new Date());

                // Both ids fall back to an empty string when the preferences hold none, and are
                // still sent.
                String access_id = sharedPreferences.getString("access_id","");
                String device_id = sharedPreferences.getString("device_id","");

                AsyncHttpClient client = new AsyncHttpClient();
                RequestParams params = new RequestParams();
                // All request values come from the row_num index of the parallel lists.
                String _name = hymnbook_name.get(row_num);
                String _abbrev = hymnbook_abbrev.get(row_num);

                params.add("access_id",access_id);
                params.add("device_id",device_id);
                params.add("hymnbook",_name);
                params.add("abbrev",_abbrev);
                params.add("duration", String.valueOf(hymnbook_duration.get(row_num)));
                params.add("payment", payment.getSelectedItem().toString());
                params.add("cost",String.valueOf(hymnbook_cost.get(row_num)));
                params.add("date_subscribed",date);
                // Offline, no request is made. Online, the button is hidden before the send, and
                // neither response handler shows it again; only a later row tap with a non-1 count
                // does.
                if (isConnected()){
                    subscribe.setVisibility(subscribe.GONE);
                    // AsyncHttpClient sends the params as a query string on a GET to URL +
                    // "reg_access"; the handlers run when the reply arrives.
                    client.get(URL + "reg_access", params, new TextHttpResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                            // On failure the body can be null, so the toast is shown only when
                            // there is text; the log always gets the status code.
                            if(responseString != null){
                                Toast.makeText(getContext(), responseString.toString(),Toast.LENGTH_SHORT).show();
                            }
                            Log.e("onFailure: ", String.valueOf(statusCode) +responseString);
                        }
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String responseString) {
                            // Shows the status code joined directly to the body, e.g. 200 followed
                            // by the server's text.
                            Toast.makeText(getContext(),statusCode + responseString.toString(),Toast.LENGTH_SHORT).show();
                        }
                    });
                }else{
                    // The toast also prints the full parameter string, and the button is shown
                    // again so the user can retry.
                    Toast.makeText(getContext(),"No Internet Connection" +params.toString(), Toast.LENGTH_SHORT).show();
                    subscribe.setVisibility(subscribe.VISIBLE);
                }
            }
        });

        // Fills the lists from the built-in catalogue before the view is returned.
        load_json();

        return root;
    }

    /**
     * Fetches the server catalogue as a JSON array and writes id, name, description, abbrev and
     * type of each entry into hymn_details; rate and duration are not stored.
     */
    public void get_hymnbooks(){
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();

        client.get(URL + "hymnbooks", params, new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                // One ContentValues is reused for every entry. Each pass overwrites all five keys,
                // so no value from an earlier entry carries over.
                SQLiteDatabase newDB = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                for(int i=0; i < response.length(); i++){
                    try {
                        // All fields are read before any put, so an entry missing a key throws
                        // here and is skipped without writing, while the loop goes on.
                        JSONObject object = response.getJSONObject(i);
                        int id = object.getInt("id");
                        String name = object.getString("name");
                        String abbrev= object.getString("abbrev");
                        String description= object.getString("description");
                        String dtype= object.getString("type");

                        values.put("id",id);
                        values.put("name", name);
                        values.put("description",description);
                        values.put("abbrev", abbrev);
                        values.put("type", dtype);

                        // replaceOrThrow replaces any existing row that conflicts on a unique
                        // constraint, so fetching again overwrites rather than duplicates those
                        // rows.
                        newDB.replaceOrThrow("hymn_details",null,values);
                        Log.d(String.valueOf(id), name);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Reads every hymn_details row into the parallel lists and row models. It appends without
     * clearing, and it fills no cost or duration entries because the table has neither.
     */
    public void retrieve_hymnbook(){
        DBHelper dbHelpe = null;
        try{dbHelpe = new DBHelper(this.getContext());}catch (IOException e){e.printStackTrace();}
        SQLiteDatabase db = dbHelpe.getReadableDatabase();
        String sql = "SELECT * FROM hymn_details";
        Cursor c = db.rawQuery(sql, null);
        // An empty table skips the loop and the count append.
        if (c.moveToFirst()) {
            do {
                String id = c.getString(c.getColumnIndex("id"));
                String name = c.getString(c.getColumnIndex("name"));
                String des = c.getString(c.getColumnIndex("description"));
                String abbrev = c.getString(c.getColumnIndex("abbrev"));
                String type = c.getString(c.getColumnIndex("type"));
                if(c != null){
                    hymnbook_id.add(id);
                    hymnbook_name.add(name);
                    hymnbook_description.add(des);
                    hymnbook_abbrev.add(abbrev);
                    hymnbook_type.add(type);

                    hymnbook_details.add(new HymnSubModel(name,des,"..."));
                }
            } while (c.moveToNext());
            // Appends the loaded count to hym_num's text, e.g. " - 8" after eight rows.
            hym_num.append(" - "+String.valueOf(hymnbook_details.size()));
        }
    }

    /**
     * Returns true only when an active network exists and reports both available and connected.
     * Any exception, such as a missing context, is logged and gives false.
     */
    public boolean isConnected(){
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(getContext().CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
            return connected;
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return connected;
    }

    public void load_json(){
        try{
            JSONArray arr = new JSONArray(hymnbooks);
            // Every list is cleared first, so repeated calls rebuild them rather than duplicate
            // entries.
            hymnbook_id.clear();
            hymnbook_name.clear();
            hymnbook_description.clear();
            hymnbook_abbrev.clear();
            hymnbook_type.clear();
            hymnbook_cost.clear();
            hymnbook_duration.clear();
            hymnbook_details.clear();
            for(int i = 0; i < arr.length(); i++){
                JSONObject obj = arr.getJSONObject(i);
                // Values are read with getString, so numeric fields become text: an id of 1 is
                // stored as "1" and a rate of 3500 as "3500".
                hymnbook_id.add(obj.getString("id"));
                hymnbook_name.add(obj.getString("name"));
                hymnbook_description.add(obj.getString("description"));
                hymnbook_abbrev.add(obj.getString("abbrev"));
                hymnbook_type.add(obj.getString("type"));
                hymnbook_cost.add(obj.getString("rate"));
                hymnbook_duration.add(obj.getString("duration"));

                hymnbook_details.add(new HymnSubModel(obj.getString("name"),obj.getString("description"),"..."));
            }
        }catch (JSONException e){e.printStackTrace();}
    }
}
