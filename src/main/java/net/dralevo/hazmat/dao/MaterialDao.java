/*
 * Returns the full list of materials and inherits close from Dao.
 */
package net.dralevo.hazmat.dao;

import java.util.ArrayList;

import net.dralevo.hazmat.models.MaterialModel;

public interface MaterialDao extends Dao {
	public ArrayList<MaterialModel> list();
}
