/*
 * Shows one custom_list_hymnbook row per Hymnbook_Model. getView inflates a row only when no
 * recycled view is passed in, then sets its image, title and description from the model at that
 * position by looking up each view by id on every call.
 */
package com.dormerex.myhymnbookproject.ui.index;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormerex.myhymnbookproject.R;

import java.util.ArrayList;

/**
 * Rows of the active hymnbooks to choose from (custom_list_hymnbook): picture, name, description.
 */
public class Hymnbook_Adapter extends ArrayAdapter<Hymnbook_Model> {

    public Hymnbook_Adapter(ArrayList<Hymnbook_Model> hymnbooks, Context context) {
        super(context, R.layout.custom_list_hymnbook, hymnbooks);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.custom_list_hymnbook, parent, false);
        }
        // getImg must return a drawable resource id, because setImageResource takes an int
        // resource.
        Hymnbook_Model hymnbook = getItem(position);
        ((ImageView) view.findViewById(R.id.img)).setImageResource(hymnbook.getImg());
        ((TextView) view.findViewById(R.id.txt_title)).setText(hymnbook.getName());
        ((TextView) view.findViewById(R.id.txt_description)).setText(hymnbook.getDescription());
        return view;
    }
}
