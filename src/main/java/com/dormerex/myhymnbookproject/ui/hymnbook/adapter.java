/*
 * Adds nothing to ViewPageAdapter: it only forwards the fragment manager and lifecycle. Pages are
 * still supplied through addFragment, in display order.
 */
package com.dormerex.myhymnbookproject.ui.hymnbook;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.dormerex.myhymnbookproject.ui.splash.ViewPageAdapter;

/**
 * The hymnbook tabs' name for ViewPageAdapter.
 */
public class adapter extends ViewPageAdapter {

    public adapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
