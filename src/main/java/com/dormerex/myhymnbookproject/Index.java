/*
 * Reads every row of the hymnbook table named by the "abbrev" extra into parallel lists, shows
 * them in a ListView, and opens ViewLyrics for a tapped row. onCreate fills all six lists in one
 * cursor pass, so index i in each list refers to the same row. The adapter and the click listener
 * both read the lists by list position. If the DBHelper constructor throws IOException, the lists
 * stay empty and the list shows no rows.
 */
package com.dormerex.myhymnbookproject;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.dormerex.myhymnbookproject.database.DBHelper;
import com.dormerex.myhymnbookproject.ui.index.MyIndexAdapter;
import com.dormerex.myhymnbookproject.ui.view.ViewLyrics;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists the songs of one hymnbook (extras "name" and "abbrev") from its local table; a tap opens
 * the song in ViewLyrics.
 */
public class Index extends AppCompatActivity {

    /**
     * The lists are filled in cursor order, and the entry at one index in each list belongs to the
     * same song. The click listener depends on this when it reads them by position.
     */
    ArrayList<String> song_index = new ArrayList<>(), song_id = new ArrayList<>(), song_title = new ArrayList<>(),
            song_des = new ArrayList<>(), song_lyrics = new ArrayList<>();
    ArrayList<Integer> song_img = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);

        String name = getIntent().getStringExtra("name");
        String abbrev = getIntent().getStringExtra("abbrev");
        getSupportActionBar().setTitle(name);

        try {
            DBHelper dbHelper = new DBHelper(this);
            // The table name is the "abbrev" extra wrapped in double quotes, with each embedded
            // quote doubled, so ab"c becomes "ab""c" and is read as one identifier. A null abbrev
            // throws NullPointerException here, and that exception is not caught by the
            // IOException handler.
            Cursor c = dbHelper.getReadableDatabase().rawQuery("SELECT * FROM \"" + abbrev.replace("\"", "\"\"") + "\"", null);
            // moveToFirst returns false on an empty table, so the do-while is skipped and nothing
            // is added.
            if (c.moveToFirst()) {
                do {
                    String author = c.getString(c.getColumnIndex("author"));
                    String ref = c.getString(c.getColumnIndex("reference"));
                    String category = c.getString(c.getColumnIndex("category"));
                    String des = "Author: " + author + ", " + ref;
                    // Category "1" appends ARABIC, "2" appends ENGLISH, and any other value leaves
                    // the text as is. For example, author "A", reference "R1" and category "2"
                    // give "Author: A, R1 ENGLISH". A null category throws here because
                    // contentEquals is called on it.
                    if (category.contentEquals("1")) {
                        des = des + " ARABIC";
                    } else if (category.contentEquals("2")) {
                        des = des + " ENGLISH";
                    }
                    song_index.add(c.getString(c.getColumnIndex("id")));
                    song_id.add(c.getString(c.getColumnIndex("song_id")));
                    song_title.add(c.getString(c.getColumnIndex("song_title")));
                    song_lyrics.add(c.getString(c.getColumnIndex("song_lyrics")));
                    song_des.add(des);
                    // Every row gets the same drawable, whatever its category.
                    song_img.add(R.drawable.hymn_icon);
                } while (c.moveToNext());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        ListView list = findViewById(R.id.my_index);
        list.setAdapter(new MyIndexAdapter(this, song_id, song_title, song_des, song_img));
        // Each list is read at the tapped position, so the lists must keep the order they had when
        // they were handed to the adapter.
        list.setOnItemClickListener((adapterView, view, position, id) -> {
            Intent data = new Intent(this, ViewLyrics.class);
            data.putExtra("song_title", song_title.get(position));
            data.putExtra("song_lyrics", song_lyrics.get(position));
            data.putExtra("abbrev", abbrev);
            data.putExtra("description", song_des.get(position));
            data.putExtra("song_index", song_index.get(position));
            data.putExtra("song_id", song_id.get(position));
            data.putExtra("hymnbook", name);
            startActivity(data);
        });
    }
}
