/*
 * Reads guide rows from the guide table into GuideModel objects, either all rows or one row by Id.
 * Both queries use the shared handle from getDatabase and hand each cursor row to loadGuide for
 * mapping. The cursor is closed in a finally block whether the query returns or throws.
 */
package net.dralevo.hazmat.dao.android;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

import net.dralevo.hazmat.dao.GuideDao;
import net.dralevo.hazmat.dao.helper.BaseSqLiteHelper;
import net.dralevo.hazmat.models.GuideModel;

public class AndroidGuideDao extends AndroidBaseDao implements GuideDao {

    /**
     * These are positions in BaseSqLiteHelper.GUIDE_COLUMNS, the projection both queries pass.
     * They hold only while that array keeps this order; a column inserted at position 2 would
     * shift every later read.
     */
    private final int ID_INDEX = 0,
            PERSIAN_TITLE_INDEX = 1,
            DESCRIPTION_INDEX = 2,
            CODE_INDEX = 3,
            PH_FIRE_EXPLOSION_INDEX = 4,
            PH_HEALTH_INDEX = 5,
            PUBLIC_SAFETY_INDEX = 6,
            PS_PROTECTIVE_CLOTHING_INDEX = 7,
            PS_EVA_CAUTION_INDEX = 8,
            ER_FIRE_INDEX = 9,
            ER_SPILL_LEAK_INDEX = 10,
            ER_FIRST_AID_INDEX = 11;
    /**
     * Selection with a bound placeholder. The id is passed as its string form in selectionArgs
     * rather than spliced into the SQL.
     */
    private final String SELECT_BY_ID = "Id=?";

    public AndroidGuideDao(Context context) {
        baseSqLiteHelper = new BaseSqLiteHelper(context);
    }

    @Override
    public ArrayList<GuideModel> guidesList() {
        Cursor cursor = null;
        try {
            cursor = getDatabase().query(BaseSqLiteHelper.GUIDE_TABLE_NAME, BaseSqLiteHelper.GUIDE_COLUMNS,
                    null, null, null, null,
                    null);
            ArrayList<GuideModel> data = new ArrayList<GuideModel>();
            // With no selection every row is read, in the order SQLite returns them. An empty
            // table yields an empty list, not null.
            while (cursor.moveToNext())
                data.add(loadGuide(cursor));

            return data;
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    @Override
    public GuideModel getById(int id) {
        Cursor cursor = null;
        try {
            cursor = getDatabase().query(BaseSqLiteHelper.GUIDE_TABLE_NAME, BaseSqLiteHelper.GUIDE_COLUMNS,
                    SELECT_BY_ID, new String[]{String.valueOf(id)}, null, null,
                    null);
            // Only the first matching row is mapped. Returns null when no row has this Id.
            if (cursor.moveToFirst())
                return loadGuide(cursor);
            else
                return null;
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Maps the cursor's current row without moving the cursor. Text columns are taken as returned,
     * with no empty-string defaults applied.
     */
    private GuideModel loadGuide(Cursor cursor) {
        GuideModel guide = new GuideModel();

        guide.code = cursor.getString(CODE_INDEX);
        guide.description = cursor.getString(DESCRIPTION_INDEX);
        guide.erFire = cursor.getString(ER_FIRE_INDEX);
        guide.erFirstAid = cursor.getString(ER_FIRST_AID_INDEX);
        guide.erSpillLeak = cursor.getString(ER_SPILL_LEAK_INDEX);
        guide.phFireExplosion = cursor.getString(PH_FIRE_EXPLOSION_INDEX);
        guide.phHeath = cursor.getString(PH_HEALTH_INDEX);
        guide.psEvaCaution = cursor.getString(PS_EVA_CAUTION_INDEX);
        guide.psProtectiveClothing = cursor.getString(PS_PROTECTIVE_CLOTHING_INDEX);
        guide.publicSafety = cursor.getString(PUBLIC_SAFETY_INDEX);
        guide.title = cursor.getString(PERSIAN_TITLE_INDEX);
        guide.id = cursor.getInt(ID_INDEX);

        return guide;
    }

    @Override
    protected String getLogTag() {
        return "AndroidGuideDao";
    }

}
