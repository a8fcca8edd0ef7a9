/*
 * Tests reading songs: the hymnbook chooser, the Index song list, ViewLyrics and its menu tools,
 * song_profile with likes and inspirations, the Inspiration screen and recent songs. Most tests
 * begin with reader, which registers USER, subscribes the given hymnbooks and starts the app
 * twice. They then walk from screen to screen with next, which takes the next started Intent,
 * asserts its class and builds the activity from it. Options menus are built by hand with menu and
 * fired by item id. Results are checked in view text, toasts and local tables read through one,
 * including collection_data rows keyed by collection_id for viewed songs, likes and loves.
 */
package com.dormerex.myhymnbookproject;

import static com.dormerex.myhymnbookproject.StandIn.db;
import static com.dormerex.myhymnbookproject.StandIn.one;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;

import com.dormerex.myhymnbookproject.ui.home.Inspiration;
import com.dormerex.myhymnbookproject.ui.view.ViewLyrics;
import com.dormerex.myhymnbookproject.ui.view.song_profile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Hymnbook chooser, song list, lyrics and their tools, song profile, inspirations, recent songs. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    /**
     * Reader's access id; the inspiration test expects it stored in the saved inspirations row.
     */
    static final String USER = "HYM-JOE123";

    @Rule
    public StandIn standIn = new StandIn();

    /** Registers, subscribes to the given hymnbooks, syncs, then starts again (Home reads its active hymnbooks at start). */
    private MainActivity reader(String... abbrevs) throws Exception {
        standIn.registerUser(USER, "John Doe", "0912345123");
        for (String abbrev : abbrevs) {
            standIn.subscribe(USER, abbrev, "0", "2020-01-01", "Active");
        }
        // The first start's activity is thrown away, and only the second is handed back to the
        // tests.
        standIn.startApp();
        return standIn.startApp();
    }

    private <T extends Activity> T next(Activity from, Class<T> cls) {
        // Consumes the next started Intent and fails unless it targets cls, so each step of a walk
        // must start exactly one activity, in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private void click(ListView list, int position) {
        // Idling before the tap lets an adapter filled by queued work have its rows.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(list).performItemClick(position);
    }

    private ListView dialogList(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        // Reads only the latest dialog, so the call must follow the action that opened the wanted
        // dialog.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Home FAB -> Index of gbf (the only active hymnbook) -> lyrics of song at position. */
    private ViewLyrics lyrics(MainActivity home, int position) {
        // With a single active hymnbook the FAB goes straight to Index; with two, the chooser
        // dialog appears instead, as the next test shows.
        home.findViewById(R.id.floatingActionButton).performClick();
        Index index = next(home, Index.class);
        click(index.findViewById(R.id.my_index), position);
        return next(index, ViewLyrics.class);
    }

    private MenuBuilder menu(Activity a) {
        MenuBuilder menu = new MenuBuilder(a);
        a.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return menu;
    }

    @Test
    public void chooserOpensSongListAndLyricsAndLogsTheView() throws Exception {
        MainActivity home = reader("gbf", "soc");
        home.findViewById(R.id.floatingActionButton).performClick();
        // Two active hymnbooks make the FAB show the chooser listing both; row 0 opens Index.
        ListView books = dialogList(R.id.mylisthymnbook);
        assertEquals(2, books.getAdapter().getCount());
        click(books, 0);

        Index index = next(home, Index.class);
        ListView songs = index.findViewById(R.id.my_index);
        assertEquals(4, songs.getAdapter().getCount());
        // Position 2 is the third song, so the title reads #3.
        click(songs, 2);

        ViewLyrics view = next(index, ViewLyrics.class);
        assertFalse(view.isFinishing());
        assertEquals("GBF #3, Yesu Rabuna", view.getSupportActionBar().getTitle());
        assertEquals("Guna Bita Farah, Author: Choir of Juba, John 3:16 ARABIC", text(view, R.id.textView57));
        assertTrue(text(view, R.id.lyricsView).startsWith("Yesu Rabuna, Yesu Rabuna,"));
        // Opening the lyrics writes the song into collection_data under collection_id 0.
        assertEquals("Yesu Rabuna", one("SELECT song_title FROM collection_data WHERE collection_id=0 AND abbrev='gbf' AND index_id=3"));
    }

    @Test
    public void anActiveHymnbookWithoutLocalDetailsIsChosenWithoutThem() throws Exception {
        reader("gbf");
        // An Active subscription row inserted only locally, with no hymnbook details, must still
        // appear in the chooser, giving 2 entries.
        ContentValues sub = new ContentValues();
        sub.put("hymnbook", "New Hymns");
        sub.put("abbrev", "nwh");
        sub.put("status", "Active");
        db().insert("subscription", null, sub);
        // A new start makes Home read the inserted subscription.
        MainActivity home = standIn.startApp();
        home.findViewById(R.id.floatingActionButton).performClick();
        assertEquals(2, dialogList(R.id.mylisthymnbook).getAdapter().getCount());
    }

    @Test
    public void lyricsAreRefusedWithoutAnActiveSubscription() throws Exception {
        standIn.registerUser(USER, "John Doe", "0912345123");
        standIn.subscribe(USER, "soc", "30", "2020-01-01", "Active"); // expired by its date at the sync
        standIn.startApp();
        // The sync has turned soc Expired, and gbf has no subscription at all, so both must be
        // refused below.
        assertEquals("Expired", one("SELECT status FROM subscription WHERE abbrev='soc'"));
        for (String abbrev : new String[]{"gbf", "soc"}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewLyrics.class)
                    .putExtra("abbrev", abbrev).putExtra("song_index", "1").putExtra("song_id", "1").putExtra("song_title", "T");
            ViewLyrics view = Robolectric.buildActivity(ViewLyrics.class, intent).setup().get();
            // A refusal finishes the activity at once with the toast, leaves the lyrics view at
            // its Lyrics text and writes no collection_data row.
            assertTrue(view.isFinishing());
            assertEquals("Your access to this Song is limited due to No valid subscription", ShadowToast.getTextOfLatestToast());
            assertEquals("Lyrics", text(view, R.id.lyricsView));
        }
        assertEquals("0", one("SELECT COUNT(*) FROM collection_data"));
    }

    @Test
    public void lyricsToolsSearchTheHymnbookShowInfoAndPlayMidi() throws Exception {
        ViewLyrics view = lyrics(reader("gbf"), 0);

        view.findViewById(R.id.floatingActionButton).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        assertTrue(search.isShowing());
        EditText query = search.findViewById(R.id.editTextTextPersonName);
        ListView found = search.findViewById(R.id.view_collection_data);
        // The search filters after a delay, so each query is followed by a second of idling; o
        // matches two songs and WALK matches one, so case is ignored.
        query.setText("o");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, found.getChildCount());
        query.setText("WALK");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, found.getChildCount());
        assertEquals("#2 - Walk With Me", ((TextView) found.getChildAt(0).findViewById(R.id.textView54)).getText().toString());

        MenuBuilder menu = menu(view);
        // btn_info starts song_profile with the index extra 1 for the song at position 0.
        menu.performIdentifierAction(R.id.btn_info, 0);
        Intent info = shadowOf(view).getNextStartedActivity();
        assertEquals(song_profile.class.getName(), info.getComponent().getClassName());
        assertEquals("1", info.getStringExtra("index"));

        // Every media source reports 2000 ms; after a stop, firing btn_midi again and pressing
        // play must bring the same player object, read once below, back to STARTED.
        assertTrue(menu.findItem(R.id.btn_midi).isVisible());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        menu.performIdentifierAction(R.id.btn_midi, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Morning Light", text(view, R.id.midi_songTitle));
        view.findViewById(R.id.imageButton2_play).performClick();
        // Reads the activity's private field named mp by reflection.
        MediaPlayer mp = ReflectionHelpers.getField(view, "mp");
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(mp).getState());
        view.findViewById(R.id.imageButton_stop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        menu.performIdentifierAction(R.id.btn_midi, 0);
        shadowOf(Looper.getMainLooper()).idle();
        view.findViewById(R.id.imageButton2_play).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(mp).getState());
    }

    @Test
    public void aSongTappedInTheCollectionSheetIsOpened() throws Exception {
        reader("gbf");
        // A collection_data row with collection_id 7 and the matching collection_id extra make the
        // favorites menu list that collection's songs.
        ContentValues row = new ContentValues();
        row.put("collection_id", 7);
        row.put("index_id", 2);
        row.put("abbrev", "gbf");
        row.put("song_id", 2);
        row.put("song_title", "Walk With Me");
        db().insert("collection_data", null, row);
        // The Intent opens Morning Light, but tapping row 0 of the sheet must start lyrics for
        // Walk With Me.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewLyrics.class).putExtra("abbrev", "gbf")
                .putExtra("song_index", "1").putExtra("song_id", "1").putExtra("song_title", "Morning Light").putExtra("collection_id", "7");
        ViewLyrics view = Robolectric.buildActivity(ViewLyrics.class, intent).setup().get();
        menu(view).performIdentifierAction(R.id.btn_favorites, 0);
        click(dialogList(R.id.view_collection_data), 0);
        assertEquals("Walk With Me", shadowOf(view).getNextStartedActivity().getStringExtra("song_title"));
    }

    @Test
    public void midiItemOnlyForGbfSongsThatHaveAFile() throws Exception {
        // The song at position 1 of gbf has no MIDI file, so the item stays hidden.
        assertFalse(menu(lyrics(reader("gbf"), 1)).findItem(R.id.btn_midi).isVisible());
    }

    @Test
    public void longPressFilesTheSongIntoTheChosenCollection() throws Exception {
        MainActivity home = reader("gbf");
        // Both collections are offered on long press in insertion order, so row 1 is Choir.
        for (String name : new String[]{"Sunday", "Choir"}) {
            ContentValues row = new ContentValues();
            row.put("name", name);
            db().insert("collection", null, row);
        }
        String choir = one("SELECT id FROM collection WHERE name='Choir'");
        ViewLyrics view = lyrics(home, 1);

        // The song at position 1 has index_id 2, and its row must land under Choir's id.
        view.findViewById(R.id.lyricsView).performLongClick();
        ListView items = ShadowAlertDialog.getLatestAlertDialog().getListView();
        assertEquals(2, items.getAdapter().getCount());
        click(items, 1);
        assertEquals("Added successfully to: Choir", ShadowToast.getTextOfLatestToast());
        assertEquals("Walk With Me", one("SELECT song_title FROM collection_data WHERE collection_id=? AND index_id=2", choir));
    }

    @Test
    public void songProfileShowsDetailsAndSharesAnInspiration() throws Exception {
        ViewLyrics view = lyrics(reader("gbf"), 2);
        menu(view).performIdentifierAction(R.id.btn_info, 0);
        song_profile profile = next(view, song_profile.class);
        assertEquals("Arabic", text(profile, R.id.textView193));
        assertEquals("Choir of Juba", text(profile, R.id.textView197));
        assertEquals("John 3:16", text(profile, R.id.textView186));
        assertEquals("1", text(profile, R.id.textView195));

        profile.findViewById(R.id.button20).performClick();
        ((EditText) profile.findViewById(R.id.inspiration_content)).setText("Sung at dawn");
        profile.findViewById(R.id.button19).performClick();
        assertTrue(profile.isFinishing());
        assertEquals("Sung at dawn|" + USER + "|Yesu Rabuna",
                one("SELECT content||'|'||access_id||'|'||song_title FROM inspirations WHERE abbrev='gbf' AND index_id=3"));
    }

    @Test
    public void likeAndLoveAddRowsAndCountFromTheServerStats() throws Exception {
        // A server stats row from another user under collection_id 5002 is synced down, so the
        // like count starts at 1.
        standIn.call("collection_data/all_data", "collection_data", "[{\"index_id\":\"3\",\"abbrev\":\"gbf\",\"song_id\":\"3\","
                + "\"song_title\":\"Yesu Rabuna\",\"date\":\"2026-11-30\",\"collection_id\":\"5002\",\"access_id\":\"HYM-ANN456\"}]");
        reader("gbf");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), song_profile.class)
                .putExtra("index", "3").putExtra("abbrev", "gbf").putExtra("title", "Yesu Rabuna").putExtra("song_id", "3");
        song_profile profile = Robolectric.buildActivity(song_profile.class, intent).setup().get();
        assertEquals("1", one("SELECT COUNT(*) FROM hymn_stats")); // two syncs, one row
        assertEquals("1", text(profile, R.id.textView200));
        // Two like clicks both count, with no toggling off: textView200 goes from 1 to 3 and
        // textView199 shows the one love.
        profile.findViewById(R.id.imageView67_liked).performClick();
        profile.findViewById(R.id.imageView67_liked).performClick();
        profile.findViewById(R.id.imageView68_love).performClick();
        assertEquals("3", text(profile, R.id.textView200));
        assertEquals("1", text(profile, R.id.textView199));
        // Locally 5002 holds just the two new likes and 5001 the love; the synced server row is
        // counted in hymn_stats instead.
        assertEquals("2", one("SELECT COUNT(*) FROM collection_data WHERE collection_id=5002 AND index_id=3"));
        assertEquals("1", one("SELECT COUNT(*) FROM collection_data WHERE collection_id=5001 AND index_id=3"));
    }

    @Test
    public void categoryLabels() throws Exception {
        reader();
        // Each case is table, id, category and expected label; for gbf, category 1 gives Arabic
        // and 2 gives English, and category 0 depends on the id, 361 Arabic and 362 English.
        String[][] cases = {{"gbf", "5", "1", "Arabic"}, {"gbf", "6", "2", "English"}, {"gbf", "361", "0", "Arabic"},
                {"gbf", "362", "0", "English"}, {"soc", "9", "0", "Unspecified"}, {"soc", "10", "2", "English"}};
        for (String[] c : cases) {
            ContentValues row = new ContentValues();
            row.put("id", c[1]);
            row.put("song_id", c[1]);
            row.put("song_title", "S" + c[1]);
            row.put("song_lyrics", "L");
            row.put("author", "A");
            row.put("reference", "R");
            row.put("category", c[2]);
            // The song goes into the table named by the abbrev; reader() with no hymnbooks sets up
            // only the user.
            db().insert(c[0], null, row);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), song_profile.class)
                    .putExtra("index", c[1]).putExtra("abbrev", c[0]);
            assertEquals(c[3], text(Robolectric.buildActivity(song_profile.class, intent).setup().get(), R.id.textView193));
        }
    }

    @Test
    public void inspirationsAreListedSearchedAndOpened() throws Exception {
        // Two inspirations are on the server before the reader starts, so the syncs bring them
        // down.
        standIn.call("inspirations/new", "ins_data", "[{\"date\":\"2026-03-05\",\"index_id\":\"1\",\"abbrev\":\"gbf\",\"song_title\":\"Morning Light\","
                + "\"content\":\"Hope\",\"access_id\":\"HYM-ANN456\"},{\"date\":\"2026-04-01\",\"index_id\":\"2\",\"abbrev\":\"gbf\","
                + "\"song_title\":\"Walk With Me\",\"content\":\"Company\",\"access_id\":\"HYM-ANN456\"}]");
        MainActivity home = reader();
        menu(home).performIdentifierAction(R.id.btn_inspirations, 0);
        Inspiration ins = next(home, Inspiration.class);
        assertEquals("2", one("SELECT COUNT(*) FROM inspiration")); // two syncs, no duplicates
        ListView list = ins.findViewById(R.id.inspiration_listview);
        assertEquals(2, list.getAdapter().getCount());

        ((SearchView) ins.findViewById(R.id.inspired_searchView)).setQuery("walk", false);
        // The filtered result arrives asynchronously, so the loop sleeps and idles up to 100
        // times, about a second, until one row remains.
        for (int i = 0; i < 100 && list.getAdapter().getCount() != 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Walk With Me", ((TextView) row.findViewById(R.id.textView207)).getText().toString());
        // Dates are shown as abbreviated month, two-digit day and year.
        assertEquals("Apr 01, 2026", ((TextView) row.findViewById(R.id.textView208)).getText().toString());

        // Tapping a row shows its title and its content followed by the created date.
        click(list, 0);
        assertEquals("Walk With Me", text(ins, R.id.textView205));
        assertEquals("Company \n \n Created on: Apr 01, 2026", text(ins, R.id.textView206));
        // imageView73 closes the detail, hiding inspired_layout and showing the list again.
        ins.findViewById(R.id.imageView73).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, ins.findViewById(R.id.inspired_layout).getVisibility());
    }

    @Test
    public void recentSongsFromHomeSwipeUpAndDashboardOpenTheSong() throws Exception {
        MainActivity home = reader("gbf");
        // Viewing the song at position 3 makes Harvest Song the most recent one.
        lyrics(home, 3);

        Fragment fragment = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // An upward swipe on the Home fragment's root view, from y 900 to 300 over 40 ms, opens
        // the recent songs dialog.
        long t = SystemClock.uptimeMillis();
        View layout = fragment.getView();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 900, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 200, 300, 0));
        ListView recent = dialogList(R.id.view_collection_data);
        assertEquals("GBF 4 - Harvest Song", recent.getAdapter().getItem(0));
        click(recent, 0);
        assertEquals("Harvest Song", shadowOf(home).getNextStartedActivity().getStringExtra("song_title"));

        // The Dashboard favorites button lists the same recent song, and tapping it opens that
        // song's lyrics.
        standIn.openTab(home, R.id.navigation_dashboard);
        home.findViewById(R.id.favorites_button).performClick();
        click(dialogList(R.id.view_collection_data), 0);
        ViewLyrics view = next(home, ViewLyrics.class);
        assertTrue(text(view, R.id.lyricsView).startsWith("Bring in the harvest"));
    }
}
