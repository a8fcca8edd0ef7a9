/*
 * Setup page that only inflates fragment_splash_5 and returns it. It has no listeners and reads no
 * state, so everything shown comes from the layout.
 */
package com.dormerex.myhymnbookproject.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dormerex.myhymnbookproject.R;

public class splash_5 extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_splash_5, container, false);
        return root;
    }
}
