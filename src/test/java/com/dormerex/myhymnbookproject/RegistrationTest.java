/*
 * Robolectric tests for the first-start flow: the get-started pages, the about topics,
 * registration from the first-start dialog, the get-started form and the Account tab, account
 * recovery, and the password-change dialog. Each test launches MainActivity through the StandIn
 * rule, which points the app's api_url at a local server and can call that server's endpoints.
 * After each action, settle() runs the main looper until server calls stop. Checks then read the
 * app's SharedPreferences, its local database, its toasts and dialogs, or query the server
 * directly with call().
 */
package com.dormerex.myhymnbookproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dormerex.myhymnbookproject.ui.splash.SplashActivity;
import com.dormerex.myhymnbookproject.ui.splash.splash_1;
import com.dormerex.myhymnbookproject.ui.splash.splash_2;
import com.dormerex.myhymnbookproject.ui.splash.splash_3;
import com.dormerex.myhymnbookproject.ui.splash.splash_4;
import com.dormerex.myhymnbookproject.ui.splash.splash_5;
import com.dormerex.myhymnbookproject.ui.splash.splash_6;
import com.dormerex.myhymnbookproject.ui.splash.splashIntro;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Get started, about topics, registration, recovery, password change. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * Access id the registration tests expect for the shared details used in fill() (phone
     * 0912345123); passwordDialog() registers this id directly on the server instead.
     */
    static final String USER = "HYM-JOE123";

    /**
     * Before each test the rule starts a fresh server on a free port and saves its base URL as
     * api_url; after each test it stops the server, so no server data carries over between tests.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /** The get-started pages that Home opens on first start. */
    private SplashActivity splash(MainActivity main) {
        // getNextStartedActivity pops the intent, so a second splash(main) on the same activity
        // needs a new launch; building from that intent keeps any extras MainActivity put on it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, next).setup().get();
    }

    /** Swipes to page i and returns its view. */
    private View page(SplashActivity splash, int i) {
        ViewPager2 pager = splash.findViewById(R.id.view_pager2);
        // No smooth scroll; the looper idle after it lets the pager create and attach the fragment
        // before it is looked up.
        pager.setCurrentItem(i, false);
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is the
        // position, so "f" + i is the page at position i.
        return splash.getSupportFragmentManager().findFragmentByTag("f" + i).getView();
    }

    private void fill(Object form, String name, String phone, String email) {
        // form is either a Dialog, searched from its content root, or a page View; the address is
        // always set to the same value.
        View view = form instanceof Dialog ? ((Dialog) form).findViewById(android.R.id.content) : (View) form;
        ((EditText) view.findViewById(R.id.full_name)).setText(name);
        ((EditText) view.findViewById(R.id.contact)).setText(phone);
        ((EditText) view.findViewById(R.id.address)).setText("Juba");
        ((EditText) view.findViewById(R.id.email)).setText(email);
    }

    /**
     * The real active network, captured on the first offline() call so that offline(false) can
     * restore it; null until then.
     */
    private NetworkInfo network;

    /** Takes the network away (off) or gives it back. */
    private void offline(boolean off) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Captured only once: after offline(true) the active info is null, and recapturing it
        // would lose the real network.
        network = network == null ? cm.getActiveNetworkInfo() : network;
        // A null active NetworkInfo is how the app sees no connection.
        shadowOf(cm).setActiveNetworkInfo(off ? null : network);
    }

    private String stored(String accessId) throws Exception {
        // Returns the server's raw body for that access id; the tests treat "[]" as no record.
        return standIn.call("user_info", "access_id", accessId);
    }

    @Test
    public void getStartedPagesSwipeAndTheLastButtonRecordsDone() {
        MainActivity main = standIn.startApp();
        SplashActivity splash = splash(main);
        // Expected page class for each position 0 to 6; splash_4 sits last, after splash_5 and
        // splash_6.
        Class<?>[] pages = {splashIntro.class, splash_1.class, splash_2.class, splash_3.class, splash_5.class, splash_6.class, splash_4.class};
        for (int i = 0; i < pages.length; i++) {
            page(splash, i);
            assertEquals(pages[i], splash.getSupportFragmentManager().findFragmentByTag("f" + i).getClass());
        }
        page(splash, 6).findViewById(R.id.button23).performClick();
        // Tapping the last page's button saves get_started as "done" and finishes SplashActivity.
        assertEquals("done", StandIn.prefs().getString("get_started", ""));
        assertTrue(splash.isFinishing());

        // The options menu reopens the get-started pages even after they were marked done;
        // splash(main) asserts a new SplashActivity launch.
        shadowOf(main).getOptionsMenu().performIdentifierAction(R.id.btn_getStarted, 0);
        splash(main);
    }

    @Test
    public void aboutTopicsOpenGoBackAndToggleMoreLess() {
        View about = page(splash(standIn.startApp()), 1);
        ListView list = about.findViewById(R.id.splash_listview);
        TextView button = about.findViewById(R.id.button24);
        // Position 1 is splash_1, which lists 10 topics.
        assertEquals(10, list.getAdapter().getCount());
        // Position 2 opens the third topic, whose title and text replace the list in
        // layout_scroll.
        shadowOf(list).performItemClick(2);
        assertEquals("What features are available", ((TextView) about.findViewById(R.id.textView213)).getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.textView214)).getText().toString().startsWith("This app comes with many features"));
        assertEquals(View.VISIBLE, about.findViewById(R.id.layout_scroll).getVisibility());
        assertEquals("Back...", button.getText().toString());

        // button24 has three roles: "Back..." returns from a topic to the list, then it toggles
        // layout_about between hidden ("More...") and shown ("Less...").
        button.performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, about.findViewById(R.id.layout_scroll).getVisibility());
        button.performClick();
        assertEquals(View.GONE, about.findViewById(R.id.layout_about).getVisibility());
        assertEquals("More...", button.getText().toString());
        button.performClick();
        assertEquals(View.VISIBLE, about.findViewById(R.id.layout_about).getVisibility());
        assertEquals("Less...", button.getText().toString());
    }

    @Test
    public void firstStartDialogRegistersOnTheStandIn() throws Exception {
        standIn.startApp();
        Dialog dialog = ShadowDialog.getLatestDialog();
        fill(dialog, "John Doe", "0912345123", "john@mail.example");
        dialog.findViewById(R.id.button).performClick();
        // Registration goes to the server asynchronously, so prefs are read only after settle()
        // has waited for the answer.
        standIn.settle();
        assertEquals(USER, StandIn.prefs().getString("access_id", ""));
        assertEquals("0912345123", StandIn.prefs().getString("phone", ""));
        assertTrue(stored(USER).contains("\"phone\":\"0912345123\""));
    }

    @Test
    public void registrationRefusesAnEmptyFieldAndAOneLetterNameAndTrimsTrailingSpaces() throws Exception {
        standIn.startApp();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty email is refused before any call; the same dialog is then reused with new
        // values.
        fill(dialog, "John Doe", "0912345123", "");
        dialog.findViewById(R.id.button).performClick();
        standIn.settle();
        fill(dialog, "J", "0912345123", "john@mail.example");
        dialog.findViewById(R.id.button).performClick();
        standIn.settle();
        // A one-letter name is refused with this toast, and neither prefs nor server get an access
        // id.
        assertEquals("Delete last empty space in your name", ShadowToast.getTextOfLatestToast());
        assertEquals("", StandIn.prefs().getString("access_id", ""));
        assertEquals("[]", stored(USER));
        // Trailing spaces do not block registration.
        fill(dialog, "John Doe   ", "0912345123", "john@mail.example");
        dialog.findViewById(R.id.button).performClick();
        standIn.settle();
        assertEquals(USER, StandIn.prefs().getString("access_id", ""));
        assertTrue(stored(USER).contains("John Doe"));
    }

    @Test
    public void aNewUserIsNotAskedForANewPassword() {
        standIn.startApp();
        // On a first start without saved details, no dialog shown contains the new-password field.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertNull(dialog.findViewById(R.id.editTextTextPassword4));
        }
    }

    @Test
    public void splashFormRegisters() throws Exception {
        View form = page(splash(standIn.startApp()), 2);
        TextView button = form.findViewById(R.id.button25);
        // The first click on button25 only reveals reg_details and relabels it "Submit"; the
        // second click submits.
        button.performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.reg_details).getVisibility());
        fill(form, "Mary Akol", "0955000777", "mary@mail.example");
        assertEquals("Submit", button.getText().toString());
        button.performClick();
        standIn.settle();
        assertEquals("HYM-MOL777", StandIn.prefs().getString("access_id", ""));
        assertTrue(stored("HYM-MOL777").contains("Mary Akol"));
    }

    @Test
    public void splashFormRefusesAOneLetterName() throws Exception {
        View form = page(splash(standIn.startApp()), 2);
        TextView button = form.findViewById(R.id.button25);
        button.performClick();
        fill(form, "M", "0955000777", "mary@mail.example");
        button.performClick();
        standIn.settle();
        assertEquals("", StandIn.prefs().getString("access_id", ""));
    }

    @Test
    public void remadeGetStartedPagesListEachTopicAndHymnbookOnce() {
        SplashActivity splash = splash(standIn.startApp());
        for (int i : new int[]{1, 3}) {
            page(splash, i);
            standIn.remakeView(splash.getSupportFragmentManager().findFragmentByTag("f" + i));
        }
        // After the remake the lists still hold 10 topics and 8 hymnbooks.
        assertEquals(10, ((ListView) page(splash, 1).findViewById(R.id.splash_listview)).getCount());
        assertEquals(8, ((ListView) page(splash, 3).findViewById(R.id.splash_hymnbooks)).getCount());
    }

    /** The Account tab's registration dialog, shown when no name is saved. */
    private Dialog accountDialog(boolean offline, String name) {
        // Marks get-started and orientation as done so the start skips them; no name is saved, so
        // the Account tab shows its registration dialog.
        StandIn.prefs().edit().putString("get_started", "done").putString("orientation", "done").commit();
        MainActivity main = standIn.startApp();
        // The network is cut only after startApp(), so start-up calls still reach the server.
        offline(offline);
        standIn.openTab(main, R.id.navigation_notifications);
        Dialog dialog = ShadowDialog.getLatestDialog();
        fill(dialog, name, "0912345123", "john@mail.example");
        dialog.findViewById(R.id.button).performClick();
        standIn.settle();
        // Returned so a test can refill and resubmit the same dialog.
        return dialog;
    }

    @Test
    public void accountDialogRegistersOnTheStandIn() throws Exception {
        accountDialog(false, "John Doe");
        assertEquals(USER, StandIn.prefs().getString("access_id", ""));
        // The body is passed as the assertion message so a failure shows what the server holds.
        assertTrue(stored(USER), stored(USER).contains("john@mail.example"));
    }

    @Test
    public void accountDialogRefusesAOneLetterNameAndTrimsTrailingSpaces() throws Exception {
        Dialog dialog = accountDialog(false, "J");
        assertEquals("", StandIn.prefs().getString("access_id", ""));
        fill(dialog, "John Doe   ", "0912345123", "john@mail.example");
        dialog.findViewById(R.id.button).performClick();
        standIn.settle();
        assertEquals(USER, StandIn.prefs().getString("access_id", ""));
    }

    @Test
    public void accountDialogOfflineKeepsTheDetailsAndTheNextStartSyncs() throws Exception {
        accountDialog(true, "John Doe");
        // Offline, the app still saves the access id, marks reg_offline "Yes" and sends nothing to
        // the server.
        assertEquals(USER, StandIn.prefs().getString("access_id", ""));
        assertEquals("Yes", StandIn.prefs().getString("reg_offline", ""));
        assertEquals("[]", stored(USER));

        offline(false);
        // The next online start sends the saved details and sets reg_offline to "Sync".
        standIn.startApp();
        assertTrue(stored(USER).contains("John Doe"));
        assertEquals("Sync", StandIn.prefs().getString("reg_offline", ""));
    }

    @Test
    public void firstStartDialogOfflineKeepsTheDetailsAndTheNextStartSyncs() throws Exception {
        offline(true);
        standIn.startApp();
        Dialog dialog = ShadowDialog.getLatestDialog();
        fill(dialog, "John Doe", "0912345123", "john@mail.example");
        dialog.findViewById(R.id.button).performClick();
        assertEquals("Yes", StandIn.prefs().getString("reg_offline", ""));
        assertEquals("[]", stored(USER));

        offline(false);
        standIn.startApp();
        assertTrue(stored(USER).contains("0912345123"));
        assertEquals("Sync", StandIn.prefs().getString("reg_offline", ""));
    }

    private View recover(String name, String number) {
        View form = page(splash(standIn.startApp()), 2);
        // textView224 switches the page-2 form from registration to recovery; button25 then
        // submits the recovery.
        form.findViewById(R.id.textView224).performClick();
        ((EditText) form.findViewById(R.id.recover_name)).setText(name);
        ((EditText) form.findViewById(R.id.recover_number)).setText(number);
        form.findViewById(R.id.button25).performClick();
        standIn.settle();
        return form;
    }

    private int subscriptions(String status) throws Exception {
        // Counts rows in the app's local subscription table; LIKE with "%" counts every row
        // whatever its status.
        return Integer.parseInt(StandIn.one("SELECT COUNT(*) FROM subscription WHERE status LIKE ?", status));
    }

    @Test
    public void recoverFillsPreferencesAndSubscriptions() throws Exception {
        // The user and subscriptions are made on the server alone, so only recovery can bring them
        // into the app.
        standIn.call("reg_user", "full_name", "John Doe", "contact", "0912345123", "access_id", USER, "email", "j@mail.example",
                "address", "Juba", "sex", "Male", "reg_date", "2026-01-01");
        // Both subscriptions are Active on the server, yet after recovery the app is expected to
        // hold one Active and one Expired.
        standIn.subscribe(USER, "gbf", "0", "2020-01-01", "Active");
        standIn.subscribe(USER, "soc", "30", "2020-01-01", "Active");
        recover("John Doe", "0912345123");
        assertEquals(USER, StandIn.prefs().getString("access_id", ""));
        assertEquals("0912345123", StandIn.prefs().getString("phone", ""));
        assertEquals(1, subscriptions("Active"));
        assertEquals(1, subscriptions("Expired"));
    }

    @Test
    public void recoveringAnUnknownPersonStoresNothing() throws Exception {
        // A name and number unknown to the server leave both the access id and the subscription
        // table empty.
        recover("Nobody Known", "0900000000");
        assertEquals("", StandIn.prefs().getString("access_id", ""));
        assertEquals(0, subscriptions("%"));
    }

    @Test
    public void recoveryWaitsForBothFields() throws Exception {
        // With both fields empty nothing is sent; the recovery section stays visible and the
        // button keeps its "Recover..." label.
        View form = recover("", "");
        assertEquals(View.VISIBLE, form.findViewById(R.id.acc_recover).getVisibility());
        assertEquals("Recover...", ((TextView) form.findViewById(R.id.button25)).getText().toString());
    }

    private Dialog passwordDialog() throws Exception {
        standIn.registerUser(USER, "John Doe", "0912345123");
        // The password dialog is expected on the second start with saved details, not the first.
        standIn.startApp();
        standIn.startApp();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(R.id.editTextTextPassword4) != null);
        return dialog;
    }

    private void change(Dialog dialog, String first, String second) {
        ((EditText) dialog.findViewById(R.id.editTextTextPassword4)).setText(first);
        ((EditText) dialog.findViewById(R.id.editTextTextPassword5)).setText(second);
        // button8 submits only when both fields match.
        dialog.findViewById(R.id.button8).performClick();
        standIn.settle();
    }

    @Test
    public void passwordEqualToTheAccessIdIsChanged() throws Exception {
        change(passwordDialog(), "hymns2026", "hymns2026");
        assertEquals("Password Submitted...", ShadowToast.getTextOfLatestToast());
        // The server's web_access_info record now holds the new password.
        assertTrue(standIn.call("web_access_info", "access_id", USER).contains("\"pwd\":\"hymns2026\""));
    }

    @Test
    public void mismatchedPasswordsAreNotSent() throws Exception {
        change(passwordDialog(), "hymns2026", "hymns2027");
        assertEquals("Password does not match... Try again", ShadowToast.getTextOfLatestToast());
        // The server password is still the access id it held before, so nothing was sent.
        assertTrue(standIn.call("web_access_info", "access_id", USER).contains("\"pwd\":\"" + USER + "\""));
    }
}
