/*
 * Fills one intro page with information topics and makes sure the local SQLite schema exists. On
 * view creation it opens a DBHelper, runs CREATE TABLE IF NOT EXISTS for eight tables, and closes
 * the helper. It then parses the embedded JSON array into two parallel lists of titles and
 * contents and shows the titles in a list view. Tapping a row swaps the list for a scrolled detail
 * view. One button moves back from that view or toggles a collapsible layout, and its label holds
 * the current mode.
 */
package com.dormerex.myhymnbookproject.ui.splash;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dormerex.myhymnbookproject.R;
import com.dormerex.myhymnbookproject.database.DBHelper;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class splash_1 extends Fragment {

    /**
     * A new helper is assigned on each onCreateView before set_Database reads it, and it is closed
     * as soon as the tables exist.
     */
    DBHelper dbHelper;
    /**
     * topics and content are parallel lists: index i of each comes from the same JSON element,
     * which the row click relies on to pair a title with its text.
     */
    ArrayList topics = new ArrayList();
    ArrayList content = new ArrayList();
    /**
     * A JSON array of objects with id, title and content keys; only title and content are read, so
     * a row's list position, not its id, selects the entry.
     */
    String learning= "[{\"id\":1,\"title\":\"About app\",\"content\":\"This app is an exclusive edition of GUNA BITA FARAH that was released in 2013, for quite period of time, latest devices were not supported through the older version of the app. This app comes to support the latest edition of android phones and also iphone in the nearest future. The features of the app will amaze your expectation and give you the current trend of technology for you to use and enjoy while serving your creator.\\r\\nThe release was powered by Northwind Apps Co. Ltd, a South Sudanese MultiTech company.\"},{\"id\":2,\"title\":\"Why register\",\"content\":\"Registraton is one of the ways that allows you to access the services. Our registration process is simple and does not take alot of time. This registration also helps you recover your account and subscriptions that you have made in regards to the use of this app. Incase you have lost the app or you have mistakenly deleted the app, you can always recover your account instantly without further technical assistance. all you need is to re-install the app and be connected to internet to allow the app configure itself.\"},{\"id\":3,\"title\":\"What features are available\",\"content\":\"This app comes with many features that were not in the previous version of GUNA BITA FARAH. \\r\\n\\r\\n1. It is a companion collection of hymnbooks and songbooks\\r\\nThe app is a one-in-all hymnbook that store all your songbook in one app. The app includes songbooks commonly used in South Sudan and has the capacity to accommodate all the dialect and local language songbooks of tribes in South Sudan in the nearest future. You will need only to subscribe. In 2013, the app had only GUNA BITA FARAH as a single app, Gudele hymns app was also a separate app. But now, you don't need many apps as hymnbooks.\\r\\n\\r\\n2. It has the capacity to expand\\r\\nThe app will have more than 1 hymnbook that you can swiftly change at your convinence. Singing groups would not need to print their composed songs for their choirs, as all registered users or choir members can able to get instant update of any new song added to the hymnbook, any correction done by authorized personnel will reflect in the hymnbook for choirs and singing groups by their Admin.\\r\\n\\r\\n3. It has favorite list, a collection of songs from different hymnbooks\\r\\nYou can create a list of the songs you love to sing and you can refer to them easily without looking for them manually. This list helps you to organize the most common songs that you would love to sing at any occasion or worship service.\\r\\n\\r\\n4. A song list for Choristers \\r\\nYou can create a collection name, and add songs before service. while on service as a chorister, you can use the collection of songs you earlier created and sing along while seeing the next songs. You don't need to look for songs, they are just at your tip.\\r\\n\\r\\n5. A hymnbook for singing groups\\r\\nChoir members can store their songs in the hymnbook and get instant updates of new songs to be taught or sang in a particular occasion. This feature is helpful for choir members.\\r\\n\"},{\"id\":4,\"title\":\"Authors credits\",\"content\":\"All the songs on this hymnbooks are solely the property of their owners. We provide credits to those who contributed to the success and compilation of different songbooks and hymnbooks in this app.\\r\\nWe appreciate the dynamicity and diversity of songs, local languages and international languages in this app as it shall be used to glorify the name of the living God.\\r\\nAbove all, We acknowledge the talents that the Lord has bestowed upon his servants to write up the songs which has been compiled in the songbooks in this app.\"},{\"id\":5,\"title\":\"How many Hymnbooks are available\",\"content\":\"The app can host more than 100 hymnbooks or songbooks. Currently we have 4 songbooks and 5 hymnbooks for choirs hosted in the app.\\r\\nSongbooks can be subscribed by anyone who would love to have a copy of the songbook in their app, while for hymnbooks are designated for specific singing groups and choirs. In order for you to get a copy of their hymnbook, you will need the authorization from the group admin for the hymnbook to allow you an access to their songs.\"},{\"id\":6,\"title\":\"Terms & conditions\",\"content\":\"The terms and conditions attached to this app are simplified and does not cause any panic or fear.\\r\\nA subscriber is bound to enjoy the songs in the songbooks and hymnbooks.\\r\\nA subscriber is entitled for registration to allow access to the app features\\r\\nA subscriber will need internet for update of app data and changes in the hymnbooks\\r\\nA subscriber is entitled to inform or complain if the app does not perform its function properly\\r\\nA subscriber is entitled for 24/7 support from the team providing the service.\"},{\"id\":7,\"title\":\"Data Privacy policy\",\"content\":\"All information generated or contributed while using this app shall be kept confidential. This includes personal information such as contact, email addresses, name, sex among other data collected during registration.\"},{\"id\":8,\"title\":\"Copyright\",\"content\":\"This app shall remain the property and product of Northwind Apps Co. Ltd. \"},{\"id\":9,\"title\":\"Group \\/ Choir Admins\",\"content\":\"Group Admins or Choir Admins shall be granted the permission to approve members in their choir hymnbooks and can revoke any membership out of the hymnbook.\\r\\nThis feature is important for group admins to help maintain their songs confidential to their singing groups. All necessary support shall be accorded to hymnbooks for the betterment of the service.\"},{\"id\":10,\"title\":\"Updates of hymnbooks\",\"content\":\"Hymnbooks shall be updated by their group admins. upon request sent to the support@psalter-app.example, the database shall be updated both from the app or using the web interface for the application in the website.\"}]";
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {



        // Inflate the layout for this fragment

        View root = inflater.inflate(R.layout.fragment_splash_1, container, false);
        // One of the DBHelper calls declares IOException; if it is thrown, table setup stops
        // there, but the view is still built from the JSON below.
        try {
            dbHelper = new DBHelper(getContext());
            set_Database();
            dbHelper.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A malformed array or an element missing a key throws JSONException and ends the loop;
        // entries parsed before it stay in the lists.
        try {
            JSONArray arr  = new JSONArray(learning);
            // The fields outlive the view, so without clearing, each recreation of the view would
            // append a second copy of every topic.
            topics.clear();
            content.clear();
            for(int i =0; i<arr.length();i++){
                JSONObject obj = arr.getJSONObject(i);
                topics.add(obj.getString("title").toString());
                content.add(obj.getString("content").toString());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ListView listView = root.findViewById(R.id.splash_listview);
        Button show = root.findViewById(R.id.button24);
        LinearLayout layout = root.findViewById(R.id.layout_about);
        TextView title = root.findViewById(R.id.textView213);
        TextView cont = root.findViewById(R.id.textView214);
        ScrollView vi = root.findViewById(R.id.layout_scroll);
        // The label is the state: "Back..." means the detail view is showing; otherwise the label
        // follows the about layout's expand and collapse.
        show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns from the detail view to the title list; the about layout's visibility is
                // left as it was.
                if(show.getText().toString().contentEquals("Back...")){
                    vi.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    show.setText("Less...");
                }else {
                    // Toggles the about layout: hidden becomes shown with "Less...", and shown
                    // becomes hidden with "More...".
                    if (layout.getVisibility()!=View.VISIBLE) {
                        layout.setVisibility(View.VISIBLE);
                        show.setText("Less...");
                    } else {
                        layout.setVisibility(View.GONE);
                        show.setText("More...");
                    }
                }
            }
        });

        // Each row shows the toString of one topics entry, using the platform's simple dropdown
        // item layout, so row order matches the JSON order.
        ArrayAdapter adapter =
                new ArrayAdapter(getContext(),R.layout.support_simple_spinner_dropdown_item,topics);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Shows the detail view in place of the list and sets the label to "Back...", so
                // the next button press takes the first branch above.
                vi.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                show.setText("Back...");

                // position indexes both lists. For example, tapping the third row (position 2)
                // shows the third JSON element's title and content.
                title.setText(topics.get(position).toString());
                cont.setText(content.get(position).toString());
            }
        });

        return root;
    }

    /**
     * Creates each table only when it is absent, so running it on every view creation leaves
     * existing tables and rows alone. A table that already exists keeps its old columns even if
     * its definition here differs. Column names are written in single quotes, which SQLite accepts
     * as identifiers in CREATE TABLE.
     */
    public  void set_Database(){
        // Opens the helper's database for writing; the handle is released when the caller closes
        // dbHelper.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS collection (" +
                "'id' integer PRIMARY KEY AUTOINCREMENT, " +
                "'name' TEXT, " +
                "'note' TEXT, " +
                "'date' DATE)");
        // collection_data rows hold a collection_id to match collection.id, but no foreign key is
        // declared, so deleting a collection row does not remove its rows here.
        db.execSQL("CREATE TABLE IF NOT EXISTS collection_data (" +
                "'id' integer PRIMARY KEY AUTOINCREMENT, " +
                "'index_id' integer, " +
                "'abbrev' TEXT, " +
                "'song_id' integer, " +
                "'song_title' TEXT, " +
                "'collection_id' integer, " +
                "'date' DATE)");
        // records and last_updated are plain TEXT, so any count or time in them is stored and
        // compared as a string.
        db.execSQL("CREATE TABLE IF NOT EXISTS hymn_details (" +
                "'id' integer PRIMARY KEY AUTOINCREMENT, " +
                "'name' TEXT, " +
                "'description' TEXT, " +
                "'abbrev' TEXT, " +
                "'type' TEXT, " +
                "'records' TEXT, " +
                "'last_updated' TEXT, " +
                "'bg_color' TEXT)");
        // Its columns match the keys of the embedded JSON, but this fragment only displays that
        // JSON and never inserts it into this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS learning (" +
                "'id' integer PRIMARY KEY AUTOINCREMENT, " +
                "'title' TEXT, " +
                "'content' TEXT)");
        // Every column apart from id is TEXT, including date_subscribed and date_expiry, so
        // ordering or comparing them in SQL is a string comparison.
        db.execSQL("CREATE TABLE IF NOT EXISTS subscription (" +
                "'id' integer PRIMARY KEY AUTOINCREMENT, " +
                "'access_id' TEXT, " +
                "'device_id' TEXT, " +
                "'hymnbook' TEXT, " +
                "'abbrev' TEXT, " +
                "'duration' TEXT, " +
                "'subs_code' TEXT, " +
                "'date_subscribed' TEXT, " +
                "'date_expiry' TEXT, " +
                "'status' TEXT)");
        // inspirations and inspiration below share the same first seven columns; only inspiration
        // adds the integer sync and revoked columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS inspirations (" +
                "'id' integer PRIMARY KEY AUTOINCREMENT, " +
                "'date' DATE, " +
                "'index_id' integer, " +
                "'abbrev' TEXT, " +
                "'song_title' TEXT, " +
                "'content' TEXT, " +
                "'access_id' TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS inspiration (" +
                "'id' integer PRIMARY KEY AUTOINCREMENT, " +
                "'date' DATE, " +
                "'index_id' integer, " +
                "'abbrev' TEXT, " +
                "'song_title' TEXT, " +
                "'content' TEXT, " +
                "'access_id' TEXT, "+
                "'sync' integer, "+
                "'revoked' integer)");
        // The three counters have no default value, so they stay NULL on a new row until they are
        // set explicitly.
        db.execSQL("CREATE TABLE IF NOT EXISTS hymn_stats (" +
                "'id' integer PRIMARY KEY AUTOINCREMENT, " +
                "'date' DATE, " +
                "'index_id' integer, " +
                "'abbrev' TEXT, " +
                "'song_title' TEXT, " +
                "'no_viewed' integer, " +
                "'no_loved' integer, " +
                "'no_liked' integer)");
    }
}
