/*
 * Looks up one row of the TIH table by Id and maps it into a TIH. Returns null when no row
 * matches.
 */
package net.dralevo.hazmat.dao.android;

import android.content.Context;
import android.database.Cursor;

import net.dralevo.hazmat.dao.TIHDao;
import net.dralevo.hazmat.dao.helper.BaseSqLiteHelper;
import net.dralevo.hazmat.models.TIH;

public class AndroidTIHDao extends AndroidBaseDao implements TIHDao {

	private final int ID_INDEX = 0,
			TITLE_INDEX = 1,
			CHEMICAL_NAME_INDEX = 2;
	private final String ID_SELECTION = "Id=?";

	public AndroidTIHDao(Context context) {
		baseSqLiteHelper = new BaseSqLiteHelper(context);
	}

	@Override
	protected String getLogTag() {
		return "AndroidTIHDao";
	}

	@Override
	public TIH getById(String id) {
		Cursor cursor = null;
		try {
			cursor = getDatabase().query(BaseSqLiteHelper.TIH_TABLE_NAME, BaseSqLiteHelper.TIH_COLUMNS,
					ID_SELECTION, new String[]{id}, null, null, null);
			TIH tih = null;
			if (cursor.moveToFirst())
				tih = loadTIH(cursor);
			return tih;
		} finally {
			if (cursor != null)
				cursor.close();
		}
	}

	/**
	 * Reads the id as an int, and the title and chemical name as text, from the current row.
	 */
	private TIH loadTIH(Cursor cursor) {
		TIH tih = new TIH();

		tih.id = cursor.getInt(ID_INDEX);
		tih.chemicalName = cursor.getString(CHEMICAL_NAME_INDEX);
		tih.title = cursor.getString(TITLE_INDEX);

		return tih;
	}

}
