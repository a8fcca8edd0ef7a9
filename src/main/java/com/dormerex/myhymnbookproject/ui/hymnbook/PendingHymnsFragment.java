/*
 * Shows, in one text view, the number of subscription rows whose status is exactly 'Pending'. It
 * is the second page of the pager in HymnbooksFragment. The count is read once when the view is
 * created, so it stays fixed until the view is rebuilt.
 */
package com.dormerex.myhymnbookproject.ui.hymnbook;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dormerex.myhymnbookproject.R;
import com.dormerex.myhymnbookproject.database.DBHelper;

import java.io.IOException;

public class PendingHymnsFragment extends Fragment {
    DBHelper dbHelper;
    public PendingHymnsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_pending_hymns, container, false);

        TextView active = view.findViewById(R.id.textView51_pending);

        try {
            dbHelper = new DBHelper(getContext());//initializing the database
            SQLiteDatabase newDB = dbHelper.getReadableDatabase();
            // A COUNT query always returns exactly one row, so the loop sets the text once. When
            // no rows match, the text shows "0".
            Cursor c = newDB.rawQuery("SELECT COUNT(id) as num FROM subscription WHERE status='Pending'", null,null);
            c.moveToFirst();
            if (c.moveToFirst()) {
                do {
                    String num = c.getString(c.getColumnIndex("num"));
                    active.setText(num);
                                    } while (c.moveToNext());
            }
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return view;
    }
}
