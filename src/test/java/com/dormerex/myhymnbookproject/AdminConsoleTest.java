/*
 * Tests the admin console reached from the Account menu, running against the StandIn rule. Each
 * test signs in an account with AccountTest.account and opens one console entry through console.
 * It then fills the dialog or screen that entry opens and checks the result on the server with
 * standIn.call or in the local database with StandIn.one. latest idles the main looper before it
 * reads the newest dialog, so it must come after the click that opens a dialog. Songs_Management
 * is never started by itself: songsManagement builds it from the Intent that MainActivity
 * recorded.
 */
package com.dormerex.myhymnbookproject;

import static com.dormerex.myhymnbookproject.AccountTest.account;
import static com.dormerex.myhymnbookproject.AccountTest.menuItem;
import static com.dormerex.myhymnbookproject.AccountTest.text;
import static com.dormerex.myhymnbookproject.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.dormerex.myhymnbookproject.ui.icm.Songs_Management;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Account menu's admin console against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdminConsoleTest {

    /**
     * Access id that registerAnn registers; the assign-role, members and complaint tests all key
     * their server rows on this value.
     */
    static final String ANN = "HYM-ANN456";
    /**
     * Hymnbook name passed to account for an admin of folder gbf; the song-editing test expects
     * Songs_Management to show exactly this text as its title.
     */
    static final String GBF = "Guna Bita Farah";

    @Rule
    public StandIn standIn = new StandIn();

    /** The views of the dialog opened last. */
    private static View latest() {
        // Idling first lets queued work show the dialog, so getLatestDialog returns the one this
        // step opened rather than an older one.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Opens the admin console and clicks one of its entries; returns the dialog that opened. */
    private static View console(MainActivity activity, int entry) {
        // The console entry is looked up inside the view menuItem returns, and the dialog it opens
        // is read back through latest.
        menuItem(activity, R.id.console_button).findViewById(entry).performClick();
        return latest();
    }

    private static ListView list(View dialog) {
        return dialog.findViewById(R.id.view_collection_data);
    }

    /**
     * Takes the next Intent that MainActivity started, so each call needs one new start of
     * Songs_Management before it.
     */
    private static View songsManagement(MainActivity activity) {
        return Robolectric.buildActivity(Songs_Management.class, shadowOf(activity).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView();
    }

    private void registerAnn() throws Exception {
        // The server registration gives the assign-role form a full name to fetch by access id,
        // and gives the members list a name to show.
        standIn.call("reg_user", "full_name", "Ann Lee", "contact", "0911000456", "access_id", ANN, "email", "ann@b.example",
                "address", "Wau", "sex", "Female", "reg_date", "2026-01-01");
    }

    @Test
    public void assignRoleLooksUpTheUserAndSendsTheRole() throws Exception {
        registerAnn();
        MainActivity activity = account(standIn, "admin", "all", "all");
        View dialog = console(activity, R.id.btn_assign_role);
        EditText accessId = dialog.findViewById(R.id.editText_accessID);
        // Focus goes into the access id field and then moves to the name field; the full name
        // check after settle passes only once focus has left the access id field.
        accessId.requestFocus();
        accessId.setText(ANN);
        dialog.findViewById(R.id.editTextTextPersonName13).requestFocus();
        standIn.settle();
        assertEquals("Ann Lee", text(dialog, R.id.editText_full_name));

        type(dialog, R.id.editTextTextPersonName13, "admin");
        ((Spinner) dialog.findViewById(R.id.spinner5)).setSelection(1);
        type(dialog, R.id.editTextTextPassword3, "ADMIN_CODE_PLACEHOLDER");
        // button5 is clicked only after the role, the spinner choice and the admin code are all
        // set; the server access record is read back afterwards.
        dialog.findViewById(R.id.button5).performClick();
        standIn.settle();
        String access = standIn.call("web_access_info", "access_id", ANN);
        // Passing the reply as the message prints the whole access record when the role or the
        // abbrev fragment is missing.
        assertTrue(access, access.contains("\"role\":\"admin\"") && access.contains("\"abbrev\":\"gbf\""));
    }

    @Test
    public void newSongIsSentToTheAdminsHymnbook() throws Exception {
        // The admin is scoped to folder gbf, and the new song is looked up in that folder on the
        // server.
        MainActivity activity = account(standIn, "admin", GBF, "gbf");
        console(activity, R.id.btn_NewSong);
        View screen = songsManagement(activity);
        // Song number, title and lyrics are typed in that order; button2 submits the form.
        type(screen, R.id.editTextNumber2, "5");
        type(screen, R.id.editTextTextPersonName4, "Evening Star");
        type(screen, R.id.editTextTextMultiLine2, "The evening star is shining");
        screen.findViewById(R.id.button2).performClick();
        standIn.settle();
        assertTrue(standIn.call("hymnbooks/folder", "folder", "gbf").contains("\"song_title\":\"Evening Star\""));
    }

    @Test
    public void editedSongReachesTheHymnbookAfterTheNextSync() throws Exception {
        MainActivity activity = account(standIn, "admin", GBF, "gbf");
        // This admin sees exactly one hymnbook; its song list has four rows.
        ListView hymnbooks = list(console(activity, R.id.btn_hymnbookinterface));
        assertEquals(1, hymnbooks.getCount());
        // Row 1 is the second song, which the final check expects as id 2 in the local gbf table.
        shadowOf(hymnbooks).performItemClick(0);
        ListView songs = list(latest());
        assertEquals(4, songs.getCount());
        shadowOf(songs).performItemClick(1);

        View screen = songsManagement(activity);
        assertEquals(GBF, text(screen, R.id.textView41));
        type(screen, R.id.editTextTextPersonName4, "Evening Star");
        screen.findViewById(R.id.button2).performClick();
        standIn.settle();

        // imageView61 on the main screen starts the sync; the edited title reaches the local gbf
        // table only after it and a settle.
        activity.findViewById(R.id.imageView61).performClick();
        standIn.settle();
        assertEquals("Evening Star", StandIn.one("SELECT song_title FROM gbf WHERE id=2"));
    }

    @Test
    public void membersListsActiveSubscribers() throws Exception {
        registerAnn();
        // Only this one Active subscription exists, so the member count shown must be 1.
        standIn.subscribe(ANN, "gbf", "30", "2026-01-01", "Active");
        MainActivity activity = account(standIn, "admin", GBF, "gbf");
        View dialog = console(activity, R.id.btn_members);
        // textView59 holds the member count as text.
        assertEquals("1", text(dialog, R.id.textView59));
        ListView members = list(dialog);
        // getView with a null convertView inflates row 0 directly, so the check does not depend on
        // the list having been laid out.
        assertEquals("Ann Lee", text(members.getAdapter().getView(0, null, members), R.id.txt_title));
    }

    @Test
    public void aComplaintShowsItsRepliesAndTakesANewReply() throws Exception {
        // Complaint 1 and its reply are put on the server before the app starts; the reply's
        // complaint_id of 1 assumes this is the first complaint.
        standIn.call("complaint", "date", "2026-12-01", "issue", "Song 3 has a typo", "access_id", ANN, "full_name", "Ann Lee",
                "address", "Wau", "contact", "0911000456");
        standIn.call("complaint_reply", "complaint_id", "1", "response", "Fixed, thank you", "access_id", "HYM-ADM001", "date", "2026-12-02");
        MainActivity activity = account(standIn, "admin", "all", "all");
        ListView complaints = list(console(activity, R.id.btn_feedback_complaint));
        assertEquals("Song 3 has a typo", text(complaints.getAdapter().getView(0, null, complaints), R.id.textView82));
        shadowOf(complaints).performItemClick(0);
        standIn.settle();

        View reply = latest();
        // textView126 shows the issue followed by its replies, hence startsWith for the issue and
        // contains for the reply.
        String shown = text(reply, R.id.textView126);
        assertTrue(shown, shown.startsWith("Song 3 has a typo") && shown.contains("Fixed, thank you"));
        // The new reply is typed into the same dialog and sent with button14; the server's reply
        // list for complaint 1 must then include it.
        type(reply, R.id.editTextTextMultiLine6, "Corrected in the next update");
        reply.findViewById(R.id.button14).performClick();
        standIn.settle();
        assertTrue(standIn.call("view_complaint_reply", "complaint_id", "1").contains("Corrected in the next update"));
    }

    @Test
    public void newHymnbookFormSavesOnlyWithTheAdminCode() throws Exception {
        MainActivity activity = account(standIn, "admin", "all", "all");
        View dialog = console(activity, R.id.btn_new_hymnbook);
        View save = dialog.findViewById(R.id.button7);
        // The save button starts INVISIBLE and only typing the admin code changes the form state
        // before the click.
        assertEquals(View.INVISIBLE, save.getVisibility());
        // After the code is typed, the click must produce the Record Saved... toast.
        type(dialog, R.id.editTextTextPersonName9, "ADMIN_CODE_PLACEHOLDER");
        save.performClick();
        assertEquals("Record Saved...", ShadowToast.getTextOfLatestToast());
    }
}
