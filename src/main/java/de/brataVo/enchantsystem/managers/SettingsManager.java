/*
 * Copies three boolean switches from settings.yml into static fields that EnchantCommand and the
 * GUI listener check before acting or messaging.
 */
package de.brataVo.enchantsystem.managers;

public class SettingsManager {

	public static boolean allowenchantwithoutstrengh = true;
	public static boolean allowsendmessagenowediting = true;
	public static boolean allowsendmessageafterenchanting = true;

	public static void setup() {
		// setup overwrites the true initial values with the values from the file, or with the
		// defaults that FileManager registered.
		allowenchantwithoutstrengh = FileManager.settings.getBoolean("allowenchantwithoutstrengh");
		allowsendmessagenowediting = FileManager.settings.getBoolean("sendnoweditingmessage");
		allowsendmessageafterenchanting = FileManager.settings.getBoolean("sendmessageafterenchanting");
	}
}
