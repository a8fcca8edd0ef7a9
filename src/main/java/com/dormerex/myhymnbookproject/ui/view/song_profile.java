/*
 * Shows a profile screen for one hymn and records reactions to it. The "abbrev" and "index" intent
 * extras select both the hymn's own table and its rows in the shared tables. onCreate reads the
 * stats counts, checks collection_data to choose the like and love icons, and fills in category,
 * author, reference and inspiration text. Button listeners then write new rows through the
 * DBHelper opened at startup. Every query runs once, in onCreate, so shown counts change
 * afterwards only through the in-memory increments the listeners make.
 */
package com.dormerex.myhymnbookproject.ui.view;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dormerex.myhymnbookproject.R;
import com.dormerex.myhymnbookproject.database.DBHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class song_profile extends AppCompatActivity {
    /**
     * Opened in onCreate and reused by every click listener for both reads and writes.
     */
    DBHelper dbHelper;
    /**
     * Set from the intent in onCreate and read by the inner listeners through song_profile.this;
     * it is also parsed as an integer for the gbf category fallback.
     */
    String index = null;
    String abbrev = null;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_song_profile);

        // Read only when the inspiration panel opens, to tag the saved row with access_id.
        sharedPreferences = getApplicationContext().getSharedPreferences("My-hymnbook-preference", MODE_PRIVATE);

        try {
            dbHelper = new DBHelper(getApplicationContext());
        } catch (IOException e) {
            e.printStackTrace();
        }

        index = getIntent().getStringExtra("index");
        abbrev = getIntent().getStringExtra("abbrev");
        String title = getIntent().getStringExtra("title");
        String song_id = getIntent().getStringExtra("song_id");

        // Formatted once here and captured by the inspiration save listener, so a saved row
        // carries the day the screen opened, not the day of submission.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String date = df.format(new Date());


        TextView category = findViewById(R.id.textView193);
        TextView author = findViewById(R.id.textView197);
        TextView reference = findViewById(R.id.textView186);
        TextView views = findViewById(R.id.textView195);
        TextView views_data = findViewById(R.id.textView198);
        TextView liked_data = findViewById(R.id.textView200);
        TextView loved_data = findViewById(R.id.textView199);

        SQLiteDatabase db_r = dbHelper.getReadableDatabase();
        // Columns are read as strings; if several rows match, the loop leaves the last row's
        // values in the three views.
        Cursor cc = db_r.rawQuery("SELECT * FROM hymn_stats WHERE abbrev=? AND index_id=?",new String[]{abbrev, index},null);
        if (cc != null && cc.moveToFirst())
        {
            do{
                String no_viewed = cc.getString(cc.getColumnIndex("no_viewed"));
                String no_loved = cc.getString(cc.getColumnIndex("no_loved"));
                String no_liked = cc.getString(cc.getColumnIndex("no_liked"));

                views_data.setText(no_viewed);
                liked_data.setText(no_liked);
                loved_data.setText(no_loved);

            }while (cc.moveToNext());
        }
        cc.close();

        //LIKE TOGGLE BUTTON
        ImageView like_btn = findViewById(R.id.imageView67_liked);
        SQLiteDatabase db_rLiked = dbHelper.getReadableDatabase();
        Cursor liked = db_rLiked.rawQuery("SELECT COUNT(id) as liked FROM collection_data WHERE collection_id='5002' AND index_id=? AND abbrev=?",new String[]{index, abbrev},null);
        if (liked !=null){
            // A COUNT query always yields exactly one row, so the result of moveToFirst is not
            // checked.
            liked.moveToFirst();
            int n_liked = liked.getInt(liked.getColumnIndex("liked"));
            if (n_liked>0) {
                like_btn.setImageResource(R.drawable.ic_baseline_thumb_up);
            }else{
                like_btn.setImageResource(R.drawable.ic_baseline_unliked);
            }
            liked.close();
        }
        like_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        // Parses the currently shown number and adds one, so "4" becomes "5". Each
                        // tap inserts another row, and the icon is only ever set to the liked
                        // state here.
                        int button_clicked = Integer.parseInt(liked_data.getText().toString()) + 1;
                        liked_data.setText(String.valueOf(button_clicked));
                        like_btn.setImageResource(R.drawable.ic_baseline_thumb_up);

                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            SQLiteDatabase db = dbHelper.getWritableDatabase();

                            ContentValues values = new ContentValues();
                            values.put("index_id", index);
                            values.put("abbrev", abbrev);
                            values.put("song_title", title);
                            values.put("song_id", song_id);

                            values.put("date", String.valueOf(sdf.format(new Date())));

                            // Uses the same collection id as the count query above, so on the next
                            // open of this screen the icon check finds the row and shows the liked
                            // icon.
                            values.put("collection_id", "5002");
                            // A failed insert is caught below, but the shown count has already
                            // been incremented.
                            db.insertOrThrow("collection_data", null, values);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
            }
        });

        ImageView love_btn = findViewById(R.id.imageView68_love);
        SQLiteDatabase db_rLoved = dbHelper.getReadableDatabase();
        Cursor loved = db_rLoved.rawQuery("SELECT COUNT(id) as loved FROM collection_data WHERE collection_id='5001' AND index_id=? AND abbrev=?",new String[]{index, abbrev},null);
        if (loved !=null){
            loved.moveToFirst();
            int n_loved = loved.getInt(loved.getColumnIndex("loved"));
            if (n_loved>0) {
                love_btn.setImageResource(R.drawable.ic_baseline_favorite_24);
            }else{
                love_btn.setImageResource(R.drawable.ic_baseline_unfavorite);
            }
            loved.close();
        }
        love_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                            // Same increment-then-insert sequence as the like button, against the
                            // love count and its own collection id.
                            int button_clicked = Integer.parseInt(loved_data.getText().toString()) + 1;
                            loved_data.setText(String.valueOf(button_clicked));
                            love_btn.setImageResource(R.drawable.ic_baseline_favorite_24);

                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                SQLiteDatabase db = dbHelper.getWritableDatabase();

                                ContentValues values = new ContentValues();
                                values.put("index_id", index);
                                values.put("abbrev", abbrev);
                                values.put("song_title", title);
                                values.put("song_id", song_id);

                                values.put("date", String.valueOf(sdf.format(new Date())));

                                // Matches the collection id in the love count query, which drives
                                // the icon choice on the next open.
                                values.put("collection_id", "5001");
                                db.insertOrThrow("collection_data", null, values);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
            }
        });

        Button btn_inspiration = findViewById(R.id.button20);
        btn_inspiration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces the whole content view, so the views found above are no longer on
                // screen. The lookups below search the new layout.
                setContentView(R.layout.custom_bottom_inspirations);

                EditText content = findViewById(R.id.inspiration_content);
                // Read once when the panel opens; the value is the empty string if nothing was
                // ever stored.
                String access_id  = song_profile.this.sharedPreferences.getString("access_id","");

                Button btn = findViewById(R.id.button19);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        SQLiteDatabase db = song_profile.this.dbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();

                        values.put("date", date);
                        values.put("index_id", song_profile.this.index);
                        values.put("abbrev", song_profile.this.abbrev);
                        values.put("song_title", title);
                        values.put("content", content.getText().toString());
                        values.put("access_id", access_id);

                        // With SQLite REPLACE, a row that conflicts on the table's unique keys is
                        // deleted and this one is inserted in its place.
                        db.replaceOrThrow("inspirations",null,values);

                        Toast.makeText(getApplicationContext(),"Thank you for sharing...",Toast.LENGTH_SHORT).show();
                        // Closes the activity right after saving, so the inspiration panel is not
                        // left showing.
                        finish();
                    }
                });
            }
        });

        //GET LOCAL DB INSTANCE TO READ TABLES
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // The table name comes from abbrev and cannot be bound as a parameter, so it is quoted
        // instead; the row id is bound normally.
        Cursor c = database.rawQuery("SELECT * FROM "+quoteIdentifier(abbrev)+" WHERE id=?",new String[]{index},null);

        // Counts rows for this hymn across every collection_id, so each like and each love tap
        // adds one to this figure.
        Cursor c_ = database.rawQuery("SELECT COUNT(id) as views FROM collection_data WHERE abbrev=? AND index_id=?",new String[]{abbrev, index},null);

        if ( (c != null) && (c.moveToFirst()) ) {
            do {
                String category_ = c.getString(c.getColumnIndex("category"));
                String reference_ = c.getString(c.getColumnIndex("reference"));
                String author_ = c.getString(c.getColumnIndex("author"));

                // A category of "1" or "2" is mapped directly. Otherwise, only gbf hymns fall back
                // to their index, as traced below.
                if (category_.contentEquals("1"))
                {
                    category.setText("Arabic");

                }else if ( category_.contentEquals("2") )
                {
                    category.setText("English");

                }else if ( abbrev.contentEquals("gbf") )
                {
                    // Throws NumberFormatException if index is not numeric. For example, index
                    // "100" shows Arabic and index "400" shows English.
                    if (Integer.valueOf(index)<362)
                    {
                        category.setText("Arabic");
                    }else{
                        category.setText("English");
                    }

                }else{
                    category.setText("Unspecified");
                }

                // Treats a blank author or the literal text "null" as missing. The reference check
                // below does not trim, so a reference made only of spaces is shown as it is.
                if (author_.trim().contentEquals("")||author_.contentEquals("null"))
                {
                    author.setText("Unkown");
                }else{
                    author.setText(author_);
                }

                if (reference_.contentEquals("")||reference_.contentEquals("null"))
                {
                    reference.setText("No Reference found");
                }else{
                    reference.setText(reference_);
                }

            } while (c.moveToNext());
        }
        c.close();

        // As with the stats query, the last row wins, but a COUNT gives only one row.
        if ( (c_ != null) && (c_.moveToFirst()) )
        {
            do{
                String views_ = c_.getString(c_.getColumnIndex("views"));
                views.setText(views_);

            }while (c_.moveToNext());
        }
        c_.close();

        TextView content = findViewById(R.id.textView209);
        Cursor cont = database.rawQuery("SELECT date, content FROM inspiration WHERE index_id=? AND abbrev=? ORDER BY date DESC",new String[]{index, abbrev},null);
        // When rows exist, the loop walks them all from the newest date down.
        if (cont !=null || cont.getCount()>0)
        {
            while (cont.moveToNext())
            {
                String content_ins = cont.getString(cont.getColumnIndex("content"));
                // Each non-empty row overwrites the text, so with descending date order the
                // earliest-dated non-empty content is what remains shown.
                if(content_ins != null && !content_ins.contentEquals(""))
                {
                    content.setText(content_ins);
                }
            }
        }
        cont.close();

    }

    /**
     * Wraps a name in double quotes and doubles any embedded quote, so ab"c becomes "ab""c".
     * String.valueOf turns a null name into the quoted text null rather than throwing.
     */
    private static String quoteIdentifier(String name) {
        return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
    }
}
