/*
 * Tests the Dashboard's collection, MIDI, learning-topic and highlights dialogs, and the
 * promo-code paths from the Home menu and the Scan activity. Tests begin with start, which
 * registers USER and starts MainActivity, and some then switch to the Dashboard tab with
 * toDashboard. The helpers click views with the main looper idled afterwards, find the newest
 * showing dialog that contains a given view id, and tap list rows with idling before and after.
 * They also drain the activity's started Intents to find one for a given class. Several dialogs
 * are open on top of each other at once, which is why dialogWith searches by a view id rather than
 * taking the latest dialog. Results are checked in local tables through one and db, on the server
 * through standIn.call, or in toasts and view text.
 */
package com.dormerex.myhymnbookproject;

import static com.dormerex.myhymnbookproject.StandIn.db;
import static com.dormerex.myhymnbookproject.StandIn.one;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.dormerex.myhymnbookproject.ui.Scan;
import com.dormerex.myhymnbookproject.ui.view.ViewLyrics;
import com.google.zxing.client.android.Intents;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Collections, MIDI, docs and highlights (Dashboard), promo codes (Home menu, Scan). */
@RunWith(RobolectricTestRunner.class)
public class DashboardToolsTest {

    /**
     * PHONE is the reader's number: collections shared to this phone use it as send_to, and the
     * receiving phone shows it as Sent By.
     */
    static final String USER = "HYM-ANN123", PHONE = "0911000111";

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Registration comes before startApp so the started app sees this user.
     */
    private MainActivity start() throws Exception {
        standIn.registerUser(USER, "Ann Lado", PHONE);
        return standIn.startApp();
    }

    private MainActivity toDashboard(MainActivity activity) {
        standIn.openTab(activity, R.id.navigation_dashboard);
        return activity;
    }

    /**
     * Idling after the click lets any dialog it opens be showing before dialogWith looks for it.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest shown dialog holding a view with this id. */
    private static Dialog dialogWith(int id) {
        // Walks the shown dialogs from newest to oldest and skips ones no longer showing, so a
        // dismissed dialog is never matched; with no match the test fails naming the id.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /** The first Intent this activity started for an activity of class cls, or null. */
    private static Intent started(Activity activity, Class<?> cls) {
        // Each getNextStartedActivity call removes that Intent, so Intents for other classes met
        // before the match are consumed and lost to later calls; Intents without a component are
        // skipped.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        return null;
    }

    private static void tapRow(Dialog dialog, int listId, int position) {
        ListView list = dialog.findViewById(listId);
        // Idling before the tap lets the adapter fill, and idling after it lets anything the tap
        // opens be shown.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(list).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void menu(MainActivity activity, int id) {
        // Builds the options menu through onCreatePanelMenu and fires one item by id without any
        // menu being shown on screen.
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        menu.performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes one collection_data row straight into the local database; index is also used as
     * song_id, so index 2 gives song_id 2 and title Song 2.
     */
    private static void addSong(String collectionId, int index) throws Exception {
        ContentValues row = new ContentValues();
        row.put("collection_id", collectionId);
        row.put("index_id", index);
        row.put("abbrev", "gbf");
        row.put("song_id", index);
        row.put("song_title", "Song " + index);
        db().insert("collection_data", null, row);
    }

    /**
     * insert returns the new row id, returned as a string ready to use as a collection_id.
     */
    private static String newCollection(String name) throws Exception {
        ContentValues row = new ContentValues();
        row.put("name", name);
        return String.valueOf(db().insert("collection", null, row));
    }

    private String promoData(String shortCode) throws Exception {
        // Reads the promo record for a short code from the server and returns element 0's
        // promo_data, the text later carried as the promo_code extra.
        return new JSONArray(standIn.call("promo_code/_code", "short_code", shortCode)).getJSONObject(0).getString("promo_data");
    }

    @Test
    public void collectionIsCreatedOpensItsSongInViewLyricsAndIsDeleted() throws Exception {
        MainActivity activity = toDashboard(start());
        // imageView18 in the collections dialog opens the create form, and button10 saves the
        // typed name.
        click(activity, R.id.collection_button);
        dialogWith(R.id.imageView27).findViewById(R.id.imageView18).performClick();
        Dialog create = dialogWith(R.id.button10);
        ((EditText) create.findViewById(R.id.collection_name)).setText("Sunday");
        create.findViewById(R.id.button10).performClick();
        // The id is read back by name so a song row can be attached to the new collection.
        String id = one("SELECT id FROM collection WHERE name='Sunday'");
        addSong(id, 1);

        tapRow(dialogWith(R.id.imageView27), R.id.view_collection_data, 0);
        Dialog sheet = dialogWith(R.id.textView60);
        assertEquals("Collection: Sunday", ((TextView) sheet.findViewById(R.id.textView60)).getText().toString());
        tapRow(sheet, R.id.view_collection_data, 0);
        Intent lyrics = started(activity, ViewLyrics.class);
        // The stored row says Song 1, yet the lyrics Intent must carry Morning Light, so the title
        // does not come from the collection_data row.
        assertEquals("Morning Light", lyrics.getStringExtra("song_title"));

        // imageView18 on the sheet deletes the collection; both the collection row and its song
        // rows must be gone.
        sheet.findViewById(R.id.imageView18).performClick();
        assertEquals("0", one("SELECT COUNT(*) FROM collection"));
        assertEquals("0", one("SELECT COUNT(*) FROM collection_data WHERE collection_id=?", id));
    }

    @Test
    public void sharedCollectionReachesTheOtherPhoneAndIsImported() throws Exception {
        // The collection exists before the Dashboard opens, so it is row 0 of the collections
        // dialog.
        MainActivity activity = start();
        addSong(newCollection("Sunday"), 2);
        toDashboard(activity);
        click(activity, R.id.collection_button);
        tapRow(dialogWith(R.id.imageView27), R.id.view_collection_data, 0);
        // imageView24 on the collection sheet opens the share form; editTextTextPersonName7 holds
        // the name the receiver sees and imports under.
        dialogWith(R.id.textView60).findViewById(R.id.imageView24).performClick();
        Dialog share = dialogWith(R.id.editTextSend_to);
        ((EditText) share.findViewById(R.id.editTextTextPersonName7)).setText("For Ben");
        ((EditText) share.findViewById(R.id.editTextSend_to)).setText("0922000222");
        share.findViewById(R.id.img_share_collection).performClick();
        standIn.settle();

        // Storing the receiver's number and building a fresh MainActivity makes the same app act
        // as the other phone, whose inbox is then checked.
        StandIn.prefs().edit().putString("phone", "0922000222").commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        standIn.settle();
        toDashboard(activity);
        click(activity, R.id.collection_button);
        // imageView27 inside the collections dialog opens the inbox of shared collections.
        dialogWith(R.id.imageView27).findViewById(R.id.imageView27).performClick();
        Dialog inbox = dialogWith(R.id.collection_data);
        String row = (String) ((ListView) inbox.findViewById(R.id.collection_data)).getAdapter().getItem(0);
        assertTrue(row, row.startsWith("Sent By: " + PHONE) && row.contains("For Ben"));
        // Tapping the inbox row imports it under the shared name For Ben with its Song 2 row, not
        // under the sender's name Sunday.
        tapRow(inbox, R.id.collection_data, 0);
        String id = one("SELECT id FROM collection WHERE name='For Ben'");
        assertEquals("Song 2", one("SELECT song_title FROM collection_data WHERE collection_id=?", id));
    }

    @Test
    public void aSharedCollectionWhoseNameExistsIsNotImported() throws Exception {
        // The shared collection is on the server before the app starts, so the inbox already holds
        // it when first opened.
        standIn.call("send_collection", "send_to", PHONE, "sent_from", "0922000222", "collection_name", "Sunday",
                "collection_data", "[{\"song_title\":\"Morning Light\",\"abbrev\":\"gbf\",\"index_id\":\"1\",\"song_id\":\"1\"}]");
        MainActivity activity = start();
        // A local collection with the same name makes the import stop with a toast, adding neither
        // a collection nor any song rows.
        newCollection("Sunday");
        toDashboard(activity);
        click(activity, R.id.collection_button);
        dialogWith(R.id.imageView27).findViewById(R.id.imageView27).performClick();
        tapRow(dialogWith(R.id.collection_data), R.id.collection_data, 0);
        assertEquals("Collection Exists...", ShadowToast.getTextOfLatestToast());
        assertEquals("1", one("SELECT COUNT(*) FROM collection"));
        assertEquals("0", one("SELECT COUNT(*) FROM collection_data"));
    }

    @Test
    public void midiFileIsListedOpenedPlayedAndStopped() throws Exception {
        // Every media source reports a duration of 1500 ms, which textView87 shows as 1500 once
        // playing starts.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        MainActivity activity = toDashboard(start());
        click(activity, R.id.midi_button);
        Dialog list = dialogWith(R.id.view_collection_data);
        // The list labels a MIDI file with the abbrev in capitals and the song number.
        assertEquals("GBF 1", ((ListView) list.findViewById(R.id.view_collection_data)).getAdapter().getItem(0));
        tapRow(list, R.id.view_collection_data, 0);
        Dialog player = dialogWith(R.id.imageView26);
        assertEquals("Morning Light", ((TextView) player.findViewById(R.id.textView85)).getText().toString());

        // imageView26 toggles: the first click plays and shows midi_play_control, and the second
        // stops and closes the player dialog.
        player.findViewById(R.id.imageView26).performClick();
        assertEquals("1500", ((TextView) player.findViewById(R.id.textView87)).getText().toString());
        assertEquals(View.VISIBLE, player.findViewById(R.id.midi_play_control).getVisibility());
        player.findViewById(R.id.imageView26).performClick();
        assertEquals("Player has Stopped...", ((TextView) player.findViewById(R.id.textView87)).getText().toString());
        assertTrue(!player.isShowing());
    }

    @Test
    public void midiPlaysAgainAfterItsEnd() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        MainActivity activity = toDashboard(start());
        click(activity, R.id.midi_button);
        tapRow(dialogWith(R.id.view_collection_data), R.id.view_collection_data, 0);
        Dialog player = dialogWith(R.id.imageView26);
        player.findViewById(R.id.imageView26).performClick();
        // Two seconds pass the 1500 ms end, so the next click must start playing again rather than
        // stop; the third click then stops, which shows that playing had resumed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        player.findViewById(R.id.imageView26).performClick();
        player.findViewById(R.id.imageView26).performClick();
        assertEquals("Player has Stopped...", ((TextView) player.findViewById(R.id.textView87)).getText().toString());
    }

    @Test
    public void aRemadeDashboardViewListsEachHymnbookAndSharedCollectionOnce() throws Exception {
        // The same one-song JSON is sent twice under different names, once before the app starts
        // and once after the Dashboard is showing.
        String songs = "[{\"song_title\":\"Morning Light\",\"abbrev\":\"gbf\",\"index_id\":\"1\",\"song_id\":\"1\"}]";
        standIn.call("send_collection", "send_to", PHONE, "sent_from", "0922000222", "collection_name", "Sunday", "collection_data", songs);
        MainActivity activity = toDashboard(start());
        standIn.call("send_collection", "send_to", PHONE, "sent_from", "0922000222", "collection_name", "Easter", "collection_data", songs);
        // remakeView rebuilds the current tab's view; a count above 8, or a different count in
        // textView13's suffix, would show rows listed twice.
        standIn.remakeView(StandIn.tab(activity));
        assertEquals(8, ((ListView) activity.findViewById(R.id.hymnlist)).getCount());
        assertTrue(((TextView) activity.findViewById(R.id.textView13)).getText().toString().endsWith(" - 8"));

        click(activity, R.id.collection_button);
        dialogWith(R.id.imageView27).findViewById(R.id.imageView27).performClick();
        Dialog inbox = dialogWith(R.id.collection_data);
        // The inbox counts both shared collections, and row 1 is Easter, the one sent after the
        // start.
        assertEquals("2", ((TextView) inbox.findViewById(R.id.textView59)).getText().toString());
        tapRow(inbox, R.id.collection_data, 1);
        assertEquals("Morning Light", one("SELECT d.song_title FROM collection c JOIN collection_data d ON d.collection_id=c.id WHERE c.name='Easter'"));
    }

    @Test
    public void learningTopicsAreListedAndOpenedAndHighlightsShow() throws Exception {
        MainActivity activity = toDashboard(start());
        // The docs dialog shows 10 topics in textView59; row 1 opens the topic titled Why
        // register.
        click(activity, R.id.docs_button);
        Dialog docs = dialogWith(R.id.view_collection_data);
        assertEquals("10", ((TextView) docs.findViewById(R.id.textView59)).getText().toString());
        tapRow(docs, R.id.view_collection_data, 1);
        Dialog topic = dialogWith(R.id.textView22);
        assertEquals("Why register", ((TextView) topic.findViewById(R.id.textView21)).getText().toString());
        assertTrue(((TextView) topic.findViewById(R.id.textView22)).getText().toString().startsWith("Registraton"));

        // The highlights dialog is the newest shown one, and exactly one view in it carries the
        // text Highlights.
        click(activity, R.id.hightlights_button);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        ArrayList<View> found = new ArrayList<>();
        shown.get(shown.size() - 1).getWindow().getDecorView().findViewsWithText(found, "Highlights", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void shortCodeBringsThePromoWhoseConfirmSubscribesPending() throws Exception {
        // The promo's name, short code and abbrev are what this test checks; the remaining
        // arguments are not asserted.
        standIn.server.addPromoCode("PROMO-7", "123456", "gbf", "HYM-ADMIN1", 2000, 180, 24);
        MainActivity activity = start();
        menu(activity, R.id.btn_short_code);
        ((EditText) dialogWith(R.id.editTextNumber5).findViewById(R.id.editTextNumber5)).setText("123456");
        standIn.settle();
        Intent restart = started(activity, MainActivity.class);
        Robolectric.buildActivity(MainActivity.class, restart).setup();
        standIn.settle();
        // Confirming with button17 creates the user's gbf subscription on the server with status
        // Pending.
        Dialog promo = dialogWith(R.id.button17);
        assertTrue(((TextView) promo.findViewById(R.id.textView170)).getText().toString().contains("PROMO-7"));
        promo.findViewById(R.id.button17).performClick();
        standIn.settle();
        JSONObject sub = new JSONArray(standIn.call("subs_info", "access_id", USER)).getJSONObject(0);
        assertEquals("gbf", sub.getString("abbrev"));
        assertEquals("Pending", sub.getString("status"));
    }

    @Test
    public void menuScanOpensScanWhichHandsTheScannedCodeToMain() throws Exception {
        standIn.server.addPromoCode("PROMO-8", "654321", "soc", "HYM-ADMIN1", 1500, 90, 24);
        // The camera result fed back below is the promo_data the server holds for this code.
        String scanned = promoData("654321");
        MainActivity activity = start();
        menu(activity, R.id.promo);
        // Scan starts a camera activity at once; returning RESULT_OK with the scanned text makes
        // Scan restart MainActivity with that text as promo_code.
        Scan scan = Robolectric.buildActivity(Scan.class, started(activity, Scan.class)).setup().get();
        Intent camera = shadowOf(scan).getNextStartedActivity();
        shadowOf(scan).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, scanned));
        Intent restart = started(scan, MainActivity.class);
        assertEquals(scanned, restart.getStringExtra("promo_code"));
        Robolectric.buildActivity(MainActivity.class, restart).setup();
        standIn.settle();
        assertTrue(((TextView) dialogWith(R.id.button17).findViewById(R.id.textView170)).getText().toString().contains("PROMO-8"));
    }

    @Test
    public void hymnbookDialogScanIconOpensScan() throws Exception {
        MainActivity activity = toDashboard(start());
        // Tapping the first hymnbook opens its dialog, where imageView54 starts Scan.
        shadowOf((ListView) activity.findViewById(R.id.hymnlist)).performItemClick(0);
        dialogWith(R.id.imageView54).findViewById(R.id.imageView54).performClick();
        assertNotNull(started(activity, Scan.class));
    }

    @Test
    public void anUnknownShortCodeRestartsNothing() throws Exception {
        MainActivity activity = start();
        menu(activity, R.id.btn_short_code);
        ((EditText) dialogWith(R.id.editTextNumber5).findViewById(R.id.editTextNumber5)).setText("999999");
        standIn.settle();
        // An unknown six-digit code must start no new MainActivity.
        assertNull(started(activity, MainActivity.class));
    }

    @Test
    public void aPromoConfirmedWhileOfflineAsksToTryAgain() throws Exception {
        standIn.server.addPromoCode("PROMO-9", "111222", "gbf", "HYM-ADMIN1", 2000, 180, 24);
        String data = promoData("111222");
        standIn.registerUser(USER, "Ann Lado", PHONE);
        // api_url is pointed at a local port so the confirm request cannot reach the server; the
        // button must then read Try again... and stay visible.
        StandIn.prefs().edit().putString("api_url", "http://127.0.0.1:1/api/").commit();
        Intent restart = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("promo_code", data);
        Robolectric.buildActivity(MainActivity.class, restart).setup();
        standIn.settle();
        Button confirm = dialogWith(R.id.button17).findViewById(R.id.button17);
        confirm.performClick();
        standIn.settle();
        assertEquals("Try again...", confirm.getText().toString());
        assertEquals(View.VISIBLE, confirm.getVisibility());
        // subs_info returns an empty JSON array, so the failed confirm created no subscription.
        assertEquals("[]", standIn.call("subs_info", "access_id", USER));
    }
}
