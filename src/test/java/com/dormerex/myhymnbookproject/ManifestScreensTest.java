/*
 * Starts OfflineActivation and Feedback_Mangement by themselves and checks the title text at the
 * top of each one's layout.
 */
package com.dormerex.myhymnbookproject;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormerex.myhymnbookproject.ui.hymnbook.OfflineActivation;
import com.dormerex.myhymnbookproject.ui.icm.Feedback_Mangement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two activities only the manifest names show their layouts. */
@RunWith(RobolectricTestRunner.class)
public class ManifestScreensTest {

    /**
     * Expects the content root's first child to be a ViewGroup whose first child is a TextView;
     * any other layout shape throws ClassCastException instead of failing the assertion.
     */
    private static String title(Activity activity) {
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) layout.getChildAt(0)).getText().toString();
    }

    @Test
    public void offlineActivationAndFeedbackManagementShowTheirLayouts() {
        assertEquals("Offline activation", title(Robolectric.buildActivity(OfflineActivation.class).setup().get()));
        assertEquals("Feedback management", title(Robolectric.buildActivity(Feedback_Mangement.class).setup().get()));
    }
}
