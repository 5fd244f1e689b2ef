/*
 * Base contract whose close method each data access interface inherits.
 */
package net.dralevo.hazmat.dao;

public interface Dao {
	public void close();
}
