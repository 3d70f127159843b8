/*
 * Holds player messages from messages.yml. The & colour codes are translated and the prefix is put
 * in front of each message. Three helper methods fill in placeholders at send time. The fields
 * stay empty until setup runs, which needs FileManager's configurations to be loaded.
 */
package de.brataVo.enchantsystem.managers;

import java.util.ArrayList;

import org.bukkit.ChatColor;

public class MessageManager {

	public static String prefix = "";
	public static String noconsolesender = "";
	public static String nopermission = "";
	public static String noweditingmessage = "";

	/**
	 * Replaces %itemtype%; for example, "DIAMOND_SWORD" goes into "...verzauberst nun das Item
	 * &e%itemtype%".
	 */
	public static String nowediting(String itemtype) {
		return noweditingmessage.replace("%itemtype%", itemtype);
	}

	public static String noiteminhand = "";
	public static ArrayList<String> commandhelp = new ArrayList<>();
	public static String usenumberaslevel = "";
	public static String cantfindenchantmentmessage = "";

	public static String cantfindenchantment(String enchantment) {
		return cantfindenchantmentmessage.replace("%enchantment%", enchantment);
	}

	public static String itemwasenchantedmessage = "";

	public static String itemwasenchanted(String itemtype, String enchantment, int level) {
		// For example, itemwasenchanted("STONE", "MENDING", 1) fills all three placeholders, and
		// the level becomes the text "1".
		return itemwasenchantedmessage.replace("%itemtype%", itemtype).replace("%enchantment%", enchantment).replace("%level%", String.valueOf(level));
	}

	public static void setup() {

		// The prefix itself gets no prefix; every other message starts with it.
		prefix = ChatColor.translateAlternateColorCodes('&', FileManager.messages.getString("prefix"));

		noconsolesender = prefix
				+ ChatColor.translateAlternateColorCodes('&', FileManager.messages.getString("noconsolesender"));
		nopermission = prefix
				+ ChatColor.translateAlternateColorCodes('&', FileManager.messages.getString("nopermission"));
		noweditingmessage = prefix
				+ ChatColor.translateAlternateColorCodes('&', FileManager.messages.getString("nowediting"));
		noiteminhand = prefix
				+ ChatColor.translateAlternateColorCodes('&', FileManager.messages.getString("noiteminhand"));
		usenumberaslevel = prefix
				+ ChatColor.translateAlternateColorCodes('&', FileManager.messages.getString("usenumberaslevel"));
		cantfindenchantmentmessage = prefix
				+ ChatColor.translateAlternateColorCodes('&', FileManager.messages.getString("cantfindenchantment"));
		itemwasenchantedmessage = prefix
				+ ChatColor.translateAlternateColorCodes('&', FileManager.messages.getString("itemwasenchanted"));

		// Each help line is translated, prefixed and appended to the existing list rather than
		// replacing it.
		for (String msg : FileManager.messages.getStringList("commandhelp")) {
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			commandhelp.add(prefix + msg);
		}
	}
}
