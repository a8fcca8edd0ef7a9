/*
 * Checks that MainActivity opens on the Home tab and that selecting each bottom navigation item
 * puts that tab's fragment into the nav host. Each tab is checked by its fragment class and by a
 * view that its layout supplies. shown reads whichever fragment currently sits in
 * nav_host_fragment_activity_main. Every tab change is followed by settle before the checks.
 */
package com.dormerex.myhymnbookproject;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.dormerex.myhymnbookproject.ui.dashboard.DashboardFragment;
import com.dormerex.myhymnbookproject.ui.home.HomeFragment;
import com.dormerex.myhymnbookproject.ui.notifications.NotificationsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    private Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
    }

    @Test
    public void startsOnHomeAndSwitchesTabs() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        standIn.settle();
        assertTrue(shown(activity) instanceof HomeFragment);
        assertNotNull(activity.findViewById(R.id.floatingActionButton));

        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_dashboard);
        standIn.settle();
        assertTrue(shown(activity) instanceof DashboardFragment);
        assertNotNull(activity.findViewById(R.id.hymnlist));

        nav.setSelectedItemId(R.id.navigation_notifications);
        standIn.settle();
        assertTrue(shown(activity) instanceof NotificationsFragment);
        assertNotNull(activity.findViewById(R.id.favorites_frame));
    }
}
