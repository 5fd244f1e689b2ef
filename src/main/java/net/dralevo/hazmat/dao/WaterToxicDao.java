/*
 * Fetches the water-toxic record belonging to a given material id.
 */
package net.dralevo.hazmat.dao;

import net.dralevo.hazmat.models.WaterToxic;

public interface WaterToxicDao extends Dao {
	public WaterToxic getByMaterialId(int materialId);
}
