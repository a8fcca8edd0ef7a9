/*
 * Fills one layout_feedback row per FeedbackModel. getView binds a recycled row when one is given
 * and otherwise inflates a new one. It then writes the name, issue and date into the row's three
 * text views.
 */
package com.dormerex.myhymnbookproject.ui.index;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dormerex.myhymnbookproject.databinding.LayoutFeedbackBinding;

import java.util.ArrayList;

/**
 * Rows of the complaints list (layout_feedback): sender, issue and date.
 */
public class FeedbackAdapter extends ArrayAdapter<FeedbackModel> {

    public FeedbackAdapter(ArrayList<FeedbackModel> feedbacks, Context context) {
        // Resource 0 is never inflated by the base class, because getView below builds every row
        // itself.
        super(context, 0, feedbacks);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutFeedbackBinding row = view == null
                ? LayoutFeedbackBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : LayoutFeedbackBinding.bind(view);
        FeedbackModel feedback = getItem(position);
        row.textView81.setText(feedback.getName());
        row.textView82.setText(feedback.getIssue());
        row.textView83.setText(feedback.getDate());
        return row.getRoot();
    }
}
