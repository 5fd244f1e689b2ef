/*
 * Tests that opening and closing screens reports to the tracker, read back from the Android log
 * lines that Tracker.send and EasyTracker.activityStop write under the tag "GAV3". They also check
 * that Back finishes a screen with that screen's own transition animations and that Up finishes
 * one with no transition at all.
 */
package net.dralevo.hazmat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import net.dralevo.hazmat.activities.guide.GuideDetailActivity;

/** Screen reports to the tracker, and Back and Up. */
@RunWith(RobolectricTestRunner.class)
public class ReportsAndNavigationTest {

    /**
     * Returns the message of each "GAV3" log entry in the order logged: "hit " plus the hit map
     * for a sent view, or "activityStop " plus the simple class name.
     */
    static List<String> trackerLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAV3")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void screensAndFragmentsReportAppViews() throws Exception {
        Activity guides = MenuScreensTest.fromMenu(R.id.action_user_manual);
        ListView list = AppDriver.list(guides);
        AppDriver.waitFor(() -> list.getAdapter().getCount() > 0);
        // Index 2 is the third guide, whose page reports itself as guide 128.
        AppDriver.tap(list, 2);
        // Starts the detail page from the intent the tap produced, then pauses and stops it so
        // that its stop is logged as well.
        ActivityController<GuideDetailActivity> page = Robolectric
                .buildActivity(GuideDetailActivity.class, shadowOf(guides).getNextStartedActivity()).setup();
        page.pause().stop();

        List<String> log = trackerLog();
        // Four entries in order: the main screen's view, the guide list's view, the guide page's
        // view, then the page's stop; an extra or missing report changes the count.
        assertEquals(4, log.size());
        // The log line is the failure message, so a mismatch shows the whole hit.
        assertTrue(log.get(0), log.get(0).contains("&cd=فهرست مواد") && log.get(0).contains("&t=appview"));
        assertTrue(log.get(1), log.get(1).contains("&cd=فهرست راهنماها"));
        assertTrue(log.get(2), log.get(2).contains("&cd=راهنمای شماره 128"));
        assertEquals("activityStop GuideDetailActivity", log.get(3));
    }

    @Test
    public void backFinishesWithTheScreensAnimationAndUpWithNone() throws Exception {
        Activity page = AppDriver.open(GuidePageTest.tapMaterial(0));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
        // Back on a guide page must finish it and leave slide_in_left and slide_out_right as the
        // pending transition.
        assertEquals(Arrays.asList(R.anim.slide_in_left, R.anim.slide_out_right), Arrays.asList(
                shadowOf(page).getPendingTransitionEnterAnimationResourceId(),
                shadowOf(page).getPendingTransitionExitAnimationResourceId()));

        Activity guides = MenuScreensTest.fromMenu(R.id.action_user_manual);
        guides.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Arrays.asList(R.anim.fade_in, R.anim.push_down_out), Arrays.asList(
                shadowOf(guides).getPendingTransitionEnterAnimationResourceId(),
                shadowOf(guides).getPendingTransitionExitAnimationResourceId()));

        // The guide list is reopened from its own intent so that Up is tried on a screen Back has
        // not touched; zero for both ids means no transition was set.
        Activity up = AppDriver.open(guides.getIntent());
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertTrue(up.isFinishing());
        assertEquals(Arrays.asList(0, 0), Arrays.asList(
                shadowOf(up).getPendingTransitionEnterAnimationResourceId(),
                shadowOf(up).getPendingTransitionExitAnimationResourceId()));
    }
}
