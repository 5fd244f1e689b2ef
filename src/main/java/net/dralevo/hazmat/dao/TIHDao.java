/*
 * Looks up a TIH record by its string code rather than a numeric id.
 */
package net.dralevo.hazmat.dao;

import net.dralevo.hazmat.models.TIH;

public interface TIHDao extends Dao {
	public TIH getById(String code);
}
