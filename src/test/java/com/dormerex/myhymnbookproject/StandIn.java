package com.dormerex.myhymnbookproject;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import androidx.fragment.app.Fragment;

import com.dormerex.myhymnbookproject.database.DBHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.SongbookStandIn;

/**
 * Test helper: starts the stand-in songbook server (stubs/), points the app's api_url at it, and
 * runs the main looper until the app's outstanding answers have arrived.
 */
public class StandIn extends ExternalResource {

    public SongbookStandIn server;

    @Override
    protected void before() throws Exception {
        // Port 0 lets the system pick any free port, so baseUrl() must be read back.
        server = SongbookStandIn.start(0);
        prefs().edit().putString("api_url", server.baseUrl()).commit();
    }

    @Override
    protected void after() {
        server.stop();
    }

    public static SharedPreferences prefs() {
        // Must be the preference file name the app itself uses, or the tests read and write a
        // different file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("My-hymnbook-preference", Context.MODE_PRIVATE);
    }

    /** The app's local database. */
    public static SQLiteDatabase db() throws IOException {
        return new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    /** The first column of the first row that sql finds in the app's database, or null. */
    public static String one(String sql, String... args) throws IOException {
        Cursor c = db().rawQuery(sql, args);
        // Null when the query finds no row.
        return c.moveToFirst() ? c.getString(0) : null;
    }

    /** Calls an endpoint of the stand-in as the app does (GET with query parameters); returns the body. */
    public String call(String endpoint, String... keysAndValues) throws IOException {
        StringBuilder url = new StringBuilder(server.baseUrl()).append(endpoint).append('?');
        // Arguments come in key, value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        // Only values are encoded, and spaces become '+'.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // Keys go in as they are; a trailing '&' is left on the URL.
            url.append(keysAndValues[i]).append('=').append(URLEncoder.encode(keysAndValues[i + 1], StandardCharsets.UTF_8)).append('&');
        }
        try (InputStream in = new URL(url.toString()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Registers a user on the stand-in and saves it in the app's preferences, past the get-started pages. */
    public void registerUser(String accessId, String fullName, String phone) throws IOException {
        call("reg_user", "full_name", fullName, "contact", phone, "access_id", accessId, "email", "a@b.example",
                "address", "Juba", "sex", "Male", "reg_date", "2026-01-01");
        // Marking get_started and orientation done skips the first-start pages and the
        // registration dialog.
        prefs().edit().putString("access_id", accessId).putString("full_name", fullName).putString("phone", phone)
                .putString("get_started", "done").putString("orientation", "done").commit();
    }

    /** Subscribes accessId to a hymnbook on the stand-in and gives the subscription a status. */
    public void subscribe(String accessId, String abbrev, String duration, String dateSubscribed, String status) throws IOException {
        call("reg_access", "access_id", accessId, "abbrev", abbrev, "duration", duration, "date_subscribed", dateSubscribed);
        server.setSubscriptionStatus(accessId, abbrev, status);
    }

    /** Starts the app (MainActivity) and lets its start-up calls finish. */
    public MainActivity startApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Picks a bottom-navigation item (R.id.navigation_...) and lets the tab's calls finish. */
    public void openTab(MainActivity activity, int item) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(item);
        settle();
    }

    /** The fragment that the bottom navigation shows. */
    public static Fragment tab(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
    }

    /** Destroys the fragment's view and makes it again on the same instance, as a return from the back stack does. */
    public void remakeView(Fragment fragment) {
        // detach destroys the view but keeps the instance, and attach builds a new view on it;
        // commitNow runs both at once.
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
        settle();
    }

    /** Idles the main looper until no new call reached the server and no task waited for 0.3 s. */
    public void settle() {
        // -1 matches no real count, so the first round is never quiet.
        long calls = -1;
        // Six quiet rounds of 50 ms make the 0.3 s. There is no cap on rounds, so this only
        // returns once calls stop.
        for (int quiet = 0; quiet < 6; ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle();
            // Any new request or any waiting task resets the quiet count to zero.
            quiet = calls == server.requestCount() && idle ? quiet + 1 : 0;
            calls = server.requestCount();
        }
    }
}
