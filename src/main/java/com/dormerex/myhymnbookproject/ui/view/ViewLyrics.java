/*
 * Shows one song's lyrics, passed in through Intent extras, but only when the subscription table
 * has an Active row for the song's hymnbook abbreviation; otherwise the activity closes at once.
 * Each admitted view is logged in collection_data under collection 0. Long-pressing the lyrics
 * lists the rows of the collection table and saves the song under the chosen collection id. The
 * floating button opens a live title search over the hymnbook's own table. The options menu offers
 * song details, MIDI playback for the gbf book and, when opened from a collection, a sheet of that
 * collection's songs, with one MediaPlayer and one asset descriptor shared by the menu, the
 * playback bar and onDestroy.
 */
package com.dormerex.myhymnbookproject.ui.view;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.dormerex.myhymnbookproject.R;
import com.dormerex.myhymnbookproject.database.DBHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Reads its string extras from the launching Intent in onCreate; collection_id is optional and
 * decides what the favorites menu item does.
 */
public class ViewLyrics extends AppCompatActivity {

    TextView lyrics;
    DBHelper dbHelper;
    /**
     * Copies of the launching extras; the menus and the inserts read them later, and bottom_sheet
     * overwrites title before starting another copy of this activity.
     */
    String title,index,abbrev,hymnbook,song_id, collection_id;
    /**
     * One player reused for every play: play_midi resets it before loading, the stop button resets
     * it, and onDestroy releases it.
     */
    MediaPlayer mp = new MediaPlayer();
    /**
     * Opened only for the gbf book in onCreateOptionsMenu; play_midi reads its descriptor, offset
     * and length, and onDestroy closes it.
     */
    AssetFileDescriptor asset;
    /**
     * data_title, data_abbrev and data_index are parallel lists filled by bottom_sheet, so one
     * list position describes the same collection row in all three.
     */
    List data_title = new ArrayList();
    List data_abbrev = new ArrayList();
    List data_index = new ArrayList();
    /**
     * Backs the search dialog's adapter; the text watcher empties and refills this same list
     * object in place.
     */
    ArrayList<String> songs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_view);

        try {
            dbHelper = new DBHelper(getApplicationContext());
        } catch (IOException e) {
            e.printStackTrace();
        }

        String description = getIntent().getStringExtra("description");
        String strtext = getIntent().getStringExtra("song_lyrics");
        title = getIntent().getStringExtra("song_title");
        index = getIntent().getStringExtra("song_index");
        abbrev = getIntent().getStringExtra("abbrev");
        hymnbook = getIntent().getStringExtra("hymnbook");
        song_id = getIntent().getStringExtra("song_id");
        collection_id = getIntent().getStringExtra("collection_id");

        TextView des = findViewById(R.id.textView57);
        final SQLiteDatabase dbc = dbHelper.getReadableDatabase();
        // COUNT always returns exactly one row, so moveToFirst lands on a value, which is 0 when
        // no active subscription matches the abbreviation.
        Cursor c = dbc.rawQuery("SELECT COUNT(id) as _active FROM subscription WHERE status='Active' AND abbrev=? LIMIT 1",new String[]{String.valueOf(abbrev)},null);
        if(c!=null) {
            c.moveToFirst();
            String m = c.getString(c.getColumnIndex("_active"));
            c.close();

            // With no active subscription the activity closes, and the return also skips the
            // search button setup and the history insert below.
            if (Integer.valueOf(m)<1){
                String msg = "Your access to this Song is limited due to No valid subscription";

                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                finish();
                return;
            }else{
                // For example, abbrev gbf, song_id 12 and title Amazing Grace give the bar title
                // GBF #12, Amazing Grace.
                getSupportActionBar().setTitle(abbrev.toUpperCase()+" #"+song_id+", "+title);
                des.setText(hymnbook+", "+description);
                lyrics = findViewById(R.id.lyricsView);
                lyrics.setText(strtext);
                // Long-pressing the lyrics opens onCreateContextMenu, and onContextItemSelected
                // stores the choice made there.
                registerForContextMenu(lyrics);
            }
        }

        final FloatingActionButton button = findViewById(R.id.floatingActionButton);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(view.getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_bottomsearch);

                TextView title = dialog.findViewById(R.id.textView60);
                // append keeps the layout's own heading text and adds a dash and the hymnbook name
                // after it.
                title.append(" - "+hymnbook);
                ImageView close = dialog.findViewById(R.id.imageView18);

                EditText search = dialog.findViewById(R.id.editTextTextPersonName);
                search.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Each edit calls before, on and after in that order, so the list is
                        // emptied, refilled, then announced to the adapter.
                        songs.clear();
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        SQLiteDatabase newDB = dbHelper.getReadableDatabase();
                        // Searches the table named by the song's abbreviation; typing grace binds
                        // %grace%, which matches any title containing it, and SQLite LIKE ignores
                        // case for ASCII letters.
                        Cursor c = newDB.rawQuery("SELECT * FROM "+abbrev+" WHERE song_title LIKE ?",new String[]{"%"+charSequence+"%"});
                        // Cleared again so the list holds only this query's matches.
                        songs.clear();

                        if(c != null && c.moveToFirst()) {
                            do{
                                c.getString(c.getColumnIndex("id"));
                                String song_id = c.getString(c.getColumnIndex("song_id"));
                                String name = c.getString(c.getColumnIndex("song_title"));

                                // Rows read as #song_id - title, for example #12 - Amazing Grace,
                                // with spaces trimmed from both ends of the title.
                                songs.add("#"+song_id+" - "+name.trim());

                            }while (c.moveToNext());
                        }
                        c.close();
                    }

                    // Redraws only after onTextChanged has refilled the shared list; the adapter
                    // is fetched through the dialog because it is created after this watcher.
                    @Override
                    public void afterTextChanged(Editable editable) {
                        ((ArrayAdapter) ((ListView) dialog.findViewById(R.id.view_collection_data)).getAdapter()).notifyDataSetChanged();
                    }
                });

                ListView ls = dialog.findViewById(R.id.view_collection_data);
                // The adapter wraps the songs list itself, so the watcher's in-place changes reach
                // it; custom_listview_recent supplies each row and textView54 shows its text.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(dialog.getContext(),R.layout.custom_listview_recent,R.id.textView54,songs);
                ls.setAdapter(adapter);

                dialog.show();
                // Sizing and gravity are applied after show, giving a full-width panel as tall as
                // its content, fixed to the bottom over a transparent background.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }
        });

        // Log the viewed song under collection 0
        try {
            // The date is stored as text: a four-digit year, a two-digit month and a two-digit day
            // joined by dashes.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // A second helper is opened here for the insert and closed right after it.
            DBHelper dbHelper = new DBHelper(getApplicationContext());
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("index_id", index);
            values.put("abbrev", abbrev);
            values.put("song_title",title);
            values.put("song_id", song_id);
            values.put("date", String.valueOf(sdf.format(new Date())));
            // Collection 0 marks the viewing history, while context-menu inserts store real
            // collection ids.
            values.put("collection_id","0");
            // insertOrThrow raises on a failed insert, and the catch below logs it instead of
            // ending the activity.
            db.insertOrThrow("collection_data", null, values);
            Log.e("Inserting collection 0",values.toString());
            dbHelper.close();

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Error inserting",e.toString());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.view, menu);
        MenuItem btn_favorites = menu.findItem(R.id.btn_favorites);
        MenuItem btn_midi = menu.findItem(R.id.btn_midi);
        MenuItem btn_info = menu.findItem(R.id.btn_info);

        btn_info.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Opens song_profile with the current song's identifiers; returning false lets the
                // menu's normal handling run as well.
                Intent m = new Intent(getApplicationContext(),song_profile.class);
                m.putExtra("index",index);
                m.putExtra("abbrev",abbrev);
                m.putExtra("title",title);
                m.putExtra("song_id",song_id);
                startActivity(m);
                return false;
            }
        });

        // MIDI files are looked up only for the gbf book, at midi/gbf_<song_id>.mid, so song 12
        // gives midi/gbf_12.mid. openFd throws IOException when that file is missing, so the item
        // keeps the visibility set by the menu resource and asset stays unset.
        if (abbrev!= null && abbrev.contentEquals("gbf")){
            String path = "midi/gbf_"+song_id+".mid";
            try {
                asset = getApplicationContext().getAssets().openFd(path);
                if(asset !=null){
                    btn_midi.setVisible(true);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        btn_midi.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                midi_player();

                return true;
            }
        });

        // On a launch without collection_id, the favorites item starts hidden and is shown only if
        // this song is saved in a real collection.
        if (collection_id == null) {
            btn_favorites.setVisible(false);
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("SELECT * FROM collection_data WHERE index_id=? AND abbrev=?", new String[]{String.valueOf(index), String.valueOf(abbrev)}, null);
            if (c!= null && c.moveToFirst()){
                do{
                    String song = c.getString(c.getColumnIndex("song_title"));
                    String collex = c.getString(c.getColumnIndex("collection_id"));

                    // Rows with collection_id 0 are history entries and don't count as favorites.
                    // Each row sets the icon in turn, so the last row decides the icon, and this
                    // loop never hides an item it has shown.
                    if(song!=null && !(collex.contentEquals("0"))){
                        btn_favorites.setVisible(true);
                        btn_favorites.setIcon(R.drawable.ic_baseline_favorite_24);
                    }else {
                        btn_favorites.setIcon(R.drawable.ic_baseline_favorite_border);
                    }
                }while (c.moveToNext());
            }
            c.close();

        }else {
            // When opened from a collection, the item opens bottom_sheet, which lists that
            // collection's songs.
            btn_favorites.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    bottom_sheet();

                    return true;
                }
            });
        }

        return true;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderIcon(R.drawable.ic_baseline_favorite_24);
        menu.setHeaderTitle("Add to Collection");

        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // Each collection becomes one menu item whose item id is the collection's id, and
        // onContextItemSelected later stores that id as collection_id.
        Cursor c = database.rawQuery("SELECT * FROM collection",null,null);

        if(c!= null && c.moveToFirst()) {
            do {
                // The id column is read as text and parsed to an int so it can serve as the menu
                // item id.
                Integer id = Integer.valueOf(c.getString(c.getColumnIndex("id")));
                String name = c.getString(c.getColumnIndex("name"));

                menu.add(0,id,0,name);
            }while (c.moveToNext());
        }
        c.close();

        // Shows the current song title as the menu opens.
        Toast.makeText(getApplicationContext(),title,Toast.LENGTH_SHORT).show();
    }

    public void midi_player(){
        // An indefinite Snackbar on the scroll view hosts the player controls until the stop
        // button dismisses it.
        final Snackbar snackbar = Snackbar.make(getWindow().findViewById(R.id.scrollView),"",Snackbar.LENGTH_INDEFINITE);
        View custom_snackber = getLayoutInflater().inflate(R.layout.midi_notification,null);

        {
            // Clearing the background and padding leaves only the inflated midi_notification
            // layout visible.
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0,0,0,0);

            ImageButton stop = custom_snackber.findViewById(R.id.imageButton_stop);
            final ImageButton play = custom_snackber.findViewById(R.id.imageButton2_play);
            TextView title_midi = custom_snackber.findViewById(R.id.midi_songTitle);
            title_midi.setText(title);

            stop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // reset stops the tune and leaves the player ready for the next play
                    mp.reset();
                    snackbar.dismiss();
                }
            });

            play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The play button switches to the pause image when playback starts.
                    play.setBackgroundResource(R.drawable.ic_baseline_pause_24);
                    play_midi();

                }
            });

            // The custom layout is placed inside the Snackbar's own layout.
            snackbarLayout.addView(custom_snackber);
        }
        snackbar.show();
    }

    public void play_midi(){
        try {
            // reset returns the player to its idle state, which setDataSource needs even if a tune
            // is loaded or playing, so pressing play again restarts from the beginning.
            mp.reset();
            // The offset and length select just this file's bytes from the asset descriptor.
            mp.setDataSource(asset.getFileDescriptor(),asset.getStartOffset(),asset.getLength());
            // prepare loads synchronously on the UI thread before start, and any failure is only
            // printed.
            mp.prepare();
            mp.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bottom_sheet(){
        if (collection_id==null){
            if (abbrev.contentEquals("gbf")){
            }
        }else{
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_bottom_sheet);
            ListView collectionData = dialog.findViewById(R.id.view_collection_data);
            dialog.show();

            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.BOTTOM);

            // The adapter wraps data_title, which is cleared and refilled further down in this
            // same call before the list is drawn.
            ArrayAdapter<String> adapterCollection = new ArrayAdapter<String>(getApplicationContext(), R.layout.custom_listview_collection,R.id.textView55,data_title);
            collectionData.setAdapter(adapterCollection);
            collectionData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    SQLiteDatabase database = dbHelper.getReadableDatabase();

                    // position indexes data_abbrev and data_index together, giving the hymnbook
                    // table and the row id of the tapped song.
                    Cursor c = database.rawQuery("SELECT * FROM "+data_abbrev.get(position)+" WHERE id=?",new String[]{String.valueOf(data_index.get(position))},null);
                    Cursor hym = database.rawQuery("SELECT name FROM hymn_details WHERE abbrev=?",new String[]{String.valueOf(data_abbrev.get(position))},null);

                    if(c != null && c.moveToFirst()) {

                        do{
                            String song_index = c.getString(c.getColumnIndex("id"));
                            String song_i = c.getString(c.getColumnIndex("song_id"));
                            String song_t = c.getString(c.getColumnIndex("song_title"));
                            String song_ly = c.getString(c.getColumnIndex("song_lyrics"));
                            String author = c.getString(c.getColumnIndex("author"));
                            String ref = c.getString(c.getColumnIndex("reference"));
                            String category = c.getString(c.getColumnIndex("category"));
                            String song_des = "Author: "+author+", "+ref;
                            String des;

                            // Category 1 appends ARABIC and 2 appends ENGLISH; author A and
                            // reference R with category 2 give Author: A, R ENGLISH, and any other
                            // category adds nothing.
                            if (category.contentEquals("1")){
                                des = song_des+" ARABIC";
                            }else {
                                if (category.contentEquals("2")){
                                    des = song_des+" ENGLISH";
                                }
                                else {
                                    des = song_des;
                                }
                            }

                            String abbrev = (String) data_abbrev.get(position);
                            hym.moveToFirst();
                            // An abbreviation with no hymn_details row gives an empty hymnbook
                            // name instead of reading a missing row.
                            String hymnbook = hym.getCount() == 0 ? "" : hym.getString(hym.getColumnIndex("name"));

                            // The new copy of this activity gets no collection_id, so its
                            // favorites item follows the normal-launch path; it repeats the
                            // subscription check and logs its own history row.
                            Intent data = new Intent(getApplicationContext(), ViewLyrics.class);
                            data.putExtra("song_title", song_t);
                            data.putExtra("song_lyrics", song_ly);
                            data.putExtra("abbrev",abbrev);
                            data.putExtra("description",des);
                            data.putExtra("song_index",song_index);
                            data.putExtra("song_id",song_i);
                            data.putExtra("hymnbook",hymnbook);
                            title = song_t;
                            startActivity(data);
                        } while (c.moveToNext());
                    }
                    c.close();
                    hym.close();
                }
            });

            SQLiteDatabase database = dbHelper.getReadableDatabase();

            data_abbrev.clear();
            data_index.clear();
            data_title.clear();
            // GROUP BY song_title keeps one row per distinct title, so a song saved twice appears
            // once in the list.
            Cursor c = database.rawQuery("SELECT * FROM collection_data WHERE collection_id=? GROUP BY song_title",new String[]{String.valueOf(collection_id)},null);
            if(c != null && c.moveToFirst()) {
                do{
                    String title =  c.getString(c.getColumnIndex("song_title"));
                    String abbre =  c.getString(c.getColumnIndex("abbrev"));
                    String index =  c.getString(c.getColumnIndex("index_id"));
                    c.getString(c.getColumnIndex("collection_id"));

                    // Entries read like GBF - Amazing Grace.
                    data_title.add(abbre.toUpperCase()+" - "+title);
                    data_abbrev.add(abbre);
                    data_index.add(index);

                }while (c.moveToNext());

            }
            c.close();

            // The total counts every row of the collection, repeated titles included, so it can
            // exceed the number of list entries.
            Cursor cc = database.rawQuery("SELECT COUNT(id) as total FROM collection_data WHERE collection_id=?",new String[]{String.valueOf(collection_id)},null);
            cc.moveToFirst();
            TextView total = dialog.findViewById(R.id.textView59);
            String num = cc.getString(cc.getColumnIndex("total"));
            total.setText(num);
            cc.close();
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("index_id", index);
            values.put("abbrev", abbrev);
            values.put("song_title",title);
            values.put("song_id", song_id);

            values.put("date", String.valueOf(sdf.format(new Date())));
            // The chosen menu item's id is the collection id set in onCreateContextMenu.
            values.put("collection_id",item.getItemId());
            db.insertOrThrow("collection_data", null, values);
            // The success toast is reached only if insertOrThrow did not throw.
            Toast.makeText(getApplicationContext(),"Added successfully to: "+item.getTitle(),Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returning true marks the selection as handled.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player and closes the MIDI descriptor if one was opened.
        mp.release();
        try {
            if (asset != null) asset.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
