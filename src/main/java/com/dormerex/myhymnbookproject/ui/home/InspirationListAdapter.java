/*
 * Renders each row as a title and a subtitle drawn from two parallel lists. The title list is also
 * the ArrayAdapter's backing data, so filtering works on titles. Each shown row finds its subtitle
 * at its title's index in the full list, so subtitle needs an entry at every index that maintitle
 * has.
 */
package com.dormerex.myhymnbookproject.ui.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dormerex.myhymnbookproject.R;

import java.util.ArrayList;

public class InspirationListAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final ArrayList<String> maintitle;
    private final ArrayList<String> subtitle;

    public InspirationListAdapter(Activity context, ArrayList<String> maintitle, ArrayList<String> subtitle)
    {
        super(context, R.layout.inspiration_listview, maintitle);

        this.context = context;
        this.maintitle = maintitle;
        this.subtitle = subtitle;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater layoutInflater = context.getLayoutInflater();
        // A new row view is inflated on every call; the view passed in for recycling is not
        // reused.
        View rowView = layoutInflater.inflate(R.layout.inspiration_listview, null, true);

        TextView titleText = rowView.findViewById(R.id.textView207);
        TextView subtitleText = rowView.findViewById(R.id.textView208);

        // a filtered row is looked up in the full lists by its title
        int i = maintitle.indexOf(getItem(position));
        titleText.setText(maintitle.get(i));
        // The subtitle is taken at the title's index, not at the row position, so it stays correct
        // while a filter is active.
        subtitleText.setText(subtitle.get(i));

        return rowView;
    }
}
