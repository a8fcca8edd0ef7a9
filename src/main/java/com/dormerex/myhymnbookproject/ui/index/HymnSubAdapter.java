/*
 * Fills one layout_hymnbooks row per HymnSubModel. It reuses a recycled row by binding it,
 * otherwise inflates one, and writes the name into one text view and description plus status into
 * the other.
 */
package com.dormerex.myhymnbookproject.ui.index;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dormerex.myhymnbookproject.databinding.LayoutHymnbooksBinding;

import java.util.ArrayList;

/**
 * Rows of the hymnbooks one can subscribe to (layout_hymnbooks): name, and description with its
 * status note.
 */
public class HymnSubAdapter extends ArrayAdapter<HymnSubModel> {

    public HymnSubAdapter(ArrayList<HymnSubModel> hymnbooks, Context context) {
        super(context, 0, hymnbooks);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutHymnbooksBinding row = view == null
                ? LayoutHymnbooksBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : LayoutHymnbooksBinding.bind(view);
        HymnSubModel hymnbook = getItem(position);
        row.textView153.setText(hymnbook.getName());
        // Description and status are joined with one space, so "Weekly hymns" and "Active" show as
        // "Weekly hymns Active". A null status shows as "null".
        row.textView154.setText(hymnbook.getDescription() + " " + hymnbook.getStatus());
        return row.getRoot();
    }
}
