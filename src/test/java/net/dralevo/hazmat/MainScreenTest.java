/*
 * Tests the main screen through AppDriver. The checks cover five points: the default list shows
 * every material with Persian titles and codes, the English and Persian buttons swap what each row
 * shows, and search filters by code or title. The last two are that rows use the bundled font and
 * that LocaleUtils.persianDigits changes ASCII digits only.
 */
package net.dralevo.hazmat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.ralbetix.android.locale.LocaleUtils;
import ir.ralbetix.android.widgets.PersianTextView;

import net.dralevo.hazmat.activities.MainActivity;

/** The main screen's list, language switch and search. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void listsEveryMaterialInPersianFirst() throws Exception {
        ListView list = AppDriver.list(AppDriver.mainScreen());

        assertEquals(Arrays.asList("آمونیاک بی‌آب", "کلر", "تیونیل کلرید", "بنزین",
                "مایع آتش‌گیر طبقه‌بندی‌نشده، مانند گازوئیل، نفت سفید، روغن سوخت و سوخت‌های مشابه"),
                AppDriver.texts(list, R.id.title));
        // The codes are read from the code view, which only the Persian setting shows, so they
        // come out in Persian digits.
        assertEquals(Arrays.asList("۱۰۰۵", "۱۰۱۷", "۱۸۳۶", "۱۲۰۳", "۱۹۹۳"), AppDriver.texts(list, R.id.code));
    }

    @Test
    public void segmentedButtonsSwitchTitlesAndCodes() throws Exception {
        MainActivity main = AppDriver.mainScreen();
        ListView list = AppDriver.list(main);

        ((RadioButton) main.findViewById(R.id.english)).performClick();
        assertEquals("Ammonia, anhydrous", AppDriver.texts(list, R.id.title).get(0));
        assertEquals("1005", AppDriver.texts(list, R.id.english_code).get(0));
        // texts skips hidden views, so an empty list here shows that the Persian code view is gone
        // in English mode.
        assertEquals(Collections.emptyList(), AppDriver.texts(list, R.id.code));

        ((RadioButton) main.findViewById(R.id.persian)).performClick();
        assertEquals("آمونیاک بی‌آب", AppDriver.texts(list, R.id.title).get(0));
    }

    @Test
    public void searchKeepsMatchingCodeOrTitlesAndEmptyTextRestores() throws Exception {
        MainActivity main = AppDriver.mainScreen();
        ListView list = AppDriver.list(main);
        SearchView search = AppDriver.find(main.getWindow().getDecorView(), SearchView.class);

        // setQuery with false changes the text without submitting it, so the list changes with no
        // submit.
        search.setQuery("hlor", false);
        assertEquals(Arrays.asList("کلر", "تیونیل کلرید"), AppDriver.texts(list, R.id.title));
        search.setQuery("بنز", false);
        assertEquals(Arrays.asList("بنزین"), AppDriver.texts(list, R.id.title));
        // "101" keeps only the material with code 1017, since 1005, 1836, 1203 and 1993 do not
        // contain it.
        search.setQuery("101", false);
        assertEquals(Arrays.asList("کلر"), AppDriver.texts(list, R.id.title));
        // "hlor" finds two rows but "CHLOR" finds none, so the match depends on letter case.
        search.setQuery("CHLOR", false);
        assertEquals(0, list.getAdapter().getCount());
        search.setQuery("", false);
        assertEquals(5, list.getAdapter().getCount());
    }

    @Test
    public void rowsAreDrawnInTheBundledNaskhFont() throws Exception {
        View row = AppDriver.rows(AppDriver.list(AppDriver.mainScreen())).get(0);
        Typeface typeface = ((PersianTextView) row.findViewById(R.id.title)).getPaint().getTypeface();

        assertTrue(shadowOf(typeface).getFontDescription().getFamilyName().endsWith("fonts/DroidNaskh-Regular.ttf"));
    }

    @Test
    public void persianDigitsConvertsOnlyAsciiDigits() {
        // The dot, the space and the letters stay as they are, and the minus sign of an int stays
        // in front.
        assertEquals("۱۲.۵ UN", LocaleUtils.persianDigits("12.5 UN"));
        assertEquals("-۱۲", LocaleUtils.persianDigits(-12));
        // A null input is accepted and gives back an empty string.
        assertEquals("", LocaleUtils.persianDigits(null));
    }
}
