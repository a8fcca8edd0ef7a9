package com.dormerex.myhymnbookproject;

import static com.dormerex.myhymnbookproject.StandIn.db;
import static com.dormerex.myhymnbookproject.StandIn.one;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** The Home tab's start-up sync against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    static final String USER = "HYM-JOE123";

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void startUpSyncFillsTablesSubscriptionsAndPrivileges() throws Exception {
        standIn.registerUser(USER, "John Doe", "0912345123");
        // gbf has duration 0 and stays Active despite its old date. soc is 30 days from
        // 2020-01-01, so it has run out and must turn Expired. ghs has 170 of its 180 days left.
        standIn.subscribe(USER, "gbf", "0", "2020-01-01", "Active");
        standIn.subscribe(USER, "ghs", "180", LocalDate.now().minusDays(10).toString(), "Active");
        standIn.subscribe(USER, "soc", "30", "2020-01-01", "Active");
        standIn.startApp();

        // These counts follow the data the server serves: 8 hymnbook details, 4 gbf songs and 3
        // soc songs.
        assertEquals("8", one("SELECT COUNT(*) FROM hymn_details"));
        assertEquals("4", one("SELECT COUNT(*) FROM gbf"));
        assertEquals("3", one("SELECT COUNT(*) FROM soc"));
        assertEquals("Active", one("SELECT status FROM subscription WHERE abbrev='gbf'"));
        assertEquals("Active", one("SELECT status FROM subscription WHERE abbrev='ghs'"));
        assertEquals("Expired", one("SELECT status FROM subscription WHERE abbrev='soc'"));
        assertEquals("user", StandIn.prefs().getString("role", ""));
        // With no role assigned, the plain user's stored password is its own access id.
        assertEquals(USER, StandIn.prefs().getString("pwd", ""));
    }

    @Test
    public void localCollectionRowsAreBackedUpWhenTheServerHasNone() throws Exception {
        standIn.registerUser(USER, "John Doe", "0912345123");
        standIn.startApp();
        ContentValues row = new ContentValues();
        row.put("index_id", 2);
        row.put("abbrev", "gbf");
        row.put("song_id", 2);
        row.put("song_title", "Yesu Ta Mi");
        row.put("collection_id", "0");
        row.put("date", "2026-12-01");
        // The row is written straight into the local database between two starts, so the second
        // start's sync finds a device row that the server lacks.
        db().insert("collection_data", null, row);

        standIn.startApp();
        String stored = standIn.call("collection_data/get_data", "access_id", USER);
        assertTrue(stored, stored.contains("Yesu Ta Mi"));
    }

    @Test
    public void serverCollectionRowsAreRestoredWhenTheDeviceHasNone() throws Exception {
        standIn.registerUser(USER, "John Doe", "0912345123");
        // The row is stored for USER on the server before the first start, so the device has no
        // collection rows of its own when it syncs.
        standIn.call("collection_data/all_data", "collection_data", "[{\"index_id\":\"3\",\"abbrev\":\"soc\",\"song_id\":\"3\","
                + "\"song_title\":\"Calvary Hill\",\"date\":\"2026-11-30\",\"collection_id\":\"0\",\"access_id\":\"" + USER + "\"}]");
        standIn.startApp();
        assertEquals("Calvary Hill", one("SELECT song_title FROM collection_data WHERE abbrev='soc'"));
    }
}
