/*
 * Robolectric tests that open each screen reachable from the main screen's options menu and check
 * what it lists and where its rows and buttons lead. fromMenu clicks one menu item on the main
 * screen from AppDriver and returns the activity that AppDriver.next reports as started from it.
 * Each test then reads that screen's rows, taps a row, or clicks its buttons, and checks the next
 * started intent or the latest toast.
 */
package net.dralevo.hazmat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import net.dralevo.hazmat.activities.AboutActivity;
import net.dralevo.hazmat.activities.guide.GuideDetailActivity;

/** The screens that the main screen's menu opens. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /**
     * Also used by ReportsAndNavigationTest, so both classes reach the guide list by the same menu
     * click.
     */
    static Activity fromMenu(int itemId) throws Exception {
        Activity main = AppDriver.mainScreen();
        shadowOf(main).clickMenuItem(itemId);
        return AppDriver.next(main);
    }

    @Test
    public void guideListListsEveryGuideAndOpensTheTappedOne() throws Exception {
        Activity guides = fromMenu(R.id.action_user_manual);
        ListView list = AppDriver.list(guides);
        // The adapter is filled after the screen starts, so rows are read only once it holds at
        // least one item; reading sooner would see an empty list.
        AppDriver.waitFor(() -> list.getAdapter().getCount() > 0);

        // Exactly these three titles in this order; an extra, missing or reordered guide fails the
        // comparison.
        assertEquals(Arrays.asList("گازها - سمی و/یا خورنده", "مواد واکنش‌دهنده با آب - خورنده",
                "مایعات آتش‌گیر (نامحلول در آب)"), AppDriver.texts(list, R.id.title));
        assertEquals("راهنمای شماره ۱۲۵", AppDriver.texts(list, R.id.code).get(0));

        // Index 1 is the second row, so the detail page must carry the second title, show no menu
        // items and have three action bar tabs.
        AppDriver.tap(list, 1);
        GuideDetailActivity page = (GuideDetailActivity) AppDriver.next(guides);
        assertEquals("مواد واکنش‌دهنده با آب - خورنده", GuidePageTest.text(page, R.id.guide_title));
        assertEquals(0, GuidePageTest.menuOf(page).size());
        assertEquals(3, page.getSupportActionBar().getTabCount());
    }

    @Test
    public void signsGalleryShowsPlacardsWithImagesAndOpensTheirGuide() throws Exception {
        Activity signs = fromMenu(R.id.action_gallery);
        ListView list = AppDriver.list(signs);
        // The gallery lists the same three titles in a different order, so index 1 here opens the
        // gases guide rather than the guide tapped at index 1 in the guide list.
        AppDriver.waitFor(() -> list.getAdapter() != null);

        assertEquals(Arrays.asList("مایعات آتش‌گیر (نامحلول در آب)", "گازها - سمی و/یا خورنده",
                "مواد واکنش‌دهنده با آب - خورنده"), AppDriver.texts(list, R.id.title));
        for (View row : AppDriver.rows(list)) {
            // Each row's sign view must hold a BitmapDrawable, or the cast throws, and its bitmap
            // must be 120 by 120 pixels.
            Bitmap image = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.sign)).getDrawable()).getBitmap();
            assertEquals(120, image.getWidth());
            assertEquals(120, image.getHeight());
        }

        AppDriver.tap(list, 1);
        GuideDetailActivity page = (GuideDetailActivity) AppDriver.next(signs);
        assertEquals("گازها - سمی و/یا خورنده", GuidePageTest.text(page, R.id.guide_title));
    }

    @Test
    public void aboutButtonsStartCallMailChooserAndWebsite() throws Exception {
        Activity about = fromMenu(R.id.action_about);

        // getNextStartedActivity takes started intents off in order, so each click is checked
        // before the next button is clicked.
        about.findViewById(R.id.call_button).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(about).getNextStartedActivity().getAction());
        about.findViewById(R.id.email_button).performClick();
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the mail intent in EXTRA_INTENT, and that inner intent's type is
        // what gets checked.
        assertEquals("message/rfc822", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        about.findViewById(R.id.website_button).performClick();
        Intent website = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals("http", website.getData().getScheme());
    }

    @Test
    public void aboutButtonsToastWhenNoAppTakesTheIntent() throws Exception {
        Activity about = AppDriver.open(AboutActivity.getIntent(RuntimeEnvironment.getApplication()));
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for any intent
        // no activity resolves, which sends every button down its no-app path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        about.findViewById(R.id.call_button).performClick();
        // Each button has its own message string, so the latest toast is checked after every
        // click.
        assertEquals(about.getString(R.string.no_app_to_contact), ShadowToast.getTextOfLatestToast());
        about.findViewById(R.id.email_button).performClick();
        assertEquals(about.getString(R.string.no_app_to_email), ShadowToast.getTextOfLatestToast());
        about.findViewById(R.id.website_button).performClick();
        assertEquals(about.getString(R.string.no_app_to_visit_website), ShadowToast.getTextOfLatestToast());
    }
}
