/*
 * Supplies People suggestions for an autocomplete view, showing id, name and last name in the
 * index row layout. The full list is copied into tempItems at construction. Each filter run
 * matches names against that copy and replaces the adapter's contents with the matches. This also
 * changes the list passed in, because the base ArrayAdapter holds that list directly.
 */
package com.dormerex.myhymnbookproject.ui.index;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.dormerex.myhymnbookproject.R;

import java.util.ArrayList;
import java.util.List;

public class PeopleAdapter extends ArrayAdapter<People> {
    Context context;
    int resource, textViewResourceId;
    /**
     * items is the passed list that the base adapter shows, tempItems is the unfiltered copy, and
     * suggestions is the latest match list.
     */
    List<People> items, tempItems, suggestions;

    public PeopleAdapter(Context context, int resource, int textViewResourceId, List<People> objects) {
        super(context, resource, textViewResourceId, objects);
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.items = objects;
        // copy kept so filtering always starts from the full list
        tempItems = new ArrayList<People>(items);
        suggestions = new ArrayList<People>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Recycled rows are reused; a view is inflated only when none is supplied.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.myindexlist, parent, false);
        }
        People people = items.get(position);
        if (people != null) {
            TextView titleText = view.findViewById(R.id.txt_title);
            TextView subtitleText = view.findViewById(R.id.txt_description);
            TextView num = view.findViewById(R.id.txt_number);

            if (titleText != null) {
                subtitleText.setText(people.getlastName());
            }
            num.setText(people.getId());
            titleText.setText(people.getName());

        }
        return view;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    /**
     * Custom Filter implementation for custom suggestions we provide.
     */
    Filter nameFilter = new Filter() {
        // Supplies the text placed in the input field when a suggestion is picked.
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((People) resultValue).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // each run fills a new list, so the list being published is never cleared under it
                suggestions = new ArrayList<People>();
                // Case-insensitive substring match on the name: "an" matches both "Anna" and
                // "Dan".
                for (People people: tempItems) {
                    if (people.getName().toLowerCase().contains(constraint.toString().toLowerCase())){
                        suggestions.add(people);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // A null query yields empty results with count 0, which publishResults ignores.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<People> filterList = (ArrayList<People>) results.values;
            // With no matches the previous list stays on screen rather than being emptied;
            // otherwise the adapter is cleared and refilled with the matches.
            if (results != null && results.count > 0) {
                clear();
                for (People people : filterList) {
                    add(people);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
