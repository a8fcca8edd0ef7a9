package com.dormerex.myhymnbookproject;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.rules.ExternalResource;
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
        server = SongbookStandIn.start(0);
        prefs().edit().putString("api_url", server.baseUrl()).commit();
    }

    @Override
    protected void after() {
        server.stop();
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("My-hymnbook-preference", Context.MODE_PRIVATE);
    }

    /** Idles the main looper until no new call reached the server and no task waited for 0.3 s. */
    public void settle() {
        long calls = -1;
        for (int quiet = 0; quiet < 6; ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle();
            quiet = calls == server.requestCount() && idle ? quiet + 1 : 0;
            calls = server.requestCount();
        }
    }
}
