/*
 * Loads a material's water-toxic record on a background thread and splits its tihIds text on dots.
 * It attaches one TIH lookup per piece to the record's tihList before the callback gets it.
 */
package net.dralevo.hazmat.backgroundtasks;

import android.content.Context;
import android.os.AsyncTask;

import net.dralevo.hazmat.dao.android.AndroidTIHDao;
import net.dralevo.hazmat.dao.android.AndroidWaterToxicDao;
import net.dralevo.hazmat.models.WaterToxic;
import net.dralevo.hazmat.models.callbacks.WaterToxicCallback;

/**
 * {@link AsyncTask} is used to perform adding tih models to waterToxic object
 * and then return it to {@link #waterToxicCallback}
 */
public class FetchWaterToxicTask extends AsyncTask<Void, Void, WaterToxic> {
	private Context context;
	private int materialId;
	private WaterToxicCallback waterToxicCallback;

	public FetchWaterToxicTask(Context mContext, int mId,
			WaterToxicCallback toxicCallback) {
		context = mContext;
		materialId = mId;
		waterToxicCallback = toxicCallback;
	}

	@Override
	protected WaterToxic doInBackground(Void... params) {
		AndroidWaterToxicDao toxicDao = new AndroidWaterToxicDao(context);
		WaterToxic item = toxicDao.getByMaterialId(materialId);
		toxicDao.close();
		String[] ids;
		// Only text longer than one character is split: "12.15" yields "12" and "15", while a
		// one-character value such as "7" is used whole as a single id.
		if (item.tihIds.length() > 1) {
			ids = item.tihIds.split("\\.");
		} else {
			ids = new String[1];
			ids[0] = item.tihIds;
		}
		AndroidTIHDao dao = new AndroidTIHDao(context);
		for (int i = 0; i < ids.length; i++) {
			// Ids are looked up in order, so tihList follows the order of the ids in the text.
			item.tihList.add(dao.getById(ids[i]));
		}
		dao.close();
		return item;
	}

	@Override
	protected void onPostExecute(WaterToxic result) {
		super.onPostExecute(result);
		if (waterToxicCallback != null)
			waterToxicCallback.onItemReady(result);
	}
}
