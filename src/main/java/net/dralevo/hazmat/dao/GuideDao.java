/*
 * Guide lookups: one guide by numeric id, or all guides as a list.
 */
package net.dralevo.hazmat.dao;

import java.util.ArrayList;

import net.dralevo.hazmat.models.GuideModel;

public interface GuideDao extends Dao {
	public GuideModel getById(int id);

	public ArrayList<GuideModel> guidesList();
}
