/*
 * Hosts one fragment at a time in nav_host_fragment_activity_main and swaps it on each
 * bottom-navigation selection. Each selection builds a new fragment instance and replaces the
 * current one, so no fragment state carries over between tabs.
 */
package com.dormerex.myhymnbookproject;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dormerex.myhymnbookproject.ui.dashboard.DashboardFragment;
import com.dormerex.myhymnbookproject.ui.home.HomeFragment;
import com.dormerex.myhymnbookproject.ui.notifications.NotificationsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The app's start: Home, Dashboard and Account tabs under a bottom navigation.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // The listener returns true for every item, including ids not matched below, which marks
        // the tapped item as selected.
        navView.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.navigation_home) {
                show(new HomeFragment());
            } else if (id == R.id.navigation_dashboard) {
                show(new DashboardFragment());
            } else if (id == R.id.navigation_notifications) {
                show(new NotificationsFragment());
            }
            return true;
        });
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // shown fragment, and adding Home here would replace it.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    /**
     * Uses replace rather than add, so the container holds only the newest fragment, and no back
     * stack entry is recorded.
     */
    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment_activity_main, fragment)
                .commit();
    }
}
