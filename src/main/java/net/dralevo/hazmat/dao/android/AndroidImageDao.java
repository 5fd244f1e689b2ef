/*
 * Loads an image blob by Id from the images table and turns it into a 120 by 120 Bitmap. Returns
 * null when no row matches.
 */
package net.dralevo.hazmat.dao.android;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import net.dralevo.hazmat.dao.ImageDao;
import net.dralevo.hazmat.dao.helper.BaseSqLiteHelper;

public class AndroidImageDao extends AndroidBaseDao implements ImageDao {

    private final int ID_INDEX = 0, CONTENT_INDEX = 1;
    private final String SELECT_BY_ID = "Id=?";

    public AndroidImageDao(Context context) {
        baseSqLiteHelper = new BaseSqLiteHelper(context);
    }

    @Override
    protected String getLogTag() {
        return "AndroidImageDao";
    }

    @Override
    public Bitmap imageById(int imageId) {
        Cursor cursor = null;
        try {
            // The cursor is closed in finally, so the bitmap is fully built before the method
            // returns.
            cursor = getDatabase().query(BaseSqLiteHelper.IMAGES_TABLE_NAME, BaseSqLiteHelper.IMAGES_COLUMN,
                    SELECT_BY_ID, new String[]{String.valueOf(imageId)}, null, null,
                    null);
            if (cursor.moveToFirst())
                return loadImage(cursor);
            else
                return null;
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Decodes the whole blob at its stored size, then scales it to a fixed 120 by 120 with
     * filtering. The aspect ratio is not kept, so a 240 by 120 source is squeezed to half its
     * width.
     */
    private Bitmap loadImage(Cursor cursor) {
        byte[] imagesInByte = cursor.getBlob(CONTENT_INDEX);
        Bitmap bm = BitmapFactory.decodeByteArray(imagesInByte, 0, imagesInByte.length);
        int width = 120, height = 120;
        return Bitmap.createScaledBitmap(bm, width, height, true);
    }
}
