package com.dormerex.myhymnbookproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dormerex.myhymnbookproject.ui.index.HymnSubModel;
import com.dormerex.myhymnbookproject.ui.splash.SplashActivity;
import com.dormerex.myhymnbookproject.ui.user.GroupAdmin;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** J7 subscribing to a hymnbook and J8 the group admin's approval, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    static final String USER = "HYM-SUB001", ADMIN = "HYM-ADM001";

    @Rule
    public StandIn standIn = new StandIn();

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        standIn.settle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Opens the Dashboard tab and clicks the hymnbook named name in its list: the hymnbook dialog. */
    private Dialog hymnbook(MainActivity activity, String name) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        standIn.settle();
        ListView list = activity.findViewById(R.id.hymnlist);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((HymnSubModel) list.getAdapter().getItem(i)).getName().equals(name)) {
                shadowOf(list).performItemClick(i);
                idle();
                return ShadowDialog.getLatestDialog();
            }
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void subscribingFromTheDashboardIsPendingAndShownAfterTheNextSync() throws Exception {
        standIn.registerUser(USER, "Mary Ann", "0922000111");
        Dialog dialog = hymnbook(start(), "Gudele Hymns");
        ((Spinner) dialog.findViewById(R.id.spinner2)).setSelection(1);
        idle();
        assertEquals("SS\u00a3 3900", text(dialog, R.id.textView34));
        dialog.findViewById(R.id.button6).performClick();
        standIn.settle();
        String subs = standIn.call("subs_info", "access_id", USER);
        assertTrue(subs, subs.contains("\"status\":\"Pending\"") && subs.contains("\"duration\":\"360\"")
                && subs.contains("\"cost\":\"3900\""));

        dialog = hymnbook(start(), "Gudele Hymns");
        assertEquals("Status: Pending, 360 Days left", text(dialog, R.id.textView33));
        assertEquals(View.GONE, dialog.findViewById(R.id.button6).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.my_subs).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.freqViews).getVisibility());
    }
}
