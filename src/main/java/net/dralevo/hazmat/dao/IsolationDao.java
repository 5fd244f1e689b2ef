/*
 * Fetches the isolation record that belongs to a given material id.
 */
package net.dralevo.hazmat.dao;

import net.dralevo.hazmat.models.IsolationModel;

public interface IsolationDao extends Dao {
	public IsolationModel getByMaterialId(int id);
}
