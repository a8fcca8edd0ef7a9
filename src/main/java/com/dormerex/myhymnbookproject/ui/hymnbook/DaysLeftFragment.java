/*
 * Inflates fragment_days_left into the container without attaching it, since the fragment manager
 * adds the returned view itself; it has no other behaviour.
 */
package com.dormerex.myhymnbookproject.ui.hymnbook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dormerex.myhymnbookproject.R;

public class DaysLeftFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_days_left, container, false);
    }
}
