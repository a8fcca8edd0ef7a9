/*
 * Robolectric tests of MainActivity's Account tab, driven through the StandIn rule. Each test
 * seeds data with standIn.call or standIn.server, starts the app through account(), and then reads
 * views, options-menu items and the latest dialog. account registers USER and optionally sets its
 * role. menuItem fires an options item and idles the main looper so the opened dialog can be
 * fetched. text, type and cell read or write views by id. The tests cover profile figures,
 * role-based visibility, QR image contents, a background sync and the feedback dialog.
 */
package com.dormerex.myhymnbookproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.security.MessageDigest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Account tab (NotificationsFragment) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The account every test registers. Its lowercase hex MD5 is expected at the end of
     * textView168.
     */
    static final String USER = "HYM-JOE123";

    @Rule
    public StandIn standIn = new StandIn();

    /** Registers USER, gives it a role (none: the user role of a registration), starts the app, opens Account. */
    static MainActivity account(StandIn standIn, String role, String group, String abbrev) throws Exception {
        // Registration sets the user's name and phone. When role is null, the role stays as
        // registration left it, and group and abbrev are ignored.
        standIn.registerUser(USER, "John Doe", "0912345123");
        if (role != null) {
            standIn.server.setRole(USER, role, group, abbrev);
        }
        MainActivity activity = standIn.startApp();
        standIn.openTab(activity, R.id.navigation_notifications);
        return activity;
    }

    /** Clicks an item of the Account menu and returns the dialog it opened. */
    static Dialog menuItem(MainActivity activity, int id) {
        // performIdentifierAction runs the item's handler. Idling the main looper lets posted work
        // run first, so the dialog returned is the one this click opened.
        shadowOf(activity).getOptionsMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String cell(View activity, int table, int row, int column) {
        // Walks table, then row, then column. For example, cell(v, R.id.statistics, 0, 2) reads
        // the third child of the first row. It throws ClassCastException if that child is not a
        // TextView.
        return ((TextView) ((TableRow) ((TableLayout) activity.findViewById(table)).getChildAt(row)).getChildAt(column)).getText().toString();
    }

    @Test
    public void accountShowsProfilePrivilegesCountsAndTables() throws Exception {
        // Seeds data before the app starts, so the first load already sees it. This seeds one
        // access for HYM-ANN456 on gbf with cost 500 and duration 30, marks subscription 1 Active
        // with USER as authoriser, and adds one collection entry for soc song 3.
        standIn.call("reg_access", "access_id", "HYM-ANN456", "abbrev", "gbf", "duration", "30", "cost", "500");
        standIn.call("subs_info/update", "id", "1", "status", "Active", "id_auth", USER);
        standIn.call("collection_data/all_data", "collection_data", "[{\"index_id\":\"3\",\"abbrev\":\"soc\",\"song_id\":\"3\","
                + "\"song_title\":\"Calvary Hill\",\"date\":\"2026-11-30\",\"collection_id\":\"0\",\"access_id\":\"" + USER + "\"}]");
        View activity = account(standIn, "admin", "all", "all").getWindow().getDecorView();

        assertEquals("John Doe", text(activity, R.id.textView7));
        assertEquals("Account: " + USER, text(activity, R.id.textView8));
        assertTrue(text(activity, R.id.textView165).endsWith(" admin"));
        // The counts of 1 and the figure 500 follow from the single access, subscription and
        // collection entry seeded above.
        assertEquals("1", text(activity, R.id.textView138));
        assertEquals("500", text(activity, R.id.textView147));
        assertEquals("1", text(activity, R.id.textView137));
        assertEquals(8, ((TableLayout) activity.findViewById(R.id.hymnbooks)).getChildCount());
        assertEquals("4", cell(activity, R.id.hymnbooks, 0, 2));
        assertEquals("Guna Bita Farah", cell(activity, R.id.statistics, 0, 0));
        assertEquals("1", cell(activity, R.id.statistics, 0, 2));
        // The one seeded collection entry, "Calvary Hill", must head the frequently visited table.
        assertEquals("Calvary Hill", cell(activity, R.id.frequently_visited, 0, 0));
        StringBuilder md5 = new StringBuilder();
        // Builds the lowercase hex MD5 of USER, two digits per byte, which is the form the screen
        // must end with.
        for (byte b : MessageDigest.getInstance("MD5").digest(USER.getBytes())) md5.append(String.format("%02x", b));
        assertTrue(text(activity, R.id.textView168).endsWith(" " + md5));
    }

    @Test
    public void manualSyncGivesItsIconBackOnTheMainThread() throws Exception {
        MainActivity activity = account(standIn, null, null, null);
        ImageView sync = activity.findViewById(R.id.imageView61);
        sync.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The main looper stays paused while the test sleeps 11 seconds of wall time. Work the
        // sync does off the main thread can finish, but anything it posted back has not run yet,
        // so the icon must still read alpha 150. settle then runs the posted work, which must
        // close the progress dialog and restore alpha 255.
        Thread.sleep(11000);
        assertEquals("the wait's end reaches the views only through the main thread", 150, sync.getImageAlpha());
        standIn.settle();
        assertFalse(progress.isShowing());
        assertEquals(255, sync.getImageAlpha());
    }

    @Test
    public void menuAndAreasFollowRoleAndGroup() throws Exception {
        // Checks three accounts in one test: a plain user, an admin limited to group "Guna Bita
        // Farah" and gbf, and an admin with group and abbrev "all". Only the plain user lacks the
        // users item. Only the "all" admin sees promo_code, subs_statistics and the console's
        // extra_duty.
        MainActivity user = account(standIn, null, null, null);
        Menu menu = shadowOf(user).getOptionsMenu();
        assertFalse(menu.findItem(R.id.users).isVisible());
        assertFalse(menu.findItem(R.id.console_button).isVisible());
        assertTrue(menu.findItem(R.id.feedback).isVisible());
        assertEquals(View.GONE, user.findViewById(R.id.promo_code).getVisibility());
        assertEquals(View.GONE, user.findViewById(R.id.subs_statistics).getVisibility());

        MainActivity groupAdmin = account(standIn, "admin", "Guna Bita Farah", "gbf");
        assertTrue(shadowOf(groupAdmin).getOptionsMenu().findItem(R.id.users).isVisible());
        assertEquals(View.GONE, groupAdmin.findViewById(R.id.promo_code).getVisibility());
        assertEquals(View.GONE, groupAdmin.findViewById(R.id.subs_statistics).getVisibility());
        // The group admin can open the console dialog, but its extra_duty area stays hidden.
        assertEquals(View.GONE, menuItem(groupAdmin, R.id.console_button).findViewById(R.id.extra_duty).getVisibility());

        MainActivity admin = account(standIn, "admin", "all", "all");
        assertTrue(shadowOf(admin).getOptionsMenu().findItem(R.id.users).isVisible());
        assertEquals(View.VISIBLE, admin.findViewById(R.id.promo_code).getVisibility());
        assertEquals(View.VISIBLE, admin.findViewById(R.id.subs_statistics).getVisibility());
        Dialog console = menuItem(admin, R.id.console_button);
        assertEquals("ADMIN", text(console.getWindow().getDecorView(), R.id.textView59));
        assertEquals(View.VISIBLE, console.findViewById(R.id.extra_duty).getVisibility());
    }

    private static String qr(ImageView image) throws Exception {
        // Copies the bitmap's ARGB pixels row by row into one array of width times height ints and
        // decodes them with ZXing's QR reader. decode throws when no code is found, which fails
        // the test.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void qrImagesFromTypedTextAndFromAListedPromoCode() throws Exception {
        // Seeds one promo code for gbf owned by USER, so the list opened by tapping the image has
        // a first row.
        standIn.server.addPromoCode("PROMO-GBF-1", "123456", "gbf", USER, 100, 30, 48);
        MainActivity activity = account(standIn, "admin", "all", "all");
        ImageView image = activity.findViewById(R.id.imageView58);
        type(activity.getWindow().getDecorView(), R.id.editText_QRcode, "Welcome to My Hymnbook");
        // button15 must render the typed text as a QR code into imageView58, and decoding the
        // image must give back the exact text.
        activity.findViewById(R.id.button15).performClick();
        assertEquals("Welcome to My Hymnbook", qr(image));

        image.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView promos = dialog.findViewById(R.id.view_collection_data);
        // Idles before reading the adapter, so rows loaded after the dialog opened are present.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PROMO-GBF-1", text(promos.getAdapter().getView(0, null, promos), R.id.txt_title));
        // Clicking the first row must redraw the image as a QR code whose JSON text carries that
        // promo code, and must close the dialog.
        shadowOf(promos).performItemClick(0);
        assertTrue(qr(image).contains("\"promo_code\":\"PROMO-GBF-1\""));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ratingIsSavedOnceAndOnlyALongComplaintIsSent() throws Exception {
        MainActivity activity = account(standIn, null, null, null);
        Dialog dialog = menuItem(activity, R.id.feedback);
        RatingBar bar = dialog.findViewById(R.id.ratingBar);
        assertEquals(View.GONE, dialog.findViewById(R.id.tab2_content).getVisibility());
        // Setting four stars must store "4.0/5" under "rating" and reveal tab2_content.
        bar.setRating(4);
        assertEquals("4.0/5", StandIn.prefs().getString("rating", ""));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tab2_content).getVisibility());

        EditText complaint = dialog.findViewById(R.id.editTextTextMultiLine3);
        View send = dialog.findViewById(R.id.button4);
        // The 9-character "Bad typo." must leave the send button INVISIBLE. The test then sends a
        // 24-character complaint instead.
        complaint.setText("Bad typo.");
        assertEquals(View.INVISIBLE, send.getVisibility());
        complaint.setText("Song 3 of gbf has a typo");
        send.performClick();
        standIn.settle();
        // After settle, the complaint's issue must appear in the view_complaints response, and the
        // dialog must close.
        assertTrue(standIn.call("view_complaints").contains("\"issue\":\"Song 3 of gbf has a typo\""));
        assertFalse(dialog.isShowing());

        // Reopening feedback after a rating hides the rating bar, so a rating is given only once.
        assertEquals(View.GONE, menuItem(activity, R.id.feedback).findViewById(R.id.ratingBar).getVisibility());
    }
}
