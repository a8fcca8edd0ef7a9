/*
 * Builds its view from FragmentSplashIntroBinding without attaching it to the container, since the
 * fragment manager adds it. It returns the binding's root and does not keep the binding.
 */
package com.dormerex.myhymnbookproject.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dormerex.myhymnbookproject.databinding.FragmentSplashIntroBinding;

/**
 * First page of the get-started pages.
 */
public class splashIntro extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return FragmentSplashIntroBinding.inflate(inflater, container, false).getRoot();
    }
}
