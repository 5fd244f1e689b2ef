/*
 * Tests the start-up chain: the first start measures the screen, stores width and height in the
 * "HazmatPref" preferences, copies hazmat.db from the assets into the databases folder, holds the
 * splash, and opens the main screen with its material list. A later start must keep both the
 * stored sizes and a database that already exists. A copy that fails partway must leave no file,
 * so that the next start copies again. The @Before step resets MyApplication's sizes to UNKNOWN so
 * each start has to obtain them itself.
 */
package net.dralevo.hazmat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.SharedPreferences;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.dralevo.hazmat.activities.MainActivity;
import net.dralevo.hazmat.backgroundtasks.CopyDatabaseIfNeededTask;

/** The start-up chain from the launcher to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void forgetSizes() {
        // Without this reset, sizes set by an earlier test could be reported instead of those the
        // start-up under test stores.
        MyApplication.setDeviceHeight(MyApplication.UNKNOWN);
        MyApplication.setDeviceWidth(MyApplication.UNKNOWN);
    }

    /** The README's start command runs this: it prints the screen reached and its list. */
    @Test
    public void firstStartMeasuresCopiesAndOpensMainScreen() throws Exception {
        MainActivity main = AppDriver.mainScreen();

        SharedPreferences pref = context.getSharedPreferences("HazmatPref", Context.MODE_PRIVATE);
        // -1 is the default when the key is missing; the stored height must equal the one
        // MyApplication then reports.
        assertTrue(pref.getInt("device_width", -1) > 0);
        assertEquals(pref.getInt("device_height", -1), MyApplication.getDeviceHeight(context));
        assertTrue(context.getDatabasePath("hazmat.db").length() > 0);
        // The splash is held for at least 2500 ms, as measured by AppDriver.
        assertTrue(AppDriver.splashMillis >= 2500);
        // The shipped database gives five materials.
        assertEquals(5, main.getSearchedMaterialList().size());

        System.out.println("Reached screen: " + main.getClass().getName());
        System.out.println("Materials list shows:");
        // Prints each row as its code followed by its title.
        for (android.view.View row : AppDriver.rows(AppDriver.list(main))) {
            System.out.println("  " + ((android.widget.TextView) row.findViewById(R.id.code)).getText()
                    + "  " + ((android.widget.TextView) row.findViewById(R.id.title)).getText());
        }
    }

    @Test
    public void laterStartKeepsStoredSizesAndDatabase() throws Exception {
        // commit() writes the values before returning, so they are already stored when the main
        // screen starts.
        context.getSharedPreferences("HazmatPref", Context.MODE_PRIVATE).edit()
                .putInt("device_width", 111).putInt("device_height", 222).commit();
        File db = context.getDatabasePath("hazmat.db");
        db.getParentFile().mkdirs();
        // Files.copy throws if the target exists, so the database file must not be there before
        // this copy.
        try (InputStream asset = context.getAssets().open("hazmat.db")) {
            Files.copy(asset, db.toPath());
        }
        SQLiteDatabase existing = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // An extra Material row, Id 99: if start-up copied the asset over this file, the count
        // would drop back to five, so six proves the existing file was kept.
        existing.execSQL("INSERT INTO Material (Id, Code, Title, EnTitle, Guide) VALUES (99, '9999', 'X', 'X', 1)");
        existing.close();

        MainActivity main = AppDriver.mainScreen();

        // The stored 111 and 222 come back unchanged, so start-up did not measure again.
        assertEquals(111, MyApplication.getDeviceWidth(context));
        assertEquals(222, MyApplication.getDeviceHeight(context));
        assertEquals(6, main.getSearchedMaterialList().size());
    }

    @Test
    public void copyFailingPartwayLeavesNoFileAndNextStartCopiesAgain() throws Exception {
        AssetManager assets = Mockito.mock(AssetManager.class);
        // Each read returns 0 while given is 0 through 2047, so 2048 bytes arrive, and the 2049th
        // read throws.
        Mockito.when(assets.open("hazmat.db")).thenReturn(new InputStream() {
            private int given;

            @Override
            public int read() throws IOException {
                if (given++ >= 2048) {
                    throw new IOException("asset read failed");
                }
                return 0;
            }
        });
        // Only the assets come from the mock; every other call goes to the real context, so a
        // partial file would be written at the same database path the app uses.
        Context full = new ContextWrapper(context) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        // A one-element array lets the lambda store the result; null means the callback has not
        // run yet.
        final Boolean[] done = new Boolean[1];
        new CopyDatabaseIfNeededTask(full, successful -> done[0] = successful).execute();
        AppDriver.waitFor(() -> done[0] != null);
        assertFalse(done[0]);
        // The failed copy must report false and leave no partial hazmat.db behind.
        assertFalse(context.getDatabasePath("hazmat.db").exists());

        // A normal start afterwards copies the real asset and again lists five materials.
        assertEquals(5, AppDriver.mainScreen().getSearchedMaterialList().size());
    }
}
