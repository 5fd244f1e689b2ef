/*
 * Returns the signs whose type matches the given integer type value.
 */
package net.dralevo.hazmat.dao;

import java.util.ArrayList;

import net.dralevo.hazmat.models.SignsModel;

public interface SignsDao extends Dao {
	public ArrayList<SignsModel> getListByType(int type);
}
