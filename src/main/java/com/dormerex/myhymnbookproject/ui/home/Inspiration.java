/*
 * Loads inspiration rows from the database into three parallel lists (titles, display dates,
 * contents) and shows titles with dates through InspirationListAdapter, with a search box
 * filtering them as the user types. Tapping a row hides the list and fills a detail panel with
 * that entry's title, content and creation date. Tapping the image hides the panel and shows the
 * list again. Every lookup depends on the three lists staying index-aligned. The click handler
 * finds an entry by searching for its title in the full title list, so that list is the shared
 * key.
 */
package com.dormerex.myhymnbookproject.ui.home;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dormerex.myhymnbookproject.R;
import com.dormerex.myhymnbookproject.database.DBHelper;
import com.dormerex.myhymnbookproject.ui.index.MyIndexAdapter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Inspiration extends AppCompatActivity {

    ListView ins_listview;
    DBHelper dbHelper;
    LinearLayout inspired;
    /**
     * Titles in query order; index-aligned with date and content, and the key used to map filtered
     * rows back to full-list positions.
     */
    ArrayList<String> inspirations = new ArrayList<>();
    ArrayList<String> date = new ArrayList<>();
    ArrayList<String> content = new ArrayList<>();
    MyIndexAdapter adapter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspiration);

        ins_listview = findViewById(R.id.inspiration_listview);
        inspired = findViewById(R.id.inspired_layout);

        try{
            dbHelper = new DBHelper(getApplicationContext());
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // GROUP BY song_title keeps one row per title, so each title appears once and the
            // indexOf lookups in the adapter and click handler each find a single match.
            Cursor c = db.rawQuery("SELECT * FROM inspiration GROUP BY song_title", null, null);
            c.moveToFirst();
            if(c != null && c.moveToFirst())
            {
                do
                {
                    String dates = c.getString(c.getColumnIndex("date"));
                    String song_title = c.getString(c.getColumnIndex("song_title"));
                    String contents = c.getString(c.getColumnIndex("content"));

                    // A stored date in yyyy-MM-dd form is parsed and rewritten as an abbreviated
                    // month, a two-digit day and a four-digit year. If a value doesn't parse,
                    // control jumps to the catch and the remaining rows are not loaded.
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat sf1 = new SimpleDateFormat("MMM dd, yyyy");
                    Date n_date = sf.parse(dates);
                    String dd = sf1.format(n_date).toString();

                    // These appends run only after the date has parsed, so the three lists always
                    // grow together and stay aligned even when loading stops early.
                    inspirations.add(song_title);
                    content.add(contents);
                    date.add(dd);
                }
                while(c.moveToNext());
            }
            c.close();
        }
        catch (IOException | ParseException e)
        {
            // A failure only prints a trace; the screen still opens and shows whatever rows were
            // loaded before it.
            e.printStackTrace();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.custom_inspiredlistview, R.id.textView44, inspirations);
        // The adapter receives these same list objects: titles are its backing data, and the dates
        // are looked up per row by title index.
        InspirationListAdapter adapter1 = new InspirationListAdapter(this, inspirations, date);
        ins_listview.setAdapter(adapter1);

        SearchView searchView = findViewById(R.id.inspired_searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs asynchronously and changes which rows the adapter reports.
                adapter1.getFilter().filter(newText);
                ins_listview.setAdapter(adapter1);
                // Returning false leaves the SearchView's default handling of the text change in
                // place.
                return false;
            }
        });

        ins_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position counts rows of the possibly filtered adapter, so it is
                // converted to a full-list index by title. For example, if filtering leaves only
                // the third title, position 0 becomes index 2.
                i = inspirations.indexOf(adapter1.getItem(i));
                // The list and the detail panel swap visibility here, and the image click listener
                // below swaps them back.
                inspired.setVisibility(View.VISIBLE);
                ins_listview.setVisibility(View.GONE);
                TextView txt = findViewById(R.id.textView205);
                TextView txt_content = findViewById(R.id.textView206);
                txt.setText(inspirations.get(i).toString());
                txt.setTextSize(25);
                // Content and date are read at the same full-list index as the title, which works
                // only because the lists are aligned.
                txt_content.setText(content.get(i).toString() + " \n \n Created on: " + date.get(i).toString());
            }
        });

        ImageView imageView = findViewById(R.id.imageView73);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inspired.setVisibility(View.GONE);
                ins_listview.setVisibility(View.VISIBLE);
            }
        });
    }
}
