/*
 * Tests the guide page by starting the app, tapping a row of the main list and opening the
 * activity that the tap started. Helpers build the options menu by hand, tap a menu item until its
 * dialog appears and read a view's text only when it is visible. The tests check the action bar,
 * which detail views are hidden, which menu items a material gets, the dialog texts, and that the
 * water-toxic dialog comes back after saved state passes through a Parcel.
 */
package net.dralevo.hazmat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import net.dralevo.hazmat.activities.guide.GuideDetailActivity;
import net.dralevo.hazmat.models.GuideModel;
import net.dralevo.hazmat.models.MaterialModel;

/** A material's guide page and its menu dialogs, reached from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class GuidePageTest {

    /** Taps the material at the position on the main screen and returns what the tap started. */
    static Intent tapMaterial(int position) throws Exception {
        Activity main = AppDriver.mainScreen();
        ListView list = AppDriver.list(main);
        AppDriver.tap(list, position);
        // Each call launches the app anew and waits for its materials, so the position refers to
        // the main list in its default Persian order.
        return shadowOf(main).getNextStartedActivity();
    }

    static Menu menuOf(Activity activity) {
        // The menu is filled straight from onCreateOptionsMenu into a RoboMenu, so its items
        // reflect what the page offers at the time of the call.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    /** Taps the menu item until the page has loaded its data and the dialog shows. */
    static AlertDialog showDialog(Activity page, int itemId) {
        // The item is clicked again on each turn until a dialog exists, since a click made before
        // the page has its data shows nothing; once a dialog shows, no more clicks are made.
        AppDriver.waitFor(() -> {
            if (ShadowAlertDialog.getLatestAlertDialog() == null) {
                shadowOf(page).clickMenuItem(itemId);
            }
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String text(Activity activity, int id) {
        TextView view = (TextView) activity.findViewById(id);
        // A hidden view gives null, so assertNull in the tests means the view is not visible, not
        // that its text is empty.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    @Test
    public void materialOpensItsGuideWithShortTitleTabsAndSections() throws Exception {
        GuideDetailActivity page = (GuideDetailActivity) AppDriver.open(tapMaterial(4));
        ActionBar actionBar = page.getSupportActionBar();

        // The fifth material's long title is shortened and ends in three dots on the action bar.
        assertEquals("مایع آتش‌گیر طبقه‌بندی‌نشده، مانند گازوئیل، نفت سف...", actionBar.getTitle().toString());
        assertEquals("مایعات آتش‌گیر (نامحلول در آب)", actionBar.getSubtitle().toString());
        assertEquals(3, actionBar.getTabCount());
        // The pager opens at item 2, the last page, whose tab is the potential-risk section, in
        // keeping with the reversed order of the pager adapter.
        assertEquals(2, ((ViewPager) page.findViewById(R.id.pager)).getCurrentItem());
        assertEquals("خطرات احتمالی", actionBar.getTabAt(2).getText().toString());
        assertEquals("بسیار آتش‌گیر: با گرما، جرقه یا شعله مشتعل می‌شود.",
                text(page, R.id.potential_risk_explosion_desc).trim());
        assertNull(text(page, R.id.potential_risk_health_title));
        assertNull(text(page, R.id.potential_risk_health_desc));
        assertNull(text(page, R.id.emergency_response_first_aid_title));
        assertNotNull(text(page, R.id.emergency_response_fire_title));
        // This material has neither the dangerous item nor the water-toxic item, so its menu is
        // empty.
        assertEquals(0, menuOf(page).size());
    }

    @Test
    public void titleOfAtMost53CharactersIsKeptWhole() throws Exception {
        MaterialModel material = new MaterialModel();
        // A title of exactly 53 characters must come back unchanged.
        material.persianTitle = "12345678901234567890123456789012345678901234567890123";
        GuideModel guide = new GuideModel();
        guide.title = "guide";
        Activity page = AppDriver.open(GuideDetailActivity.getIntent(RuntimeEnvironment.getApplication(), guide, material));

        assertEquals(material.persianTitle, ((GuideDetailActivity) page).getSupportActionBar().getTitle().toString());
    }

    @Test
    public void dangerousMaterialShowsItsIsolationDistances() throws Exception {
        Activity page = AppDriver.open(tapMaterial(0));

        assertNull(menuOf(page).findItem(R.id.menu_water_toxic));
        assertNotNull(menuOf(page).findItem(R.id.menu_dangerous));
        // The expected text is the small-spill block, then a blank line, then the large-spill
        // block, with each heading followed by three lines of distances in Persian digits.
        assertEquals("نشت کم\nجداسازی اولیه: ۳۰ متر (۱۰۰ فوت)\nحفاظت در روز: ۱ کیلومتر (۱ مایل)\nحفاظت در شب: ۱ کیلومتر (۱ مایل)\n\n"
                + "نشت زیاد\nجداسازی اولیه: ۱۵۰ متر (۵۰۰ فوت)\nحفاظت در روز: ۱ کیلومتر (۱ مایل)\nحفاظت در شب: ۲ کیلومتر (۱ مایل)",
                shadowOf(showDialog(page, R.id.menu_dangerous)).getMessage().toString());
    }

    @Test
    public void waterToxicMaterialShowsItsGasesAndKeepsThemAcrossSavedState() throws Exception {
        Intent intent = tapMaterial(2);
        ActivityController<GuideDetailActivity> controller = Robolectric.buildActivity(GuideDetailActivity.class, intent).setup();

        assertNull(menuOf(controller.get()).findItem(R.id.menu_dangerous));
        AlertDialog dialog = showDialog(controller.get(), R.id.menu_water_toxic);
        assertEquals("در تماس با آب گازهای سمی آزاد می‌کند", shadowOf(dialog).getTitle().toString());
        assertEquals("کلرید هیدروژن (HCl)\nدی‌اکسید گوگرد (SO2)", shadowOf(dialog).getMessage().toString());

        Bundle state = new Bundle();
        controller.pause().stop().saveInstanceState(state);
        // The state is written to a Parcel and read back, so the dialog's arguments go through
        // real marshalling rather than staying the same objects in memory.
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(getClass().getClassLoader());
        Robolectric.buildActivity(GuideDetailActivity.class, intent).setup(restored);

        // The rebuilt activity restores the dialog fragment from the saved state, and its message
        // is built again from the WaterToxic read back from its arguments.
        assertEquals("کلرید هیدروژن (HCl)\nدی‌اکسید گوگرد (SO2)",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
