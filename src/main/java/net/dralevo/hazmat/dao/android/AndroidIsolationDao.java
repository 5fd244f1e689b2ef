/*
 * Looks up the isolation and protective distances stored for one material and maps them into an
 * IsolationModel. getByMaterialId queries by the Meterial column, passes the first row to
 * loadIsolationModel, and closes the cursor in finally. When no row matches it returns a fresh
 * IsolationModel rather than null, so callers get default values without a null check.
 */
package net.dralevo.hazmat.dao.android;

import android.content.Context;
import android.database.Cursor;

import net.dralevo.hazmat.dao.IsolationDao;
import net.dralevo.hazmat.dao.helper.BaseSqLiteHelper;
import net.dralevo.hazmat.models.IsolationModel;

public class AndroidIsolationDao extends AndroidBaseDao implements IsolationDao {

    /**
     * Fourteen positions, 0 to 13, in BaseSqLiteHelper.ISOLATION_COLUMNS. They are valid only
     * while that projection keeps this order.
     */
    private final int ID_INDEX = 0, METERIAL_INDEX = 1, LS_FIRST_ISOLATION_IN_FEET_INDEX = 2,
            LS_FIRST_ISOLATION_IN_METER_INDEX = 3, LS_PROTECT_WINDY_DAY_IN_KM_INDEX = 4,
            LS_PROTECT_WINDY_DAY_IN_MILE_INDEX = 5, LS_PROTECT_WINDY_NIGHT_IN_KM_INDEX = 6,
            LS_PROTECT_WINDY_NIGHT_IN_MILE_INDEX = 7, SS_FIRST_ISOLATION_IN_FEET_INDEX = 8,
            SS_FIRST_ISOLATION_IN_MILE_INDEX = 9, SS_PROTECT_WINDY_DAY_IN_KM_INDEX = 10,
            SS_PROTECT_WINDY_DAY_IN_MILE_INDEX = 11, SS_PROTECT_WINDY_NIGHT_IN_KM_INDEX = 12,
            SS_PROTECT_WINDY_NIGHT_IN_MILE_INDEX = 13;
    /**
     * Matches the material id against the Meterial column as a bound argument.
     */
    private final String MATERIAL_ID_SELECTION = "Meterial=?";

    public AndroidIsolationDao(Context context) {
        baseSqLiteHelper = new BaseSqLiteHelper(context);
    }

    @Override
    protected String getLogTag() {
        return "AndroidIsolationDao";
    }

    @Override
    public IsolationModel getByMaterialId(int materialId) {
        Cursor cursor = null;
        try {
            cursor = getDatabase().query(BaseSqLiteHelper.ISOLATION_TABLE_NAME, BaseSqLiteHelper.ISOLATION_COLUMNS,
                    MATERIAL_ID_SELECTION, new String[]{String.valueOf(materialId)}, null, null,
                    null);
            // Created before the row check so the method never returns null. With no match, every
            // field keeps its Java default.
            IsolationModel data = new IsolationModel();
            // Extra matching rows are ignored; only the first one is mapped.
            if (cursor.moveToFirst())
                data = loadIsolationModel(cursor);

            return data;
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Every column is read with getInt, so all distances arrive as whole numbers. Each of the ls
     * and ss groups takes first-isolation values in two units, plus day and night values in km and
     * in miles.
     */
    private IsolationModel loadIsolationModel(Cursor cursor) {
        IsolationModel isolationModel = new IsolationModel();

        isolationModel.id = cursor.getInt(ID_INDEX);
        isolationModel.lsFirstIsolationInFeet = cursor.getInt(LS_FIRST_ISOLATION_IN_FEET_INDEX);
        isolationModel.lsFirstIsolationInMeter = cursor.getInt(LS_FIRST_ISOLATION_IN_METER_INDEX);
        isolationModel.lsProtectWindyDayInKM = cursor.getInt(LS_PROTECT_WINDY_DAY_IN_KM_INDEX);
        isolationModel.lsProtectWindyDayInMile = cursor.getInt(LS_PROTECT_WINDY_DAY_IN_MILE_INDEX);
        isolationModel.lsProtectWindyNightInKM = cursor.getInt(LS_PROTECT_WINDY_NIGHT_IN_KM_INDEX);
        isolationModel.lsProtectWindyNightInMile = cursor.getInt(
                LS_PROTECT_WINDY_NIGHT_IN_MILE_INDEX);
        isolationModel.materialId = cursor.getInt(METERIAL_INDEX);
        isolationModel.ssFirstIsolationInFeet = cursor.getInt(SS_FIRST_ISOLATION_IN_FEET_INDEX);
        isolationModel.ssFirstIsolationInMile = cursor.getInt(SS_FIRST_ISOLATION_IN_MILE_INDEX);
        isolationModel.ssProtectWindyDayInKM = cursor.getInt(SS_PROTECT_WINDY_DAY_IN_KM_INDEX);
        isolationModel.ssProtectWindyDayInMile = cursor.getInt(SS_PROTECT_WINDY_DAY_IN_MILE_INDEX);
        isolationModel.ssProtectWindyNightInKM = cursor.getInt(SS_PROTECT_WINDY_NIGHT_IN_KM_INDEX);
        isolationModel.ssProtectWindyNightInMile = cursor.getInt(
                SS_PROTECT_WINDY_NIGHT_IN_MILE_INDEX);
        return isolationModel;
    }

}
