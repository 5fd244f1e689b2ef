/*
 * Finds the water-toxic entry for a material through the Meterial column. The first matching row
 * is mapped into a WaterToxic, and null is returned when none exists.
 */
package net.dralevo.hazmat.dao.android;

import android.content.Context;
import android.database.Cursor;

import net.dralevo.hazmat.dao.WaterToxicDao;
import net.dralevo.hazmat.dao.helper.BaseSqLiteHelper;
import net.dralevo.hazmat.models.WaterToxic;

public class AndroidWaterToxicDao extends AndroidBaseDao implements
		WaterToxicDao {

	/**
	 * Positions in BaseSqLiteHelper.WATER_TOXIC_COLUMNS, valid only in that projection's order.
	 */
	private final int ID_INDEX = 0,
			TITLE_INDEX = 1,
			TIH_INDEX = 2,
			MATERIAL_INDEX = 3;
	private final String GET_BY_MATERIAL_ID = "Meterial=?";

	public AndroidWaterToxicDao(Context context) {
		baseSqLiteHelper = new BaseSqLiteHelper(context);
	}

	@Override
	protected String getLogTag() {
		return "AndroidWaterToxicDao";
	}

	@Override
	public WaterToxic getByMaterialId(int id) {
		Cursor cursor = null;
		try {
			cursor = getDatabase().query(BaseSqLiteHelper.WATER_TOXIC_TABLE_NAME, BaseSqLiteHelper.WATER_TOXIC_COLUMNS,
					GET_BY_MATERIAL_ID, new String[]{String.valueOf(id)}, null, null, null);
			// Stays null when the cursor is empty. Any rows after the first are ignored.
			WaterToxic data = null;
			if (cursor.moveToFirst())
				data = loadWaterToxic(cursor);
			return data;
		} finally {
			if (cursor != null)
				cursor.close();
		}
	}

	private WaterToxic loadWaterToxic(Cursor cursor) {
		WaterToxic waterToxic = new WaterToxic();

		waterToxic.id = cursor.getInt(ID_INDEX);
		waterToxic.material = cursor.getInt(MATERIAL_INDEX);
		// tihIds keeps the raw stored text; it is not split into separate ids here.
		waterToxic.tihIds = cursor.getString(TIH_INDEX);
		waterToxic.title = cursor.getString(TITLE_INDEX);

		return waterToxic;
	}

}
