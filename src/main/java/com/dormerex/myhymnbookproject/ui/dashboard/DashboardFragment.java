/*
 * Drives the dashboard screen: a list of hymnbooks read from a local SQLite database, plus five
 * shortcut buttons that each open a bottom dialog for MIDI assets, song collections, recently
 * viewed songs, learning articles and a highlights sheet. onCreateView opens the database and
 * reads it into parallel field lists. It then starts background HTTP requests that refresh the
 * hymn_details and learning tables and the list of collections other users have sent, and wires
 * every click listener. Each click handler looks items up by list position, so a list and the
 * parallel lists beside it must have been filled in the same order. The network callbacks write to
 * the database or the field lists but do not redraw views already on screen, so fresh data appears
 * when a dialog is next opened or the screen is next built.
 */
package com.dormerex.myhymnbookproject.ui.dashboard;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dormerex.myhymnbookproject.R;
import com.dormerex.myhymnbookproject.database.DBHelper;
import com.dormerex.myhymnbookproject.databinding.FragmentDashboardBinding;
import com.dormerex.myhymnbookproject.ui.Scan;
import com.dormerex.myhymnbookproject.ui.index.HymnSubAdapter;
import com.dormerex.myhymnbookproject.ui.index.HymnSubModel;
import com.dormerex.myhymnbookproject.ui.view.ViewLyrics;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardFragment extends Fragment {

    /**
     * View binding for the dashboard layout; set in onCreateView and cleared in onDestroyView so
     * the fragment holds no reference to a destroyed view tree.
     */
    private FragmentDashboardBinding binding;
    TextView hym_num;
    /**
     * The five shortcut buttons, taken from the binding in onCreateView; each one's click listener
     * builds and shows its own dialog.
     */
    LinearLayout midi, collection, favorites, docs, highlights;
    /**
     * Preferences file read in onCreateView; the code reads api_url, phone, access_id, device_id,
     * reg_offline and the stored registration fields from it.
     */
    SharedPreferences sharedPreferences;
    ListView hymnlist;
    /**
     * Asset descriptor for the MIDI file being loaded; the play handler closes it as soon as its
     * descriptor, offset and length have been passed to the player.
     */
    AssetFileDescriptor asset;
    /**
     * Shared database helper, created in onCreateView; several handlers build their own local
     * DBHelper instead, and the hymnbook click handler replaces this field with a new one.
     */
    DBHelper dbHelper;
    ExpandableListView expandableListView;
    ExpandableListAdapter expandableListAdapter;
    List<String> expandableListTitle;
    /**
     * Raw list of titles appended by the favorites dialog and by openANDqueryDatabase; no code in
     * this class clears it, so it grows with each call.
     */
    List song_title = new ArrayList<>();
    HashMap<String, List<String>> expandableListDetail;
    /**
     * collection_name, collection_id and collection_date are parallel lists of rows in the
     * collection table, filled by get_collection; position i in one matches position i in the
     * others and in the collection list adapter.
     */
    List collection_name = new ArrayList<>();
    List collection_id = new ArrayList<>();
    List collection_date = new ArrayList<>();
    /**
     * midi_list holds the raw asset file names and midi_title the display labels built from them
     * in the same loop, so a list position picks the same file in both.
     */
    List midi_list = new ArrayList<>();
    List midi_title = new ArrayList<>();
    /**
     * data_title, data_abbrev and data_index are parallel song lists shared by the
     * collection-contents dialog and the favorites dialog; whichever dialog filled them last
     * decides what a click in either one looks up.
     */
    List data_title = new ArrayList<>();
    List data_abbrev = new ArrayList<>();
    List data_index = new ArrayList<>();
    /**
     * Row ids of recently viewed entries, appended next to song_title; like it, nothing in this
     * class clears it.
     */
    List ref_id = new ArrayList<>();
    /**
     * Learning article titles and their bodies, parallel by index; filled by retrieve_learning
     * from the local learning table.
     */
    ArrayList<String> learning = new ArrayList<>(), content = new ArrayList<>();
    String[] hymns = {"Guna Bita Farah", "Elshaddai Hymns", "Gudele Hymns", "Songs of Calvary"};
    /**
     * Base address for every API call, overwritten by the saved api_url preference in
     * onCreateView; endpoint names are concatenated straight onto it, so it must end with a slash.
     */
    String URL = "https://api.songbook-service.example/api/";
    /**
     * hymnbook_* lists are parallel columns of hymn_details, filled by retrieve_hymnbook in row
     * order; shared_collection_* lists are parallel entries of collections sent to this user,
     * filled by get_shared_collection.
     */
    ArrayList<String> hymnbook_name = new ArrayList<>(), hymnbook_description = new ArrayList<>(),
            hymnbook_abbrev = new ArrayList<>(), hymnbook_id = new ArrayList<>(),
            hymnbook_type = new ArrayList<>(), shared_collection = new ArrayList<>(),
            shared_collection_id = new ArrayList<>(), shared_collection_data = new ArrayList<>(),
            shared_collection_name = new ArrayList<>();

    /**
     * Row models shown by the hymnbook list adapter; built in the same loop as hymnbook_name, so a
     * clicked position indexes the hymnbook_* lists directly.
     */
    ArrayList<HymnSubModel> hymnbook_details = new ArrayList<>();
    /**
     * Device identifier from Settings.Secure.ANDROID_ID, sent as device_id when sync_user
     * registers the user.
     */
    String android_id;
    /**
     * One player shared by every MIDI sheet: each play resets it before loading a new source, and
     * onDestroy releases it.
     */
    MediaPlayer mp = new MediaPlayer();


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        DashboardViewModel dashboardViewModel =
                new ViewModelProvider(this).get(DashboardViewModel.class);

        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        midi = binding.midiButton;
        collection = binding.collectionButton;
        favorites = binding.favoritesButton;
        docs = binding.docsButton;
        highlights = binding.hightlightsButton;

        // Preferences are read before any request is built, so a saved api_url replaces the
        // default base address for all calls made from here on.
        sharedPreferences = getActivity().getSharedPreferences("My-hymnbook-preference", Context.MODE_PRIVATE);
        URL = sharedPreferences.getString("api_url", URL);
        android_id = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // createdatabase prepares the bundled database before any query runs; an IOException is
        // only printed, and the rest of onCreateView still goes ahead with the helper.
        try {
            dbHelper = new DBHelper(getContext());
            dbHelper.createdatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }


        hymnlist = binding.hymnlist;
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(root.getContext(), R.layout.listview_custom, R.id.textView_title, hymnbook_name);
        // The adapter is attached while hymnbook_details is still empty; retrieve_hymnbook fills
        // that list a few steps later, before the first layout pass.
        HymnSubAdapter hymnSubAdapter = new HymnSubAdapter(hymnbook_details, getContext());
        hymnlist.setAdapter(hymnSubAdapter);


        //get collection and collection data
        get_collection();
        // Starts the asynchronous check for collections sent to this user; its results fill the
        // shared_collection lists only when the response arrives.
        get_shared_collection();

        final TextView textView = binding.textDashboard;
        // hym_num must be bound before retrieve_hymnbook runs, because that method appends the
        // hymnbook count to this view.
        hym_num = binding.textView13;
        // The hymnbook download is asynchronous, so retrieve_hymnbook on the next call reads the
        // rows already stored; downloaded rows appear the next time the screen is built.
        get_hymnbooks();
        retrieve_hymnbook();
        // Downloads learning articles into the local learning table; the docs dialog reads that
        // table when it opens.
        get_learning();
        // MIDI button: lists every file under the assets folder midi in a bottom dialog, and a tap
        // on a file opens a player sheet for it.
        midi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_midi);
                AssetManager am = getContext().getAssets();
                // Both lists are cleared first so that reopening the dialog does not repeat
                // entries.
                midi_title.clear();
                midi_list.clear();

                String path = "midi";

                String[] files = null;
                try {
                    files = am.list(path);
                    for (int i = 0; i < files.length; i++) {
                        midi_list.add(files[i]);
                        // Label example: "gbf_12.mid" becomes "GBF_12.MID", then "GBF 12.MID",
                        // then "GBF 12"; replaceFirst takes a regular expression, so its dot
                        // matches any character before MID.
                        midi_title.add(files[i].toString().toUpperCase(Locale.ROOT).replace("_", " ").replaceFirst(".MID", ""));
                        Log.d("Midi", files[i].toString().toUpperCase(Locale.ROOT).replace("_", " ").replaceFirst(".MID", ""));

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                TextView num = dialog.findViewById(R.id.textView59);
                int total_midi = midi_title.size();
                num.setText(String.valueOf(total_midi));
                ListView midi_ = dialog.findViewById(R.id.view_collection_data);
                // The adapter reads midi_title, which is in the same order as midi_list, so the
                // click position below picks the right file.
                ArrayAdapter<String> adapterCollection = new ArrayAdapter<String>(root.getContext(), R.layout.custom_midi_list, R.id.textView19, midi_title);
                midi_.setAdapter(adapterCollection);

                midi_.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        final Dialog dialog = new Dialog(getContext());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.custom_bottom_midi);
                        TextView title = dialog.findViewById(R.id.textView85);
                        TextView view1 = dialog.findViewById(R.id.textView88);
                        LinearLayout m_control = dialog.findViewById(R.id.midi_play_control);
                        // Playback controls stay hidden until the play icon actually starts the
                        // player.
                        m_control.setVisibility(View.GONE);

                        String str = midi_list.get(i).toString();
                        // Only the digits of the file name are kept and matched against song_id in
                        // the gbf table; for "gbf_12.mid" the search value is "12".
                        String search = str.replaceAll("[^0-9]", "");
                        SQLiteDatabase newDB = dbHelper.getReadableDatabase();
                        Cursor c = newDB.rawQuery("SELECT * FROM gbf WHERE song_id" +
                                " ='" + search + "'", null);

                        if (c != null) {
                            // Every matching row overwrites the title, so when several rows share
                            // the song_id the last one read is shown.
                            if (c.moveToFirst()) {
                                do {
                                    String index = c.getString(c.getColumnIndex("id"));
                                    String song_id = c.getString(c.getColumnIndex("song_id"));
                                    String song_title = c.getString(c.getColumnIndex("song_title"));
                                    String song_lyrics = c.getString(c.getColumnIndex("song_lyrics"));
                                    title.setText(song_title.trim());
                                } while (c.moveToNext());
                            }
                        }


                        String path = "midi/" + midi_list.get(i).toString();

                        ImageView play_ = dialog.findViewById(R.id.imageView26);
                        play_.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                try {

                                    // The play icon toggles: while playing, reset stops the
                                    // player, restores the icon, hides the controls and closes the
                                    // sheet; otherwise it loads the asset and starts it.
                                    if (mp.isPlaying()) {
                                        mp.reset();
                                        TextView dur = dialog.findViewById(R.id.textView87);
                                        dur.setText("Player has Stopped...");
                                        play_.setImageResource(R.drawable.play);
                                        m_control.setVisibility(View.GONE);

                                        dialog.dismiss();
                                    } else {

                                        // openFd gives the descriptor plus offset and length of
                                        // the file inside the package, which setDataSource needs
                                        // to read the correct byte range.
                                        asset = getContext().getAssets().openFd(path);
                                        // reset returns the shared player to its idle state, since
                                        // setDataSource is not accepted while it still holds a
                                        // source from an earlier sheet.
                                        mp.reset();
                                        mp.setDataSource(asset.getFileDescriptor(), asset.getStartOffset(), asset.getLength());
                                        // The player keeps its own reference to the data, so the
                                        // asset descriptor is closed right after setDataSource and
                                        // before prepare.
                                        asset.close();
                                        mp.prepare();
                                        TextView dur = dialog.findViewById(R.id.textView87);
                                        // getDuration is in milliseconds, and that raw number is
                                        // shown; a 90-second file shows "90000".
                                        dur.setText(String.valueOf(mp.getDuration()));
                                        play_.setImageResource(R.drawable.waves);
                                        m_control.setVisibility(View.VISIBLE);
                                        mp.start();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        dialog.show();
                        // Full width, content height, transparent window background so only the
                        // layout's own background is drawn, and anchored to the bottom; every
                        // dialog in this class is sized this way after show.
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().setGravity(Gravity.BOTTOM);

                    }
                });
                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                if (!dialog.isShowing()) mp.reset();

            }
        });

        // Collections button: shows the local collections and gives access to creating a
        // collection, importing one received from another user, and opening a collection's songs.
        collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_collection);

                TextView num = dialog.findViewById(R.id.textView59);
                // The count comes from collection_name, which get_collection filled; it is set
                // once and is not refreshed while this dialog stays open.
                int total_collection = collection_name.size();
                num.setText(String.valueOf(total_collection));

                // This icon opens the list of collections other users sent to this device.
                ImageView collect = dialog.findViewById(R.id.imageView27);
                collect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Dialog dialog = new Dialog(getContext());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.custom_collection_add);

                        ListView inf = dialog.findViewById(R.id.collection_data);
                        // The list shows the labels from get_shared_collection; if that request
                        // has not returned yet, the list is empty.
                        ArrayAdapter<String> adapterCollection = new ArrayAdapter<String>(getContext(), R.layout.custom_listview_collection, R.id.textView55, shared_collection);
                        inf.setAdapter(adapterCollection);
                        TextView txt=dialog.findViewById(R.id.textView59);
                        txt.setText(String.valueOf(shared_collection_id.size()));

                        // Tapping a received collection imports it: it creates a local collection
                        // row, then one collection_data row per song in its JSON.
                        inf.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                SQLiteDatabase db_check = dbHelper.getReadableDatabase();
                                // A local collection whose name equals the received name stops the
                                // import with a toast.
                                Cursor c = db_check.rawQuery("SELECT * FROM collection" +
                                        " WHERE name=?", new String[]{String.valueOf(shared_collection_name.get(i))}, null);
                                c.moveToLast();
                                if (c != null && (c.getCount() > 0)) {
                                    Toast.makeText(getContext(), "Collection Exists...", Toast.LENGTH_SHORT).show();
                                } else {
                                    try {
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                        String date = simpleDateFormat.format(new Date());

                                        ContentValues values = new ContentValues();
                                        values.put("name", shared_collection_name.get(i).toString().trim());
                                        values.put("date", date);

                                        SQLiteDatabase database = dbHelper.getWritableDatabase();
                                        // The new row's id is not taken from insert; it is read
                                        // back by name, and moveToLast picks the last matching row
                                        // if several share that name.
                                        database.insert("collection", null, values);



                                        Cursor cc = db_check.rawQuery("SELECT * FROM collection" +
                                                " WHERE name=?", new String[]{String.valueOf(shared_collection_name.get(i))}, null);
                                        cc.moveToLast();
                                        String col_id = cc.getString(cc.getColumnIndex("id"));


                                        // The stored data is JSON array text of objects holding
                                        // song_title, abbrev, index_id and song_id, which is the
                                        // same shape the share button sends.
                                        String response=shared_collection_data.get(i);
                                        for (int io = 0; io < response.length(); io++) {
                                            try {
                                                // Each pass parses the whole text again and takes
                                                // the element at position io; any JSON error for
                                                // that position is printed and the loop moves on.
                                                JSONArray jsonarray = new JSONArray(response);
                                                JSONObject jsonobject = jsonarray.getJSONObject(io);
                                                String song_title = jsonobject.getString("song_title");
                                                String abbrev = jsonobject.getString("abbrev");
                                                String index_id = jsonobject.getString("index_id");
                                                String song_id = jsonobject.getString("song_id");
                                                ContentValues collection = new ContentValues();
                                                collection.put("collection_id", col_id);
                                                collection.put("index_id", index_id);
                                                collection.put("abbrev", abbrev);
                                                collection.put("song_title", song_title);
                                                collection.put("song_id", song_id);
                                                // insertOrThrow raises an SQLException, which the
                                                // JSON catch does not handle; it goes to the outer
                                                // catch and stops any remaining songs from being
                                                // added.
                                                database.insertOrThrow("collection_data", null, collection);

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }

                                        // The toast shows the id that was read back, so the user
                                        // can see which local collection received the songs.
                                        Toast.makeText(getContext(), "Created Collection for "+shared_collection_name.get(i).toString()+"\n ID: " + col_id, Toast.LENGTH_SHORT).show();


                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }



                            }
                        });

                        dialog.show();
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().setGravity(Gravity.BOTTOM);
                    }
                });
                // This icon opens a small form for creating a new, empty collection by name.
                ImageView logo = dialog.findViewById(R.id.imageView18);
                logo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        ViewGroup viewGroup = getView().findViewById(android.R.id.content);
                        // The form is inflated with attachToRoot false, so the parent group is
                        // only used for layout parameters and the view is handed to the
                        // AlertDialog.
                        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.custom_alertcollection, viewGroup, false);
                        Button create = dialogView.findViewById(R.id.button10);
                        EditText name = dialogView.findViewById(R.id.collection_name);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setView(dialogView);
                        final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                        create.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                String date = simpleDateFormat.format(new Date());

                                ContentValues values = new ContentValues();
                                values.put("name", name.getText().toString().trim());
                                values.put("date", date);

                                SQLiteDatabase database = dbHelper.getWritableDatabase();
                                // replaceOrThrow inserts the row, or replaces any row it conflicts
                                // with under the table's constraints; an SQLException is not
                                // caught and propagates out of the click.
                                database.replaceOrThrow("collection", null, values);
                                alertDialog.dismiss();

                                name.setText("");
                                // get_collection reloads the lists that the collection adapter
                                // reads, and the parent sheet is dismissed and shown again after
                                // the form closes.
                                get_collection();
                                dialog.dismiss();
                                dialog.show();

                            }
                        });

                    }
                });

                ListView listView = dialog.findViewById(R.id.view_collection_data);


                ArrayAdapter<String> adapterCollection = new ArrayAdapter<String>(getContext(), R.layout.custom_listview_collection, R.id.textView55, collection_name);
                listView.setAdapter(adapterCollection);

                // Long-pressing the list view itself opens an empty share form; returning false
                // leaves the event unconsumed.
                listView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        final Dialog dialog = new Dialog(getContext());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.custom_share_collection);
                        dialog.show();
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().setGravity(Gravity.CENTER);


                        return false;
                    }
                });

                // Tapping a collection opens its songs in a bottom sheet with total, share and
                // delete actions.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // name and id come from the parallel lists at the same position as the
                        // tapped row.
                        String name = (String) collection_name.get(i);
                        String id = (String) collection_id.get(i);

                        final Dialog dialog = new Dialog(getContext());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.custom_bottom_sheet);

                        ListView collectionData = dialog.findViewById(R.id.view_collection_data);


                        dialog.show();
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().setGravity(Gravity.BOTTOM);
                        // ArrayAdapter reads data_title directly, and that list is filled further
                        // down in this same handler; the rows are drawn after the handler returns,
                        // so they appear.
                        ArrayAdapter<String> adapterCollection = new ArrayAdapter<String>(getContext(), R.layout.custom_listview_collection, R.id.textView55, data_title);
                        collectionData.setAdapter(adapterCollection);

                        // Tapping a song looks up its full row and opens the lyrics screen; i
                        // indexes data_abbrev and data_index, which were filled in the same loop
                        // as data_title.
                        collectionData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                SQLiteDatabase db_query = dbHelper.getReadableDatabase();
                                // Each hymnbook has its own table named by its abbrev, so the name
                                // is wrapped by quoteIdentifier and the song is selected by its
                                // stored index id.
                                Cursor c = db_query.rawQuery("SELECT * FROM " + quoteIdentifier(String.valueOf(data_abbrev.get(i))) + "" +
                                        " WHERE id=?", new String[]{String.valueOf(data_index.get(i))}, null);
                                // Looks up the hymnbook's display name for the lyrics screen's
                                // header.
                                Cursor hym = db_query.rawQuery("SELECT name FROM hymn_details" +
                                        " WHERE abbrev=?", new String[]{String.valueOf(data_abbrev.get(i))}, null);

                                if (c != null && c.moveToFirst()) {
                                    do {
                                        String song_index = c.getString(c.getColumnIndex("id"));
                                        String song_i = c.getString(c.getColumnIndex("song_id"));
                                        String song_t = c.getString(c.getColumnIndex("song_title"));
                                        String song_ly = c.getString(c.getColumnIndex("song_lyrics"));
                                        String author = c.getString(c.getColumnIndex("author"));
                                        String ref = c.getString(c.getColumnIndex("reference"));
                                        String category = c.getString(c.getColumnIndex("category"));
                                        // Example: author "Anon", reference "Ps 23", category "2"
                                        // gives "Author: Anon, Ps 23 ENGLISH"; a category other
                                        // than "1" or "2" adds no language.
                                        String song_des = "Author: " + author + ", " + ref;
                                        if (category.contentEquals("1")) {
                                            song_des = song_des + " ARABIC";
                                        } else if (category.contentEquals("2")) {
                                            song_des = song_des + " ENGLISH";
                                        }
                                        String des = song_des;
                                        String abbrev = data_abbrev.get(i).toString();
                                        hym.moveToFirst();

                                        // An abbrev with no hymn_details row gives an empty
                                        // hymnbook name instead of a failed read.
                                        String hymnbook = hym.getCount() == 0 ? "" : hym.getString(hym.getColumnIndex("name"));
                                        // The lyrics screen receives every value it shows through
                                        // these extras; a change to a key name must be matched in
                                        // ViewLyrics.
                                        Intent intent = new Intent(getContext(), ViewLyrics.class);
                                        intent.putExtra("song_title", song_t);
                                        intent.putExtra("song_lyrics", song_ly);
                                        intent.putExtra("abbrev", abbrev);
                                        intent.putExtra("description", des);
                                        intent.putExtra("song_index", song_index);
                                        intent.putExtra("song_id", song_i);
                                        intent.putExtra("hymnbook", hymnbook);
                                        startActivity(intent);

                                    }
                                    while (c.moveToNext());
                                }

                            }
                        });


                        // Loads this collection's songs into the shared data lists and, in the
                        // same loop, builds the JSON array that the share form sends.
                        SQLiteDatabase db_query = dbHelper.getReadableDatabase();
                        data_abbrev.clear();
                        data_index.clear();
                        data_title.clear();
                        JSONArray jsonArray = new JSONArray();
                        Cursor c = db_query.rawQuery("SELECT * FROM collection_data" +
                                " WHERE collection_id=?", new String[]{id}, null);
                        if (c != null && c.moveToFirst()) {
                            do {
                                String title = c.getString(c.getColumnIndex("song_title"));
                                String abbre = c.getString(c.getColumnIndex("abbrev"));
                                String index = c.getString(c.getColumnIndex("index_id"));
                                String song_id = c.getString(c.getColumnIndex("song_id"));
                                String collection_id = c.getString(c.getColumnIndex("collection_id"));
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    // Label example: abbrev "gbf", song id "12", title "Amazing"
                                    // gives "GBF 12 -Amazing".
                                    data_title.add(abbre.toUpperCase() + " " + song_id + " -" + title);
                                    data_abbrev.add(abbre);
                                    data_index.add(index);
                                    jsonObject.put("song_title", title);
                                    jsonObject.put("abbrev", abbre);
                                    jsonObject.put("index_id", index);
                                    jsonObject.put("song_id", song_id);
                                    jsonArray.put(jsonObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                            }
                            while (c.moveToNext());
                        }
                        // A separate COUNT query supplies the total; it counts the same
                        // collection_id rows the loop above read.
                        Cursor cc = db_query.rawQuery("SELECT COUNT(id)" +
                                " as total FROM collection_data" +
                                " WHERE collection_id=?", new String[]{id}, null);

                        cc.moveToFirst();
                        TextView total = dialog.findViewById(R.id.textView59);
                        // This local TextView hides the collection_name list field for the rest of
                        // this handler.
                        TextView collection_name = dialog.findViewById(R.id.textView60);
                        ImageView delete = dialog.findViewById(R.id.imageView18);
                        ImageView share = dialog.findViewById(R.id.imageView24);
                        String num = cc.getString(cc.getColumnIndex("total"));
                        total.setText(num);
                        // The name is appended, so any text the layout already holds stays in
                        // front of it.
                        collection_name.append(name);

                        // Share opens a form prefilled with the collection name and its songs as
                        // JSON text.
                        share.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                final Dialog dialog = new Dialog(getContext());
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.custom_share_collection);
                                EditText collection = dialog.findViewById(R.id.editTextTextPersonName7);
                                EditText send_to = dialog.findViewById(R.id.editTextSend_to);
                                EditText msg = dialog.findViewById(R.id.editTextTextMultiLine4);
                                ImageView share = dialog.findViewById(R.id.imageView23);
                                ImageView send_data = dialog.findViewById(R.id.img_share_collection);

                                collection.setText(name);
                                // The JSON text can be edited in the form; whatever it holds when
                                // sent becomes collection_data for the recipient.
                                msg.setText(jsonArray.toString());


                                // Swaps the icons while typing: an empty or blank recipient shows
                                // the plain share icon, any recipient shows the send icon.
                                send_to.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence charSequence, int i, int count, int i2) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence charSequence, int i, int before, int count) {

                                        if (send_to.getText().toString().trim().contentEquals("")) {
                                            share.setVisibility(View.VISIBLE);
                                            send_data.setVisibility(View.GONE);
                                        } else {
                                            share.setVisibility(View.GONE);
                                            send_data.setVisibility(View.VISIBLE);
                                        }

                                    }

                                    @Override
                                    public void afterTextChanged(Editable editable) {

                                    }
                                });
                                // Sends the collection with a GET to send_collection; sent_from is
                                // the phone number saved in preferences, and the status is always
                                // "Sent".
                                send_data.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                        String date = sdf.format(new Date());
                                        String sendTo = send_to.getText().toString().trim();
                                        String collectionName = collection.getText().toString().trim();
                                        String collectionData = msg.getText().toString().trim();
                                        String send_from = sharedPreferences.getString("phone", "");
                                        AsyncHttpClient client = new AsyncHttpClient();
                                        RequestParams params = new RequestParams();
                                        params.add("date", date);
                                        params.add("send_to", sendTo);
                                        params.add("collection_name", collectionName);
                                        params.add("collection_data", collectionData);
                                        params.add("sent_from", send_from);
                                        params.add("status", "Sent");

                                        // The request is sent only when isConnected reports a
                                        // connected network; otherwise a toast asks nothing
                                        // further of the user.
                                        if (isConnected()) {
                                            client.get(URL + "send_collection", params, new TextHttpResponseHandler() {
                                                @Override
                                                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                                    Toast.makeText(getContext(), "Collection Data not shared, try again...", Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                                                    Toast.makeText(getContext(), "Collection Data shared..." + responseString, Toast.LENGTH_SHORT).show();
                                                    // The form closes only on success, so after a
                                                    // failure the user can retry with the same inputs.
                                                    dialog.dismiss();
                                                }
                                            });

                                        } else {
                                            Toast.makeText(getContext(), "No Internet", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });

                                dialog.show();
                                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog.getWindow().setGravity(Gravity.CENTER);
                            }
                        });

                        // Deleting removes the collection and its songs, then rebuilds the
                        // activity so every list is reloaded.
                        delete.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {

                                Toast.makeText(getContext(), "Deleted: " + name, Toast.LENGTH_SHORT).show();
                                SQLiteDatabase del = null;
                                try {
                                    // A local helper is built for the delete because the DBHelper
                                    // constructor declares IOException, which this catch handles.
                                    DBHelper dbHelper = new DBHelper(getContext());
                                    del = dbHelper.getWritableDatabase();
                                    // Both deletes key on the same id: the collection row by its
                                    // id and its song rows by collection_id.
                                    del.execSQL("DELETE FROM collection WHERE id=?", new Object[]{id.toString()});
                                    del.execSQL("DELETE FROM collection_data WHERE collection_id=?", new Object[]{id.toString()});

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                dialog.dismiss();
                                // Recreating the activity rebuilds this fragment, so the lists
                                // read in onCreateView reflect the deletion.
                                getActivity().recreate();

                            }



                        });
                    }
                });


                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);

            }
        });


        // Favorites button: shows up to ten recently viewed songs, and a tap opens the lyrics
        // screen.
        favorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_favorites);
                DBHelper dbHelper = null;
                try {
                    dbHelper = new DBHelper(getContext());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                SQLiteDatabase db_query = dbHelper.getReadableDatabase();
                data_abbrev.clear();
                data_index.clear();
                data_title.clear();

                // Recently viewed songs are collection_data rows with collection_id '0'; GROUP BY
                // song_title folds repeated views of a title into one entry, newest ids first.
                Cursor c = dbHelper.getReadableDatabase().rawQuery("SELECT * FROM collection_data" +
                        " WHERE collection_id='0' GROUP BY song_title ORDER BY id  DESC LIMIT 10 ", null);
                if (c != null && c.moveToFirst()) {
                    do {
                        String son_title = c.getString(c.getColumnIndex("song_title"));
                        String title = c.getString(c.getColumnIndex("song_title"));
                        String abbre = c.getString(c.getColumnIndex("abbrev"));
                        String index = c.getString(c.getColumnIndex("index_id"));
                        String song_id = c.getString(c.getColumnIndex("song_id"));
                        String collection_id = c.getString(c.getColumnIndex("collection_id"));
                        String ref_i = c.getString(c.getColumnIndex("id"));
                        // Label example: "GBF 12 - Amazing", with spaces on both sides of the
                        // dash, unlike the collection sheet.
                        data_title.add(abbre.toUpperCase() + " " + song_id + " - " + title);
                        data_abbrev.add(abbre);
                        data_index.add(index);
                        ref_id.add(ref_i);
                        song_title.add(son_title);


                    } while (c.moveToNext());
                }


                ListView favorite = dialog.findViewById(R.id.view_collection_data);
                ArrayAdapter<String> adapterCollection = new ArrayAdapter<String>(getContext(), R.layout.custom_listview_collection, R.id.textView55, data_title);
                favorite.setAdapter(adapterCollection);


                // Same lookup as in the collection sheet: the hymnbook's table by abbrev, the row
                // by index id, then the lyrics screen.
                favorite.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                        DBHelper abrev_get = null;
                        try {
                            abrev_get = new DBHelper(getContext());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        SQLiteDatabase db_query = abrev_get.getReadableDatabase();
                        Cursor c = db_query.rawQuery("SELECT * FROM " + quoteIdentifier(String.valueOf(data_abbrev.get(i))) + "" +
                                " WHERE id=?", new String[]{String.valueOf(data_index.get(i))}, null);
                        Cursor hym = db_query.rawQuery("SELECT name FROM hymn_details" +
                                " WHERE abbrev=?", new String[]{String.valueOf(data_abbrev.get(i))}, null);

                        if (c != null && c.moveToFirst()) {
                            do {
                                String song_index = c.getString(c.getColumnIndex("id"));
                                String song_i = c.getString(c.getColumnIndex("song_id"));
                                String song_t = c.getString(c.getColumnIndex("song_title"));
                                String song_ly = c.getString(c.getColumnIndex("song_lyrics"));
                                String author = c.getString(c.getColumnIndex("author"));
                                String ref = c.getString(c.getColumnIndex("reference"));
                                String category = c.getString(c.getColumnIndex("category"));
                                String song_des = "Author: " + author + ", " + ref;
                                if (category.contentEquals("1")) {
                                    song_des = song_des + " ARABIC";
                                } else if (category.contentEquals("2")) {
                                    song_des = song_des + " ENGLISH";
                                }
                                String des = song_des;
                                String abbrev = data_abbrev.get(i).toString();
                                hym.moveToFirst();

                                String hymnbook = hym.getCount() == 0 ? "" : hym.getString(hym.getColumnIndex("name"));
                                Intent intent = new Intent(getContext(), ViewLyrics.class);
                                intent.putExtra("song_title", song_t);
                                intent.putExtra("song_lyrics", song_ly);
                                intent.putExtra("abbrev", abbrev);
                                intent.putExtra("description", des);
                                intent.putExtra("song_index", song_index);
                                intent.putExtra("song_id", song_i);
                                intent.putExtra("hymnbook", hymnbook);
                                startActivity(intent);


                            }
                            while (c.moveToNext());
                        }
                        // The helper built for this click is closed after the lyrics screen has
                        // been started.
                        abrev_get.close();

                    }
                });
                // With no recently viewed rows a toast is shown and the dialog is never displayed.
                if (data_abbrev.size() == 0) {
                    Toast.makeText(getContext(), "You have no recently visited Songs on the list...", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.show();
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                }
            }
        });

        // Docs button: lists learning articles from the local table and opens one in a detail
        // sheet.
        docs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_docs);

                // The article lists are reloaded from the database each time, so articles stored
                // by get_learning since the last open are included.
                retrieve_learning();

                TextView num = dialog.findViewById(R.id.textView59);
                int total_collection = learning.size();
                num.setText(String.valueOf(total_collection));

                ListView listView = dialog.findViewById(R.id.view_collection_data);
                ArrayAdapter<String> adapterCollection = new ArrayAdapter<String>(getContext(), R.layout.custom_aboutlistview, R.id.textView44, learning);
                listView.setAdapter(adapterCollection);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                        final Dialog dialog = new Dialog(getContext());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.custom_details_sheet);
                        TextView title = dialog.findViewById(R.id.textView21);
                        TextView tex = dialog.findViewById(R.id.textView22);
                        TextView ref = dialog.findViewById(R.id.textView59);
                        // learning and content are filled in the same loop, so position i gives
                        // the matching title and body.
                        title.setText(learning.get(i).toString());
                        tex.setText(content.get(i).toString());
                        // The reference number is the 1-based position; the third article shows
                        // "3".
                        ref.setText(String.valueOf(i + 1));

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

        // Highlights button: shows its layout as a bottom sheet without binding any data.
        highlights.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_hightlights);


                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);

            }
        });


        // Tapping a hymnbook opens its detail sheet: most viewed songs, subscription history with
        // days left, and subscription controls with a price.
        hymnlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_hymndetails);
                Spinner duration = (Spinner) dialog.findViewById(R.id.spinner2);
                Button subscribe = (Button) dialog.findViewById(R.id.button6);
                Spinner pay = (Spinner) dialog.findViewById(R.id.spinner3);
                TextView title = (TextView) dialog.findViewById(R.id.textView24);
                TextView des = (TextView) dialog.findViewById(R.id.textView26);
                TextView cost = (TextView) dialog.findViewById(R.id.textView34);
                TextView label = (TextView) dialog.findViewById(R.id.textView31);
                TextView label2 = (TextView) dialog.findViewById(R.id.textView43);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.imageView8);
                ImageView imageScan = (ImageView) dialog.findViewById(R.id.imageView54);
                // The scan icon starts the Scan activity.
                imageScan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity().getApplicationContext(), Scan.class);
                        startActivity(intent);
                    }
                });
                TableLayout tableLayout = (TableLayout) dialog.findViewById(R.id.tableFreq);

                // i indexes the hymnbook_* lists, which retrieve_hymnbook built in the same order
                // as the adapter rows.
                String name = hymnbook_name.get(i);
                String description = hymnbook_description.get(i);
                String abbrev = hymnbook_abbrev.get(i);
                String dateFormat = "yyyy-MM-dd";
                String type = hymnbook_type.get(i);
                try {

                    DBHelper dbHelper = new DBHelper(getContext());
                    SQLiteDatabase database = dbHelper.getReadableDatabase();
                    // Top five songs of this hymnbook by number of recently viewed rows; for
                    // example, three views of one title give freq 3.
                    String selectQuery = "SELECT song_id, song_title, COUNT(id) as freq FROM collection_data WHERE collection_id='0' AND abbrev=? GROUP BY song_title ORDER BY freq DESC LIMIT 5";
                    // Total of recently viewed rows across all hymnbooks.
                    String totalQuery = "SELECT COUNT(id) as total FROM collection_data WHERE collection_id='0'";
                    Cursor c = database.rawQuery(selectQuery, new String[]{abbrev}, null);
                    Cursor cc = database.rawQuery(totalQuery, null, null);

                    cc.moveToFirst();
                    Integer total = cc.getInt(cc.getColumnIndex("total"));
                    if (c != null) {
                        if (c.moveToFirst()) {
                            do {
                                // a row that fails to render is skipped
                                try {
                                    String song = c.getString(c.getColumnIndex("song_title"));
                                    String song_id = c.getString(c.getColumnIndex("song_id"));
                                    Integer freq = c.getInt(c.getColumnIndex("freq"));
                                    TableRow tableRow = new TableRow(getContext());

                                    TextView textView = new TextView(getContext());
                                    textView.setLayoutParams(new TableRow.LayoutParams(
                                            TableRow.LayoutParams.WRAP_CONTENT,
                                            TableRow.LayoutParams.WRAP_CONTENT));
                                    TextView textView2 = new TextView(getContext());
                                    textView2.setLayoutParams(new TableRow.LayoutParams(
                                            TableRow.LayoutParams.WRAP_CONTENT,
                                            TableRow.LayoutParams.WRAP_CONTENT));
                                    TextView textView3 = new TextView(getContext());
                                    textView3.setLayoutParams(new TableRow.LayoutParams(
                                            TableRow.LayoutParams.WRAP_CONTENT,
                                            TableRow.LayoutParams.WRAP_CONTENT));
                                    TextView textView4 = new TextView(getContext());
                                    textView4.setLayoutParams(new TableRow.LayoutParams(
                                            TableRow.LayoutParams.WRAP_CONTENT,
                                            TableRow.LayoutParams.WRAP_CONTENT));
                                    TextView textView5 = new TextView(getContext());
                                    textView5.setLayoutParams(new TableRow.LayoutParams(
                                            TableRow.LayoutParams.WRAP_CONTENT,
                                            TableRow.LayoutParams.WRAP_CONTENT));
                                    Integer percent = (freq / total) * 100;

                                    // Each row shows the song id, title and view count.
                                    textView.setText(song_id);
                                    textView.setPadding(5, 5, 5, 5);
                                    textView2.setText(song);
                                    textView2.setPadding(5, 5, 5, 5);
                                    textView3.setText(freq.toString());
                                    textView3.setPadding(35, 5, 5, 5);


                                    tableRow.addView(textView);
                                    tableRow.addView(textView2);
                                    tableRow.addView(textView3);
                                    tableLayout.addView(tableRow);
                                } catch (Exception e) {
                                }


                            }
                            while (c.moveToNext());
                        }
                    }
                    c.close();
                    cc.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }



                try {
                    // This replaces the dbHelper field, so later uses of dbHelper in this
                    // fragment, including the price listeners below, use this helper.
                    dbHelper = new DBHelper(getContext());
                    SQLiteDatabase db = dbHelper.getReadableDatabase();
                    // All subscriptions for this hymnbook, newest first; each produces one row in
                    // the subscription table.
                    String availene = "SELECT * FROM subscription WHERE abbrev= ? ORDER by date_subscribed DESC;";
                    Cursor c = db.rawQuery(availene, new String[]{abbrev}, null);
                    String availene_2 = "SELECT * FROM subscription WHERE abbrev= ? AND status='Active' OR status='Pending' GROUP BY status ORDER by date_subscribed;";
                    Cursor c_subs = db.rawQuery(availene_2, new String[]{abbrev}, null);
                    c.moveToFirst();
                    c_subs.moveToFirst();
                    if (c != null) {
                        if (c.moveToFirst()) {
                            do {
                                String cur_status = c.getString(c.getColumnIndex("status"));
                                String subs_code=c.getString(c.getColumnIndex("subs_code"));
                                String subs_date=c.getString(c.getColumnIndex("date_subscribed"));
                                String subs_duration=c.getString(c.getColumnIndex("duration"));
                                // The hymnbook type decides whether the subscription can expire.
                                Cursor cc = db.rawQuery("SELECT type FROM hymn_details WHERE abbrev=?", new String[]{abbrev}, null);
                                cc.moveToLast();
                                String typee = cc.getString(cc.getColumnIndex("type"));

                                TextView text = (TextView) dialog.findViewById(R.id.textView33);
                                // A row with a non-empty status shows the subscription panels and
                                // hides the purchase controls.
                                if (!cur_status.contentEquals("")) {

                                    TableLayout mtable = (TableLayout) dialog.findViewById(R.id.mSubscriptions);
                                    LinearLayout my_subs = (LinearLayout) dialog.findViewById(R.id.my_subs);
                                    LinearLayout freqViews = (LinearLayout) dialog.findViewById(R.id.freqViews);
                                    ConstraintLayout days_left = (ConstraintLayout) dialog.findViewById(R.id.days_left);
                                    my_subs.setVisibility(View.VISIBLE);
                                    freqViews.setVisibility(View.VISIBLE);
                                    days_left.setVisibility(View.VISIBLE);
                                    text.setText("Status: " + cur_status);
                                    subscribe.setVisibility(View.GONE);
                                    cost.setVisibility(View.GONE);
                                    pay.setVisibility(View.GONE);
                                    duration.setVisibility(View.GONE);
                                    label.setVisibility(View.GONE);
                                    label2.setVisibility(View.GONE);

                                    try {
                                        TableRow tableRow = new TableRow(getContext());

                                        TextView textView = new TextView(getContext());
                                        textView.setLayoutParams(new TableRow.LayoutParams(
                                                TableRow.LayoutParams.WRAP_CONTENT,
                                                TableRow.LayoutParams.WRAP_CONTENT));
                                        TextView textView2 = new TextView(getContext());
                                        textView2.setLayoutParams(new TableRow.LayoutParams(
                                                TableRow.LayoutParams.WRAP_CONTENT,
                                                TableRow.LayoutParams.WRAP_CONTENT));
                                        TextView textView3 = new TextView(getContext());
                                        textView3.setLayoutParams(new TableRow.LayoutParams(
                                                TableRow.LayoutParams.WRAP_CONTENT,
                                                TableRow.LayoutParams.WRAP_CONTENT));
                                        TextView textView4 = new TextView(getContext());
                                        textView4.setLayoutParams(new TableRow.LayoutParams(
                                                TableRow.LayoutParams.WRAP_CONTENT,
                                                TableRow.LayoutParams.WRAP_CONTENT));
                                        TextView textView5 = new TextView(getContext());
                                        textView5.setLayoutParams(new TableRow.LayoutParams(
                                                TableRow.LayoutParams.WRAP_CONTENT,
                                                TableRow.LayoutParams.WRAP_CONTENT));
                                        // Expiry is date_subscribed plus the duration in days; a
                                        // 180-day duration moves the parsed date 180 days forward.
                                        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
                                        Calendar cal = Calendar.getInstance();


                                        try {
                                            // If date_subscribed cannot be parsed, the calendar
                                            // keeps the current time and the expiry is counted
                                            // from today.
                                            cal.setTime(sdf.parse(subs_date));

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }


                                        // A non-numeric duration throws NumberFormatException,
                                        // which the surrounding catch prints, and this row is left
                                        // out of the table.
                                        cal.add(Calendar.DATE, Integer.parseInt(subs_duration));
                                        SimpleDateFormat simpleDateFormat=null;
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                                            simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");
                                        }

                                        String expiry = "";
                                        String exp_date = "";

                                        Date date = null;
                                        Date date2 = null;
                                        long diff = 0;
                                        String remaining_days = "";
                                        String days = "";


                                        // Songbook types never expire: the days-left panel is
                                        // hidden and the expiry reads "Unlimited".
                                        if (typee.contentEquals("Songbook")) {

                                            days_left.setVisibility(View.GONE);
                                            expiry = "Unlimited";

                                        } else {

                                            // Expiry and today are both formatted to yyyy-MM-dd
                                            // and parsed back, so the time of day is dropped and
                                            // the difference is a whole number of days.
                                            expiry = simpleDateFormat.format(cal.getTime());
                                            SimpleDateFormat s_Format = new SimpleDateFormat(dateFormat);
                                            exp_date = s_Format.format(cal.getTime());
                                            Date myDate = new Date();
                                            String currentDate = s_Format.format(myDate);
                                            try {
                                                date = s_Format.parse(exp_date);
                                                date2 = s_Format.parse(currentDate);
                                                diff = date.getTime() - date2.getTime();
                                                // The millisecond difference is divided by
                                                // 86,400,000; an expiry ten days ahead gives
                                                // 864,000,000 ms, that is 10 days.
                                                int numOfDays = (int) (diff / (1000 * 60 * 60 * 24));
                                                remaining_days = String.valueOf(numOfDays);

                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }

                                            // A negative count means the expiry date has passed.
                                            if (Integer.valueOf(remaining_days) < 0) {

                                                if (subs_duration.contentEquals("0")) {
                                                    // unlimited subscriptions never expire
                                                } else {
                                                    text.setText("Status: Expired, Please Subscribe...");
                                                    // days holds the negative number of days since
                                                    // expiry, shown in the days-left view.
                                                    days = String.valueOf(TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
                                                    // Purchase controls are shown again only if this
                                                    // hymnbook has no Active or Pending subscription;
                                                    // otherwise they stay hidden.
                                                    String select_submulti = "SELECT COUNT(id) as stats FROM subscription WHERE abbrev= ? AND status IN ('Active','Pending');";
                                                    Cursor c_ = db.rawQuery(select_submulti, new String[]{abbrev}, null);
                                                    if (c_ != null) {
                                                        c_.moveToFirst();
                                                        if (c_.getInt(c_.getColumnIndex("stats")) <= 0) {
                                                            subscribe.setVisibility(View.VISIBLE);
                                                            cost.setVisibility(View.VISIBLE);
                                                            pay.setVisibility(View.VISIBLE);
                                                            duration.setVisibility(View.VISIBLE);
                                                            label.setVisibility(View.VISIBLE);
                                                            label2.setVisibility(View.VISIBLE);
                                                        } else {
                                                            subscribe.setVisibility(View.GONE);
                                                            cost.setVisibility(View.GONE);
                                                            pay.setVisibility(View.GONE);
                                                            duration.setVisibility(View.GONE);
                                                            label.setVisibility(View.GONE);
                                                            label2.setVisibility(View.GONE);
                                                        }
                                                    }
                                                    // The passed subscription is marked Expired locally
                                                    // by its code, so its status reads Expired the next
                                                    // time the sheet opens.
                                                    SQLiteDatabase db_wr = dbHelper.getWritableDatabase();
                                                    db_wr.execSQL("UPDATE subscription SET status='Expired' WHERE " +
                                                            "subs_code=?", new Object[]{subs_code});
                                                }
                                            } else {
                                                // A subscription still running gets its days
                                                // appended, for example "Status: Active, 10 Days
                                                // left".
                                                days = String.valueOf(TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
                                                text.append(", " + days + " Days left");

                                            }
                                        }

                                        TextView dayleft = (TextView) dialog.findViewById(R.id.textView48);
                                        dayleft.setText(days);
                                        simpleDateFormat.format(new Date());
                                        // Subscription row columns: expiry, code and status.
                                        textView.setText(expiry);
                                        textView.setPadding(25, 5, 5, 5);
                                        textView2.setText(subs_code);
                                        textView2.setPadding(25, 5, 5, 5);
                                        textView3.setText(cur_status);
                                        textView3.setPadding(45, 5, 5, 5);

                                        try {
                                            tableRow.addView(textView);
                                            tableRow.addView(textView2);
                                            tableRow.addView(textView3);


                                            mtable.addView(tableRow);
                                        } catch (Exception e) {
                                        }


                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                }
                            }
                            while (c.moveToNext());
                        }


                    }


                } catch(IOException e){
                    e.printStackTrace();
                }

                List<String> categories = new ArrayList<String>();
                List<String> payment = new ArrayList<String>();
                payment.add("Cash");
                payment.add("Transfer");

                // Spinner labels start with the number of months, which is read from their first
                // two characters: "0 Unlimited" gives 0, "6 Months" gives 6 and "12 Months" gives
                // 12.
                if (type.contentEquals("Songbook")) {
                    categories.clear();
                    categories.add("0 Unlimited");
                } else {
                    categories.add("6 Months");
                    categories.add("12 Months");
                    categories.add("24 Months");
                    categories.add("48 Months");
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, categories);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                duration.setAdapter(dataAdapter);
                ArrayAdapter<String> payAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, payment);
                payAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                pay.setAdapter(payAdapter);
                String uri;

                // Four abbrevs have their own logo drawable named after them; any other hymnbook
                // uses the generic logo, looked up by name with getIdentifier.
                if (abbrev.contentEquals("gbf") || abbrev.contentEquals("soc") || abbrev.contentEquals("ghs") || abbrev.contentEquals("elh")) {
                    uri = "drawable/" + abbrev;
                } else {
                    uri = "drawable/logo";
                }

                int imageResource = getResources().getIdentifier(uri, null, getContext().getPackageName());
                Drawable res = getResources().getDrawable(imageResource);
                imageView.setImageDrawable(res);

                title.setText(name);
                des.setText(description);
                int temp_duration=Integer.parseInt(duration.getSelectedItem().toString().substring(0,2).trim());
                // Recomputes and shows the price each time a duration is picked.
                duration.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        int duration_ = Integer.parseInt(categories.get(i).toString().substring(0,2).trim());
                            SQLiteDatabase db_check = dbHelper.getReadableDatabase();
                            Cursor mm = db_check.rawQuery("SELECT rate FROM hymn_details WHERE abbrev=?", new String[]{abbrev}, null);
                            int price;
                            if (mm != null) {
                                mm.moveToFirst();
                                int rate = mm.getInt(mm.getColumnIndex("rate"));
                                // Songbooks lock the duration spinner; "sdah" is free and any
                                // other songbook costs its stored rate.
                                if (type.contentEquals("Songbook")) {
                                    if (abbrev.contentEquals("sdah")) {
                                        duration.setEnabled(false);
                                        price = 0;
                                    } else {
                                        duration.setEnabled(false);
                                        price = rate;
                                    }
                                } else {
                                    // Other hymnbooks scale the stored rate by duration, with the
                                    // result truncated: for a rate of 1000, 6 months cost 1000, 12
                                    // cost 1950, 24 cost 3950 and 48 cost 7050.
                                    if (duration_ == 6) {
                                        price = rate;
                                    } else if (duration_ == 12) {

                                        price = (int) (rate + (rate * 0.95));
                                    } else if (duration_ == 24) {
                                        price = (int) (rate + (rate * 2.95));
                                    } else {
                                        price = (int) (rate + (rate * 6.05));
                                    }
                                }
                            } else {
                                // Fixed prices per duration used in the branch where no rate
                                // cursor is available.
                                if (type.contentEquals("Songbook")) {
                                    if (abbrev.contentEquals("sdah")) {
                                        duration.setEnabled(false);
                                        price = 0;
                                    } else {
                                        duration.setEnabled(false);
                                        price = 3500;
                                    }
                                } else {
                                    if (duration_ == 6) {
                                        price = 2000;
                                    } else if (duration_ == 12) {
                                        price = 3500;
                                    } else if (duration_ == 24) {
                                        price = 4500;
                                    } else {
                                        price = 6500;
                                    }
                                }
                            }

                            cost.setText("SS\u00a3 " + String.valueOf(price));

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });




                // Long-press: songbooks show the offline activation layout and other types get a
                // toast; returning false leaves the touch unconsumed, so releasing it also runs
                // the click listener below.
                subscribe.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        if(type.contentEquals("Songbook")){
                            ViewGroup viewGroup = view.findViewById(R.id.content);
                            View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.offline_activation, viewGroup, false);
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setView(dialogView);
                            final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }
                        else{
                            Toast.makeText(getContext(), "Option not available...", Toast.LENGTH_SHORT).show();
                        }


                        return false;
                    }
                });

                subscribe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");


                        SharedPreferences sharedPreferences = getContext().getSharedPreferences("My-hymnbook-preference", Context.MODE_PRIVATE);

                        // The price is worked out again with the same rules as the spinner
                        // listener, so the cost sent matches the cost shown.
                        int duration_ = Integer.parseInt(duration.getSelectedItem().toString().substring(0,2).trim());
                        SQLiteDatabase db_check = dbHelper.getReadableDatabase();
                        Cursor mm = db_check.rawQuery("SELECT rate FROM hymn_details WHERE abbrev=?", new String[]{abbrev}, null);
                        int price;
                        if (mm != null) {
                            mm.moveToFirst();
                            int rate = mm.getInt(mm.getColumnIndex("rate"));
                            if (type.contentEquals("Songbook")) {
                                if (abbrev.contentEquals("sdah")) {
                                    duration.setEnabled(false);
                                    price = 0;
                                } else {
                                    duration.setEnabled(false);
                                    price = rate;
                                }
                            } else {
                                if (duration_ == 6) {
                                    price = rate;
                                } else if (duration_ == 12) {

                                    price = (int) (rate + (rate * 0.95));
                                } else if (duration_ == 24) {
                                    price = (int) (rate + (rate * 2.95));
                                } else {
                                    price = (int) (rate + (rate * 6.05));
                                }
                            }
                        } else {
                            if (type.contentEquals("Songbook")) {
                                if (abbrev.contentEquals("sdah")) {
                                    duration.setEnabled(false);
                                    price = 0;
                                } else {
                                    duration.setEnabled(false);
                                    price = 3500;
                                }
                            } else {
                                if (duration_ == 6) {
                                    price = 2000;
                                } else if (duration_ == 12) {
                                    price = 3500;
                                } else if (duration_ == 24) {
                                    price = 4500;
                                } else {
                                    price = 6500;
                                }
                            }
                        }


                        AsyncHttpClient client = new AsyncHttpClient();
                        RequestParams params = new RequestParams();
                        String hymnbook_abbrev = abbrev.toString();
                        String hymnbook_name = name;
                        int days;
                        // Songbooks are sent with 0 days; other hymnbooks with months times 30, so
                        // 12 months sends 360.
                        if (type.contentEquals("Songbook")) {
                            days = 0;
                        } else {
                            days = duration_ * 30;
                        }
                        String date = sdf.format(new Date());
                        // access_id and device_id come from preferences here, not from the
                        // android_id field.
                        String access_id = sharedPreferences.getString("access_id", "");
                        String device_id = sharedPreferences.getString("device_id", "");

                        params.add("access_id", access_id);
                        params.add("device_id", device_id);
                        params.add("hymnbook", hymnbook_name);
                        params.add("abbrev", hymnbook_abbrev);
                        params.add("duration", String.valueOf(days));
                        params.add("payment", pay.getSelectedItem().toString());
                        params.add("cost", String.valueOf(price));
                        params.add("date_subscribed", date);

                        String daysue = String.valueOf(days);
                        if (days == 0) {
                            daysue = "Unlimited";
                        }

                        String summary = hymnbook_name + ", " + "Subscribed for: " + daysue + " Days, on:" + date + ", Support Cost in SSP: " + price;

                        if (isConnected()) {


                            // A reg_offline value of "Yes" marks a registration made offline: the
                            // user is synced first and asked to subscribe again, and no
                            // subscription request is sent.
                            if ((sharedPreferences.getString("reg_offline", "")).contentEquals("Yes")) {
                                sync_user();

                                Toast.makeText(getContext(), "Completing user registration, try to subscribe again...", Toast.LENGTH_SHORT).show();
                            } else {
                                // The button is hidden as soon as the request starts, so it cannot
                                // be sent twice; after a failure it stays hidden until the sheet
                                // is reopened.
                                subscribe.setVisibility(View.GONE);
                                client.get(URL + "reg_access", params, new TextHttpResponseHandler() {
                                    @Override
                                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                        if (responseString != null) {
                                            Toast.makeText(getContext(), responseString.toString(), Toast.LENGTH_SHORT).show();
                                        }
                                        Log.e("onFailure: ", String.valueOf(statusCode) + responseString);
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                                        Toast.makeText(getContext(), responseString.toString(), Toast.LENGTH_SHORT).show();
                                        // Recreating the activity reloads the fragment so the new
                                        // subscription state is read from scratch.
                                        getActivity().recreate();

                                    }
                                });


                            }
                        } else {
                            Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                        }


                    }
                });


                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }

        });

        return root;
    }


    /**
     * Drops the binding once the view is destroyed; the fragment instance can outlive its view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Releases the shared player when the fragment itself is destroyed; after release it cannot be
     * reset or reused.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mp.release();
    }


    /**
     * Downloads the hymnbook list and upserts each entry into hymn_details by id; the screen list
     * is not redrawn, since retrieve_hymnbook has already run.
     */
    public void get_hymnbooks() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        client.get(URL + "hymnbooks", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                SQLiteDatabase newDB = dbHelper.getWritableDatabase();
                // One ContentValues is reused, but each pass overwrites all six keys, so nothing
                // carries over from the previous entry.
                ContentValues values = new ContentValues();
                for (int i = 0; i < response.length(); i++) {

                    try {
                        JSONObject jsonobject = response.getJSONObject(i);
                        int id = jsonobject.getInt("id");
                        String name = jsonobject.getString("name");
                        String abbrev = jsonobject.getString("abbrev");
                        String des = jsonobject.getString("description");
                        String type = jsonobject.getString("type");
                        String rate = jsonobject.getString("rate");

                        values.put("id", id);
                        values.put("name", name);
                        values.put("description", des);
                        values.put("abbrev", abbrev);
                        values.put("type", type);
                        values.put("rate", rate);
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
     * Rebuilds every hymnbook_* list and the adapter models from hymn_details, in table row order.
     */
    public void retrieve_hymnbook() {
        DBHelper dbHelper = null;
        try {
            dbHelper = new DBHelper(getContext());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Cursor c = dbHelper.getReadableDatabase().rawQuery("SELECT * FROM hymn_details", null);
        // All parallel lists are cleared together so they stay the same length and order.
        hymnbook_id.clear();
        hymnbook_name.clear();
        hymnbook_description.clear();
        hymnbook_abbrev.clear();
        hymnbook_type.clear();
        hymnbook_details.clear();
        if (c.moveToFirst()) {
            do {
                String id = c.getString(c.getColumnIndex("id"));
                String name = c.getString(c.getColumnIndex("name"));
                String des = c.getString(c.getColumnIndex("description"));
                String abbrev = c.getString(c.getColumnIndex("abbrev"));
                String type = c.getString(c.getColumnIndex("type"));
                if (c != null) {
                    hymnbook_id.add(id);
                    hymnbook_name.add(name);
                    hymnbook_description.add(des);
                    hymnbook_abbrev.add(abbrev);
                    hymnbook_type.add(type);

                    hymnbook_details.add(new HymnSubModel(name, des, "..."));

                }
            } while (c.moveToNext());
            // The count is appended to the label's existing text; with four rows " - 4" is added,
            // and each later call appends another suffix.
            hym_num.append(" - " + String.valueOf(hymnbook_details.size()));
        }
    }

    /**
     * Downloads learning articles and upserts them into the learning table by id; the docs dialog
     * reads them later through retrieve_learning.
     */
    public void get_learning() {
        AsyncHttpClient client = new AsyncHttpClient();
        client.get(URL + "learning", new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                SQLiteDatabase newDB = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                for (int i = 0; i < response.length(); i++) {

                    try {
                        JSONObject jsonobject = response.getJSONObject(i);
                        int id = jsonobject.getInt("id");
                        String name = jsonobject.getString("title");
                        String content = jsonobject.getString("content");
                        values.put("id", id);
                        values.put("title", name);
                        values.put("content", content);
                        newDB.replaceOrThrow("learning", null, values);
                        Log.d(String.valueOf(id), name);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }


    /**
     * Reloads the collection lists from the collection table; the lists are cleared first, so
     * after an SQLiteException they stay empty.
     */
    public void get_collection() {
        collection_name.clear();
        collection_id.clear();
        collection_date.clear();

        SQLiteDatabase database = dbHelper.getWritableDatabase();
        try{
            Cursor c = database.rawQuery("SELECT * FROM collection", null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        String id = c.getString(c.getColumnIndex("id"));
                        String name = c.getString(c.getColumnIndex("name"));
                        String date = c.getString(c.getColumnIndex("date"));

                        collection_name.add(name);
                        collection_id.add(id);
                        collection_date.add(date);
                    }
                    while (c.moveToNext());

                }
            }
        }catch (SQLiteException ex){
         ex.printStackTrace();
        }


    }

    /**
     * Appends the five newest recently viewed rows to the shared data lists without clearing them
     * first, labelled like "GBF - Amazing".
     */
    public void openANDqueryDatabase() {


        Cursor c = dbHelper.getReadableDatabase().rawQuery("SELECT * FROM collection_data WHERE collection_id='0' ORDER BY id DESC LIMIT 5 ", null);
        if (c != null && c.moveToFirst()) {
            do {
                String son_title = c.getString(c.getColumnIndex("song_title"));
                String title = c.getString(c.getColumnIndex("song_title"));
                String song_id = c.getString(c.getColumnIndex("song_id"));
                String abbre = c.getString(c.getColumnIndex("abbrev"));
                String index = c.getString(c.getColumnIndex("index_id"));
                String collection_id = c.getString(c.getColumnIndex("collection_id"));
                String ref_i = c.getString(c.getColumnIndex("id"));
                data_title.add(abbre.toUpperCase() + " - " + title);
                data_abbrev.add(abbre);
                data_index.add(index);
                ref_id.add(ref_i);
                song_title.add(son_title);


            } while (c.moveToNext());
        }

    }

    public void get_totalViewed_songs() {


    }


    /**
     * Reloads article titles and bodies from the learning table into two parallel lists, clearing
     * both first.
     */
    public void retrieve_learning() {
        learning.clear();
        content.clear();
        DBHelper dbHelper = null;
        try {
            dbHelper = new DBHelper(getContext());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Cursor c = dbHelper.getReadableDatabase().rawQuery("SELECT * FROM learning", null);
        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    String id = c.getString(c.getColumnIndex("id"));
                    String name = c.getString(c.getColumnIndex("title"));
                    String des = c.getString(c.getColumnIndex("content"));
                    learning.add(name);
                    content.add(des);
                    Log.d("Learning data: ", name);
                } while (c.moveToNext());
            }

        }
    }

    /**
     * Wraps a table name in double quotes and doubles any quote inside it, so gbf becomes "gbf"
     * and a"b becomes "a""b" as one SQL identifier.
     */
    private static String quoteIdentifier(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /**
     * Reports true only when an active network exists and is both available and connected; any
     * exception while checking gives false.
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

    /**
     * Sends the stored registration fields to reg_user; on success reg_offline becomes "Sync", so
     * the subscribe click no longer takes the sync path.
     */
    public void sync_user() {
        String offline_users = sharedPreferences.getString("reg_offline", "");

        SharedPreferences.Editor editor = sharedPreferences.edit();
        AsyncHttpClient client = new AsyncHttpClient();

        RequestParams params = new RequestParams();
        String full_name = sharedPreferences.getString("full_name", "");
        String reg_address = sharedPreferences.getString("address", "");
        String reg_contact = sharedPreferences.getString("phone", "");
        String reg_email = sharedPreferences.getString("email", "");
        String reg_sex = sharedPreferences.getString("sex", "");

        params.add("full_name", full_name);
        params.add("address", reg_address);
        params.add("contact", reg_contact);
        params.add("email", reg_email);
        params.add("sex", reg_sex);
        params.add("device_id", android_id);
        params.add("access_id", sharedPreferences.getString("access_id", ""));
        params.add("reg_date", sharedPreferences.getString("reg_date", ""));
        client.get(URL + "reg_user", params, new JsonHttpResponseHandler() {


            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Sync User: ", response.toString());
                editor.putString("reg_offline", "Sync");
                // commit writes the preference synchronously before the callback returns.
                editor.commit();

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
            }


        });


    }


    /**
     * Asks the server for collections sent to the phone number stored in preferences, and refills
     * the four shared_collection lists from the JSON array reply.
     */
    public void get_shared_collection() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();

        String contact_info = sharedPreferences.getString("phone", "");

        params.add("send_to", contact_info);


        client.get(URL + "check_collection", params, new JsonHttpResponseHandler() {


            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                // The lists are cleared only when a reply arrives, so after a failed request the
                // previous entries stay.
                shared_collection.clear();
                shared_collection_id.clear();
                shared_collection_data.clear();
                shared_collection_name.clear();
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject jsonobject = response.getJSONObject(i);
                        int id = jsonobject.getInt("id");

                        String sent_from = jsonobject.getString("sent_from");
                        String collection_name = jsonobject.getString("collection_name");
                        String collection_data = jsonobject.getString("collection_data");
                        String date = jsonobject.getString("date");
                        shared_collection_id.add(String.valueOf(id));
                        shared_collection_data.add(collection_data);
                        shared_collection_name.add(collection_name);
                        // Label example: "Sent By: <sender>, Collection: <name>, Date: <date>",
                        // each part on its own line.
                        shared_collection.add("Sent By: " + sent_from + ", \nCollection: " + collection_name + "" + "\nDate: " + date);
                        Log.d(String.valueOf(id), sent_from);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });

    }


}
