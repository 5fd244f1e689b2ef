/*
 * Loads a bitmap image for a numeric id and inherits close from Dao.
 */
package net.dralevo.hazmat.dao;

import android.graphics.Bitmap;

public interface ImageDao extends Dao {
	public Bitmap imageById(int id);
}
