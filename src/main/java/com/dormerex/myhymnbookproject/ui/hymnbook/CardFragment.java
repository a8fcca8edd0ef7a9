/*
 * Supplies the pages of a ViewPager2: ViewPagerAdapter creates three pages, each a CardFragment
 * given its position through the arguments Bundle. onCreate reads that position before the view
 * callbacks run. onViewCreated then uses it to pick the background color from COLOR_MAP and to
 * label the card. onCreateView also reads every name from hymn_details into data before inflating
 * the card layout.
 */
package com.dormerex.myhymnbookproject.ui.hymnbook;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dormerex.myhymnbookproject.R;
import com.dormerex.myhymnbookproject.database.DBHelper;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CardFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CardFragment extends Fragment {
    // argument key for the card position
    private static final String ARG_COUNT = "param1";

    /**
     * Page position, read from the arguments in onCreate; it also serves as the COLOR_MAP index.
     */
    private Integer counter;
    DBHelper dbHelper;
    /**
     * Raw list of hymn names. It is never cleared, so each onCreateView call appends a further
     * copy of every name.
     */
    ArrayList data = new ArrayList();

    /**
     * Indexed by page position: five entries cover positions 0 to 4, and the adapter produces
     * positions 0 to 2.
     */
    private int[] COLOR_MAP = {
            R.color.purple_700,
            R.color.redmaron,
            R.color.gray,
            R.color.orange,
            R.color.creamy
    };

    public CardFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param counter position of the card.
     * @return A new instance of fragment CardFragment.
     */
    public static CardFragment newInstance(Integer counter) {
        CardFragment fragment = new CardFragment();
        Bundle args = new Bundle();
        // Keeping the position in the arguments Bundle lets it survive when the system recreates
        // the fragment through the empty constructor.
        args.putInt(ARG_COUNT, counter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            counter = getArguments().getInt(ARG_COUNT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The position picks the color directly; for example, position 1 gives redmaron.
        view.setBackgroundColor(ContextCompat.getColor(getContext(), COLOR_MAP[counter]));
        TextView textView = view.findViewById(R.id.fragment_cardview);
        // The label shows the zero-based position, so the first page reads "Category of Hymnbook:
        // 0".
        textView.setText("Category of Hymnbook: " + counter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Fetch Data from the database
        try{
            dbHelper = new DBHelper(getContext());
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // Reads every row; only the name column is kept.
            Cursor cursor = db.rawQuery("SELECT * FROM hymn_details", null, null);
            if(cursor.moveToFirst())
            {
                do
                {
                    String d = cursor.getString(cursor.getColumnIndex("name"));
                    data.add(d);
                }
                while(cursor.moveToNext());
            }
            cursor.close();

        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_card, container, false);
    }

    public static class ViewPagerAdapter extends FragmentStateAdapter {
        /**
         * Fixed page count; ViewPager2 asks for positions 0, 1 and 2.
         */
        private final int CARD_ITEM_SIZE = 3;

        public ViewPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Fragment fragment = new ActiveHymnsFragment();
            // Each page is a fresh CardFragment keyed by its position, which later sets its color
            // and label.
            fragment = CardFragment.newInstance(position);
            return fragment;
        }

        @Override
        public int getItemCount() {
            return CARD_ITEM_SIZE;
        }



    }
}
