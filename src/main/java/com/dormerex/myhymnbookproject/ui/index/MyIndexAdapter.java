/*
 * Shows index rows from four parallel lists (number, title, description and image resource id) and
 * filters them by title. The constructor snapshots every row into MyIndexList objects. The filter
 * matches against that snapshot and rewrites the same four lists in place, so getView reads
 * position i across all four, and the row count follows snumber.
 */
package com.dormerex.myhymnbookproject.ui.index;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormerex.myhymnbookproject.R;

import java.util.ArrayList;
import java.util.List;

public class MyIndexAdapter extends ArrayAdapter<String> {

    /**
     * Latest filter result, read only inside publishResults.
     */
    private List<MyIndexList> exampleList;
    /**
     * Unfiltered rows captured at construction; filtering never changes it, so every query starts
     * from the full set.
     */
    private List<MyIndexList> exampleListFull;
    private final Activity context;
    private final ArrayList<String> snumber;
    private final ArrayList<String> stitle;
    private final ArrayList<String> sdescription;
    private final ArrayList<Integer> simage;


    public MyIndexAdapter(Activity context, ArrayList<String> snumber, ArrayList<String> stitle,
                          ArrayList<String>sdescription,ArrayList<Integer>simage) {
        // snumber becomes the adapter's own backing list, so its size is the row count, and
        // clearing it in publishResults empties the view.
        super(context, R.layout.myindexlist, snumber);
        this.context = context;
        this.snumber = snumber;
        this.stitle = stitle;
        this.sdescription = sdescription;
        this.simage = simage;
        exampleListFull = new ArrayList<>();
        // Each of the four lists needs at least snumber.size() entries. The image id is stored as
        // text and parsed back with Integer.valueOf when results are published.
        for (int i = 0; i < snumber.size(); i++) {
            exampleListFull.add(new MyIndexList(stitle.get(i), snumber.get(i), sdescription.get(i), String.valueOf(simage.get(i))));
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // A new row is inflated on every call; the recycled view argument is not used.
        View rowView = context.getLayoutInflater().inflate(R.layout.myindexlist, null, true);

        TextView titleText = rowView.findViewById(R.id.txt_title);
        ImageView imageView = rowView.findViewById(R.id.img);
        TextView subtitleText = rowView.findViewById(R.id.txt_description);
        TextView num = rowView.findViewById(R.id.txt_number);

        subtitleText.setText(sdescription.get(position));
        num.setText(snumber.get(position));
        imageView.setImageResource(simage.get(position));
        titleText.setText(stitle.get(position));

        return rowView;
    }

    /**
     * Filters exampleListFull, the rows as they were given, by title regardless of case; the
     * result is written back into the parallel lists that getView reads.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<MyIndexList> filteredList = new ArrayList<>();

                // A null or empty query restores every snapshot row. The pattern is lowercased and
                // trimmed, so " GRACE " matches titles containing "grace"; a query of only spaces
                // trims to empty and also keeps every row.
                if (constraint == null || constraint.length() == 0) {
                    filteredList = exampleListFull;
                } else {
                    String filterPattern = constraint.toString().toLowerCase().trim();

                    for (MyIndexList item : exampleListFull) {
                        if (item.getStitle().toLowerCase().contains(filterPattern)) {
                            filteredList.add(item);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredList;

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                exampleList = (List<MyIndexList>) results.values;
                // These are the caller's own list objects, so the caller sees the filtered
                // contents as well.
                snumber.clear();
                stitle.clear();
                sdescription.clear();
                simage.clear();
                for (MyIndexList item : exampleList) {
                    snumber.add(item.getSnumber());
                    stitle.add(item.getStitle());
                    sdescription.add(item.getSdescription());
                    simage.add(Integer.valueOf(item.getSimage()));
                }
                notifyDataSetChanged();
            }
        };
    }
}
