/*
 * Drives subscribing and its approval end to end under Robolectric. A subscriber picks a hymnbook
 * in the Dashboard list or on the Get Started pages, chooses a duration and subscribes; a group
 * admin then finds the Pending request in GroupAdmin's queue and approves or rejects it. Server
 * state is seeded and read back through the StandIn rule. After each click the test either idles
 * the main looper or calls settle before it asserts anything. The helpers chain: queue seeds both
 * users and opens the admin's queue, firstRow opens a row's dialog, approve enters a passcode, and
 * status reads the outcome back from the server.
 */
package com.dormerex.myhymnbookproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dormerex.myhymnbookproject.ui.index.HymnSubModel;
import com.dormerex.myhymnbookproject.ui.splash.SplashActivity;
import com.dormerex.myhymnbookproject.ui.user.GroupAdmin;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Subscribing to a hymnbook and the group admin's approval, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /**
     * The subscriber and admin access ids; queue registers both, while the subscriber-only tests
     * register just USER.
     */
    static final String USER = "HYM-SUB001", ADMIN = "HYM-ADM001";

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Runs the tasks queued on the main looper, such as a dialog being shown or a spinner's
     * selection listener, so their effects are visible to the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Assumes id names a TextView inside the dialog; a missing view gives null and then a
     * NullPointerException, which fails the test.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Opens the Dashboard tab and clicks the hymnbook named name in its list: the hymnbook dialog. */
    private Dialog hymnbook(MainActivity activity, String name) {
        // The dashboard list's adapter must hold HymnSubModel items. The first item whose name
        // matches is clicked, and the dialog shown last is returned.
        standIn.openTab(activity, R.id.navigation_dashboard);
        ListView list = activity.findViewById(R.id.hymnlist);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((HymnSubModel) list.getAdapter().getItem(i)).getName().equals(name)) {
                shadowOf(list).performItemClick(i);
                idle();
                return ShadowDialog.getLatestDialog();
            }
        }
        // Reached only when no row has that name, which fails the calling test with a readable
        // message.
        throw new AssertionError(name + " not listed");
    }

    /** Opens the Account tab, picks its menu item users (shown to admins) and starts the GroupAdmin that it opens. */
    private GroupAdmin groupAdmin(MainActivity activity) {
        standIn.openTab(activity, R.id.navigation_notifications);
        Menu menu = shadowOf(activity).getOptionsMenu();
        // Fails fast if the admin's role did not reach the app, since the users item is only shown
        // to admins.
        assertTrue(menu.findItem(R.id.users).isVisible());
        menu.performIdentifierAction(R.id.users, 0);
        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the shadow and GroupAdmin is built from it by hand.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupAdmin.class.getName(), intent.getComponent().getClassName());
        GroupAdmin admin = Robolectric.buildActivity(GroupAdmin.class, intent).setup().get();
        standIn.settle();
        return admin;
    }

    /** Mary's Pending ghs and soc subscriptions, and the queue of an admin of group abbrev ("all" = every hymnbook), passcode 4321. */
    private ListView queue(String abbrev) throws Exception {
        standIn.registerUser(USER, "Mary Ann", "0922000111");
        // Both subscriptions are Pending and dated today: ghs for 180 days, seeded first, and soc
        // with duration 0.
        standIn.subscribe(USER, "ghs", "180", LocalDate.now().toString(), "Pending");
        standIn.subscribe(USER, "soc", "0", LocalDate.now().toString(), "Pending");
        standIn.registerUser(ADMIN, "Paul Admin", "0922000999");
        // The group name and abbrev are both set to abbrev: "all" lets the admin see every
        // hymnbook, while "ghs" limits the admin to ghs.
        standIn.server.setRole(ADMIN, "admin", abbrev, abbrev);
        // Sets the admin's passcode to 4321, the value the passing approvals use.
        standIn.call("web_access/update", "access_id", ADMIN, "pwd", "4321");
        ListView queue = groupAdmin(standIn.startApp()).findViewById(R.id.queue_members);
        // An "all" admin queues both Pending rows, while a single-group admin queues only its own,
        // so the count is 2 or 1.
        assertEquals(abbrev.equals("all") ? 2 : 1, queue.getAdapter().getCount());
        return queue;
    }

    /**
     * Opens the dialog of the queue's first row. The tests that call this read ghs afterwards, so
     * they rely on ghs being listed first.
     */
    private static Dialog firstRow(ListView queue) {
        shadowOf(queue).performItemClick(0);
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void approve(Dialog dialog, String passcode) {
        // button11 is clicked once before the passcode is typed and once after it; the tests read
        // the outcome from toasts and from the server's status.
        dialog.findViewById(R.id.button11).performClick();
        ((EditText) dialog.findViewById(R.id.pass_code)).setText(passcode);
        dialog.findViewById(R.id.button11).performClick();
    }

    /**
     * Returns the status of the first subscription listed for abbrev, or null when the subscriber
     * has none; if a hymnbook has several subscriptions, later ones are not seen.
     */
    private String status(String abbrev) throws Exception {
        JSONArray subs = new JSONArray(standIn.call("subs_info", "access_id", USER));
        for (int i = 0; i < subs.length(); i++) {
            if (subs.getJSONObject(i).getString("abbrev").equals(abbrev)) return subs.getJSONObject(i).getString("status");
        }
        return null;
    }

    @Test
    public void subscribingFromTheDashboardIsPendingAndShownAfterTheNextSync() throws Exception {
        standIn.registerUser(USER, "Mary Ann", "0922000111");
        Dialog dialog = hymnbook(standIn.startApp(), "Gudele Hymns");
        ((Spinner) dialog.findViewById(R.id.spinner2)).setSelection(1);
        // The selection listener runs only once the looper is idled. Index 1 of Gudele Hymns'
        // duration spinner costs 3900, and the server check below shows it as 360 days.
        idle();
        assertEquals("SS\u00a3 3900", text(dialog, R.id.textView34));
        // button6 is the subscribe button; settle lets the request reach the server before
        // subs_info is read.
        dialog.findViewById(R.id.button6).performClick();
        standIn.settle();
        String subs = standIn.call("subs_info", "access_id", USER);
        assertTrue(subs, subs.contains("\"status\":\"Pending\"") && subs.contains("\"duration\":\"360\"")
                && subs.contains("\"cost\":\"3900\""));

        // The app is started again because, as the test name says, the dialog reflects the new
        // subscription only after the next sync.
        dialog = hymnbook(standIn.startApp(), "Gudele Hymns");
        assertEquals("Status: Pending, 360 Days left", text(dialog, R.id.textView33));
        // Once a subscription is Pending, the subscribe button is hidden and the subscription and
        // frequency views are shown.
        assertEquals(View.GONE, dialog.findViewById(R.id.button6).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.my_subs).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.freqViews).getVisibility());
    }

    @Test
    public void priceFollowsTheChosenDurationAndSongbooksHaveOne() throws Exception {
        standIn.registerUser(USER, "Mary Ann", "0922000111");
        MainActivity activity = standIn.startApp();
        Dialog dialog = hymnbook(activity, "Gudele Hymns");
        Spinner duration = dialog.findViewById(R.id.spinner2);
        // Expected prices for spinner indexes 0 to 3 of Gudele Hymns. Index 0's 2000 matches the
        // 180-day subscription made in the Get Started test.
        String[] prices = {"2000", "3900", "7900", "14100"};
        for (int i = 0; i < prices.length; i++) {
            duration.setSelection(i);
            idle();
            assertEquals("SS\u00a3 " + prices[i], text(dialog, R.id.textView34));
        }
        // Guna Bita Farah, a songbook, has one fixed price of 3500, so its duration spinner is
        // disabled.
        dialog = hymnbook(activity, "Guna Bita Farah");
        assertEquals("SS\u00a3 3500", text(dialog, R.id.textView34));
        assertFalse(dialog.findViewById(R.id.spinner2).isEnabled());
    }

    @Test
    public void daysLeftAreCountedFromTheSubscriptionDateAndARunOutDurationExpires() throws Exception {
        standIn.registerUser(USER, "Mary Ann", "0922000111");
        // ghs was dated 10 days ago for 180 days, so 180 - 10 = 170 days remain. elh was dated 181
        // days ago for 180 days, so it has run out by one day and must show as Expired, even
        // though the server still says Active.
        standIn.subscribe(USER, "ghs", "180", LocalDate.now().minusDays(10).toString(), "Active");
        standIn.subscribe(USER, "elh", "180", LocalDate.now().minusDays(181).toString(), "Active");
        MainActivity activity = standIn.startApp();
        Dialog dialog = hymnbook(activity, "Gudele Hymns");
        assertEquals("Status: Active, 170 Days left", text(dialog, R.id.textView33));
        // textView48 holds the bare count of days left, without the status wording.
        assertEquals("170", text(dialog, R.id.textView48));

        dialog = hymnbook(activity, "El-shaddai Hymns");
        assertEquals("Status: Expired, Please Subscribe...", text(dialog, R.id.textView33));
        // An expired subscription gets its subscribe button back.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.button6).getVisibility());
    }

    @Test
    public void longPressOnSubscribeOffersOfflineActivationForSongbooksOnly() throws Exception {
        standIn.registerUser(USER, "Mary Ann", "0922000111");
        MainActivity activity = standIn.startApp();
        Dialog dialog = hymnbook(activity, "Guna Bita Farah");
        // On a songbook, a long press opens a dialog whose texts include offline activation; on a
        // hymnbook such as Gudele Hymns it only shows a toast.
        dialog.findViewById(R.id.button6).performLongClick();
        idle();
        assertTrue(shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Offline activation"));

        hymnbook(activity, "Gudele Hymns").findViewById(R.id.button6).performLongClick();
        assertEquals("Option not available...", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Joins the texts of a view tree, one per line. Unlike print in StartApp, it includes views
     * whatever their visibility, and it stops at any TextView instead of looking further down.
     */
    private static String shownText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(shownText(((ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return all.toString();
    }

    @Test
    public void subscribingFromTheGetStartedHymnbookPage() throws Exception {
        standIn.registerUser(USER, "Mary Ann", "0922000111");
        MainActivity activity = standIn.startApp();
        // The btn_getStarted menu item starts SplashActivity. Robolectric only records the intent,
        // so the activity is built from it.
        shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.btn_getStarted, 0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ((ViewPager2) splash.findViewById(R.id.view_pager2)).setCurrentItem(3, false);
        // The pager has just jumped to its fourth page without animation; button26 there opens the
        // hymnbook list.
        idle();
        splash.findViewById(R.id.button26).performClick();
        // Row 2 of splash_hymnbooks must be Gudele Hymns, as the ghs subscription checked below
        // shows.
        shadowOf((ListView) splash.findViewById(R.id.splash_hymnbooks)).performItemClick(2);
        View page = splash.findViewById(R.id.hymn_subscribe);
        assertEquals("SS\u00a3 2000", ((TextView) page.findViewById(R.id.textView34)).getText().toString());
        // button27 subscribes from this page with the preselected price of 2000, which the server
        // records as 180 days.
        page.findViewById(R.id.button27).performClick();
        standIn.settle();
        String subs = standIn.call("subs_info", "access_id", USER);
        assertTrue(subs, subs.contains("\"abbrev\":\"ghs\"") && subs.contains("\"status\":\"Pending\"")
                && subs.contains("\"duration\":\"180\""));
    }

    @Test
    public void approvingWithThePasscodeActivatesTheSubscriptionForTheSubscribersNextSync() throws Exception {
        // Approves the first queued row, ghs, with the passcode that queue set.
        approve(firstRow(queue("all")), "4321");
        standIn.settle();
        assertEquals("Active", status("ghs"));

        // A fresh GroupAdmin is built so its members page, pager index 1, can be loaded; it must
        // list only the one subscription that was approved.
        Intent again = new Intent(RuntimeEnvironment.getApplication(), GroupAdmin.class);
        GroupAdmin admin = Robolectric.buildActivity(GroupAdmin.class, again).setup().get();
        ((ViewPager2) admin.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        standIn.settle();
        assertEquals(1, ((ListView) admin.findViewById(R.id.list_members)).getAdapter().getCount());

        // The subscription was dated today, so after the next start's sync the subscriber sees all
        // 180 days left.
        standIn.registerUser(USER, "Mary Ann", "0922000111");
        Dialog dialog = hymnbook(standIn.startApp(), "Gudele Hymns");
        assertEquals("Status: Active, 180 Days left", text(dialog, R.id.textView33));
    }

    @Test
    public void aWrongPasscodeApprovesNothingAndARejectionIsReportedOnceTheServerHasIt() throws Exception {
        ListView queue = queue("all");
        // 1111 is not the passcode queue set, so a toast reports it and ghs stays Pending on the
        // server.
        approve(firstRow(queue), "1111");
        standIn.settle();
        assertEquals("Passcode unrecognized...", ShadowToast.getTextOfLatestToast());
        assertEquals("Pending", status("ghs"));

        // button12 rejects. The server then holds Rejected and records the admin's access id as
        // id_auth.
        firstRow(queue).findViewById(R.id.button12).performClick();
        standIn.settle();
        assertEquals("Subscriber Rejected ... ", ShadowToast.getTextOfLatestToast());
        assertEquals("Rejected", status("ghs"));
        assertTrue(standIn.call("subs_info", "access_id", USER).contains("\"id_auth\":\"" + ADMIN + "\""));

        // The second rejection is made with the server stopped, so the app must report that the
        // rejection was not sent instead of reporting success.
        Dialog second = firstRow(queue);
        standIn.server.stop();
        second.findViewById(R.id.button12).performClick();
        standIn.settle();
        assertEquals("Rejection not sent, try again...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void remadeQueueAndMembersPagesListEachSubscriberOnce() throws Exception {
        ListView queue = queue("all");
        approve(firstRow(queue), "4321");
        standIn.settle();
        // The queue list's context is the GroupAdmin activity that hosts it.
        GroupAdmin admin = (GroupAdmin) queue.getContext();
        ((ViewPager2) admin.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        standIn.settle();
        // f0 and f1 are the tags that ViewPager2's FragmentStateAdapter gives the fragments of its
        // first two pages.
        Fragment queuePage = admin.getSupportFragmentManager().findFragmentByTag("f0");
        Fragment membersPage = admin.getSupportFragmentManager().findFragmentByTag("f1");
        // Both pages' views are remade after their lists were first filled, and each list must
        // still hold exactly one row, so filling a list again must not append duplicates.
        standIn.remakeView(queuePage);
        standIn.remakeView(membersPage);
        assertEquals(1, ((ListView) queuePage.getView().findViewById(R.id.queue_members)).getAdapter().getCount());
        assertEquals(1, ((ListView) membersPage.getView().findViewById(R.id.list_members)).getAdapter().getCount());
    }

    @Test
    public void aGroupAdminQueuesOnlyTheGroupsHymnbookAndSendsItsApproval() throws Exception {
        // A ghs-only admin queues just ghs. Its approval leaves the server status Approved rather
        // than Active, and soc stays Pending.
        approve(firstRow(queue("ghs")), "4321");
        standIn.settle();
        assertEquals("Approved", status("ghs"));
        assertEquals("Pending", status("soc"));
    }
}
