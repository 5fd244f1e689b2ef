/*
 * Names the preference file and the keys under which device width, device height and a
 * has-database flag are stored.
 */
package net.dralevo.hazmat.constants;

/**
 * Constants definition for shared preferences
 * 
 */
public class SharedPreferencesConstants {
	public static final String NAME = "HazmatPref";
	public static final String DEVICE_HEIGHT = "device_height";
	public static final String DEVICE_WIDTH = "device_width";
	public static final String HAS_DATABASE = "has_database";
}
