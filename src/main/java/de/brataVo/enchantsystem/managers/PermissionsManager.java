/*
 * Reads the /enchant permission node from permissions.yml into a static field.
 */
package de.brataVo.enchantsystem.managers;

public class PermissionsManager {

	public static String enchantpermission = "";

	public static void setup() {
		enchantpermission = FileManager.permissions.getString("enchantcommand");
	}

}
