/*
 * Builds a table with one row per stored hymnbook, showing its name, its type and how many songs
 * it holds. Hymnbooks come from hymn_details, and each song count comes from a separate table
 * named after that hymnbook's abbrev. The table is filled once when the view is created, as the
 * fourth page of the pager in HymnbooksFragment.
 */
package com.dormerex.myhymnbookproject.ui.hymnbook;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dormerex.myhymnbookproject.R;
import com.dormerex.myhymnbookproject.database.DBHelper;

import java.io.IOException;

public class StatisticsFragment extends Fragment {
    DBHelper dbHelper;
    public StatisticsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistics, container, false);

        try {
            dbHelper = new DBHelper(getContext());//initializing the database
        } catch (IOException e) {
            e.printStackTrace();
        }

        TableLayout mTableLayout = view.findViewById(R.id.hymnbooks);

        TableRow row;
        SQLiteDatabase newDB;
        try {
            newDB = dbHelper.getReadableDatabase();
            Cursor c = newDB.rawQuery("SELECT * FROM hymn_details", null);
            // An empty hymn_details table adds no rows, leaving only what the layout itself
            // defines.
            if (c != null && c.moveToFirst()) {
                do {
                    String hymn = c.getString(c.getColumnIndex("name"));
                    String abbrev =  c.getString(c.getColumnIndex("abbrev"));
                    String type = c.getString(c.getColumnIndex("type"));

                    row = new TableRow(getContext());

                    TextView tv_hymn = new TextView(getContext());
                    tv_hymn.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

                    TextView tv_type = new TextView(getContext());
                    tv_type.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

                    TextView tv_songs = new TextView(getContext());
                    tv_songs.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));


                    tv_hymn.setText(hymn );
                    tv_hymn.setPadding(5, 5, 5, 5);

                    tv_type.setText(type);
                    tv_type.setPadding(5, 5, 5, 5);


                    // Table names cannot be bound as parameters, so the abbrev is quoted as an
                    // identifier instead. A hymnbook without its own table throws SQLiteException,
                    // which the outer catch handles; this ends the loop and leaves the rows added
                    // so far in place.
                    Cursor count = newDB.rawQuery("SELECT COUNT(song_id) as songs FROM " + quoteIdentifier(abbrev), null);
                    // A fresh cursor sits before its first row, so moveToNext lands on the single
                    // COUNT row.
                    count.moveToNext();
                    Integer songs = count.getInt(count.getColumnIndex("songs"));
                    count.close();
                    tv_songs.setText(songs.toString());
                    tv_songs.setPadding(55, 5, 5, 5);

                    try {
                        row.addView(tv_hymn);
                        row.addView(tv_type);
                        row.addView(tv_songs);

                        mTableLayout.addView(row);
                    } catch (Exception e) {
                        Log.e("error", e.getMessage());
                    }
                } while (c.moveToNext());
            }
            c.close();
        } catch(SQLiteException e) {
            Log.e(getClass().getSimpleName(), "Could not create or Open the database");
        }
        return view;
    }

    /**
     * Wraps the name in double quotes and doubles any quote inside it, so gbf becomes "gbf" and
     * a"b becomes "a""b". The name then stays a single SQL identifier.
     */
    private static String quoteIdentifier(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }
}
