/*
 * Runs the app once under Robolectric with native graphics so its start screen can be inspected by
 * hand. It launches the main activity through the StandIn rule and switches to the tab named by
 * the tab system property. It then prints the visible texts and writes a PNG of the whole window.
 */
package com.dormerex.myhymnbookproject;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start under Robolectric, against the stand-in server: launches MainActivity, opens the
 * tab named by -Dtab (home, dashboard or notifications), prints the screen's texts and saves it
 * as target/start.png. Run: mvn test -Dtest=StartApp [-Dtab=dashboard]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void start() throws Exception {
        MainActivity activity = standIn.startApp();
        String tab = System.getProperty("tab", "home");
        // The tab name becomes a resource id by name, so -Dtab=dashboard looks up
        // navigation_dashboard; a name with no such id makes getIdentifier return 0.
        standIn.openTab(activity, activity.getResources().getIdentifier("navigation_" + tab, "id", activity.getPackageName()));

        View screen = activity.getWindow().getDecorView();
        print(screen);
        // The bitmap takes the decor view's laid-out size, so the window must already be measured;
        // a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("saved target/start.png");
    }

    /**
     * Walks the view tree depth first and prints each non-empty text. A view that is not VISIBLE
     * is skipped along with its whole subtree, so texts inside hidden or gone containers never
     * print.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
