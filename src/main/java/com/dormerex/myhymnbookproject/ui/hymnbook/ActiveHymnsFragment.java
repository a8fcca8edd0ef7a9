/*
 * Inflates a card showing how many subscription rows have status 'Active', counted with one SQL
 * query each time the view is created. Tapping the card shows a short toast and does nothing else.
 * The count goes straight into the TextView. If DBHelper throws while opening the database, the
 * text keeps whatever the layout defines.
 */
package com.dormerex.myhymnbookproject.ui.hymnbook;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.dormerex.myhymnbookproject.R;
import com.dormerex.myhymnbookproject.database.DBHelper;

import java.io.IOException;

/**
 * A simple {@link Fragment} subclass.
 */
public class ActiveHymnsFragment extends Fragment {

    /**
     * Created anew in onCreateView each time the view is built.
     */
    DBHelper dbHelper;

    /**
     * A public no-argument constructor lets the system recreate the fragment on its own.
     */
    public ActiveHymnsFragment()
    {
        //Empty Constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_hymns, container, false);
        TextView active = view.findViewById(R.id.textView51_active);

        //Fetch Number of Hymns based on Status
        try{
            dbHelper = new DBHelper(getContext());
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // COUNT always returns exactly one row, so the loop body runs once; with no active
            // subscriptions the card shows "0".
            Cursor c = db.rawQuery("SELECT COUNT(id) as num FROM subscription WHERE status='Active'", null, null);
            c.moveToFirst();
            if(c.moveToFirst())
            {
                do
                {
                    String num = c.getString(c.getColumnIndex("num"));
                    // The numeric count is read as a string so it can be passed directly to
                    // setText.
                    active.setText(num);
                }
                while(c.moveToNext());
            }
            c.close();
        }
        catch (IOException e)
        {
            // Only a stack trace is printed; the view is still returned and the click listener
            // still attached.
            e.printStackTrace();
        }

        ConstraintLayout layout = view.findViewById(R.id.active_hymnbook_frag);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a toast is shown; no navigation or data loading happens on tap.
                Toast.makeText(getContext(), "Loading Active Hymnbooks Details...", Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }
}
