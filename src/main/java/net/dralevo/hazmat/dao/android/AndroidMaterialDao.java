/*
 * Reads every row of the materials table into a list of MaterialModel objects. Each row is mapped
 * through loadMaterial, and the cursor is closed in finally.
 */
package net.dralevo.hazmat.dao.android;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

import net.dralevo.hazmat.dao.MaterialDao;
import net.dralevo.hazmat.dao.helper.BaseSqLiteHelper;
import net.dralevo.hazmat.models.MaterialModel;

public class AndroidMaterialDao extends AndroidBaseDao implements MaterialDao {
    /**
     * Positions in BaseSqLiteHelper.MATERIALS_COLUMNS. They must follow that array's order.
     */
    private final int ID_INDEX = 0,
            CODE_INDEX = 1,
            IS_DANGEROUS_INDEX = 2,
            ENGLISH_TITLE_INDEX = 3,
            PERSIAN_TITLE_INDEX = 4,
            IS_WATER_TOXICA_INDEX = 5,
            IS_POLUMERIZABLE_INDEX = 6,
            GUIDE_CODE_INDEX = 7;

    public AndroidMaterialDao(Context context) {
        baseSqLiteHelper = new BaseSqLiteHelper(context);
    }

    @Override
    public ArrayList<MaterialModel> list() {
        Cursor cursor = null;
        try {
            // No selection and no limit, so the whole table is loaded. An empty table gives an
            // empty list.
            cursor = getDatabase().query(BaseSqLiteHelper.MATERIALS_TABLE_NAME, BaseSqLiteHelper.MATERIALS_COLUMNS, null,
                    null, null, null, null, null);
            ArrayList<MaterialModel> data = new ArrayList<>();
            while (cursor.moveToNext())
                data.add(loadMaterial(cursor));

            return data;
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    private MaterialModel loadMaterial(Cursor cursor) {
        MaterialModel materialModel = new MaterialModel();

        materialModel.id = cursor.getInt(ID_INDEX);
        materialModel.code = cursor.getString(CODE_INDEX);
        // Null text columns become empty strings, so code, englishTitle and persianTitle are never
        // null on the returned model.
        if (materialModel.code == null)
            materialModel.code = "";
        materialModel.englishTitle = cursor.getString(ENGLISH_TITLE_INDEX);
        if (materialModel.englishTitle == null)
            materialModel.englishTitle = "";
        materialModel.guideCode = cursor.getInt(GUIDE_CODE_INDEX);
        // A flag is true only when the stored value is exactly 1, so a stored 2 reads as false.
        materialModel.isDangerous = cursor.getInt(IS_DANGEROUS_INDEX) == 1;
        materialModel.isPolymerizable = cursor.getInt(IS_POLUMERIZABLE_INDEX) == 1;
        materialModel.isWaterToxica = cursor.getInt(IS_WATER_TOXICA_INDEX) == 1;
        materialModel.persianTitle = cursor.getString(PERSIAN_TITLE_INDEX);
        if (materialModel.persianTitle == null)
            materialModel.persianTitle = "";

        return materialModel;
    }

    @Override
    protected String getLogTag() {
        return "AndroidMaterialDao";
    }

}
