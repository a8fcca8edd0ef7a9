/*
 * Builds a two-page ViewPager2 from a ViewPageAdapter holding QueueFragment then MembersFragment.
 * A TabLayoutMediator titles the tabs from TAB_TITLES by the same position.
 */
package com.dormerex.myhymnbookproject.ui.user;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.dormerex.myhymnbookproject.R;
import com.dormerex.myhymnbookproject.ui.splash.ViewPageAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Group admin's screen: the subscribers waiting for approval and the approved members, in two tabs.
 */
public class GroupAdmin extends AppCompatActivity {

    /**
     * Indexed by page position, so it needs one entry per page added below. A third page would
     * throw ArrayIndexOutOfBoundsException in the mediator.
     */
    private static final int[] TAB_TITLES = {R.string.tab_text_1, R.string.tab_text_2};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_admin);

        ViewPageAdapter pages = new ViewPageAdapter(getSupportFragmentManager(), getLifecycle());
        pages.addFragment(new QueueFragment());
        pages.addFragment(new MembersFragment());
        ViewPager2 viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(pages);
        TabLayout tabs = findViewById(R.id.tabs);
        // attach() links the tabs to the pager and asks this callback for each tab's title.
        new TabLayoutMediator(tabs, viewPager, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
    }
}
