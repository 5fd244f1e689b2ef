/*
 * Fetches all sign rows of one type. Each row is mapped into a SignsModel holding its guide code
 * and image id, and the cursor is closed in finally.
 */
package net.dralevo.hazmat.dao.android;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

import net.dralevo.hazmat.dao.SignsDao;
import net.dralevo.hazmat.dao.helper.BaseSqLiteHelper;
import net.dralevo.hazmat.models.SignsModel;

public class AndroidSignsDao extends AndroidBaseDao implements SignsDao {
    /**
     * Positions in BaseSqLiteHelper.SIGNS_COLUMNS, valid only while that projection keeps this
     * order.
     */
    private final int ID_INDEX = 0, TYPE_INDEX = 1, IMAGE_ID_INDEX = 2,
            GUIDE_CODE_INDEX = 3;
    private final String SELECT_BY_TYPE = "Type=?";

    public AndroidSignsDao(Context context) {
        baseSqLiteHelper = new BaseSqLiteHelper(context);
    }

    @Override
    protected String getLogTag() {
        return "AndroidSignsDao";
    }

    @Override
    public ArrayList<SignsModel> getListByType(int type) {
        Cursor cursor = null;
        try {
            // The type is bound in its string form, so 3 becomes "3". A type with no rows gives an
            // empty list, never null.
            cursor = getDatabase().query(BaseSqLiteHelper.SIGNS_TABLE_NAME, BaseSqLiteHelper.SIGNS_COLUMNS,
                    SELECT_BY_TYPE, new String[]{String.valueOf(type)}, null, null,
                    null);
            ArrayList<SignsModel> data = new ArrayList<SignsModel>();
            while (cursor.moveToNext())
                data.add(loadSign(cursor));

            return data;
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Reads all four columns as ints from the current row without moving the cursor.
     */
    private SignsModel loadSign(Cursor cursor) {
        SignsModel signs = new SignsModel();

        signs.guideCode = cursor.getInt(GUIDE_CODE_INDEX);
        signs.id = cursor.getInt(ID_INDEX);
        signs.imageId = cursor.getInt(IMAGE_ID_INDEX);
        signs.type = cursor.getInt(TYPE_INDEX);

        return signs;
    }
}
