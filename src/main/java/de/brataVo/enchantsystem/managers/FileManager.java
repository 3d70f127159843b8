/*
 * Keeps the plugin's four YAML files (settings, messages, inventory, permissions) in one fixed
 * folder, and exposes their loaded contents as public static configurations that the other
 * managers read. The calls are meant to run in order: createFilesAndFolders makes sure the folder
 * and empty files exist, setupYamlConfigurations loads them, and copyDefaults registers every
 * default key and writes the missing ones back to disk through saveConfigs.
 */
package de.brataVo.enchantsystem.managers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

	/**
	 * The path is relative, so it resolves against the server process's working directory, not the
	 * plugin's data folder.
	 */
	private static File folder = new File("plugins/ExampleDev/EnchantSystem/");
	private static File settingsfile = new File(folder, "settings.yml");
	private static File messagesfile = new File(folder, "messages.yml");
	private static File inventoryfile = new File(folder, "inventory.yml");
	private static File permissionsfile = new File(folder, "permissions.yml");

	public static YamlConfiguration settings;
	public static YamlConfiguration messages;
	public static YamlConfiguration inventory;
	public static YamlConfiguration permissions;

	public static void createFilesAndFolders() {

		if (!folder.exists()) {
			// mkdirs also creates any missing parent folders.
			folder.mkdirs();
		}

		if (!settingsfile.exists()) {
			try {
				settingsfile.createNewFile();
			} catch (IOException e) {
			}
		}
		if (!messagesfile.exists()) {
			try {
				messagesfile.createNewFile();
			} catch (IOException e) {
			}
		}
		if (!inventoryfile.exists()) {
			try {
				inventoryfile.createNewFile();
			} catch (IOException e) {
			}
		}

		if (!permissionsfile.exists()) {
			try {
				permissionsfile.createNewFile();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * A freshly created empty file loads as an empty configuration, so on first start copyDefaults
	 * supplies every key.
	 */
	public static void setupYamlConfigurations() {
		settings = YamlConfiguration.loadConfiguration(settingsfile);
		messages = YamlConfiguration.loadConfiguration(messagesfile);
		inventory = YamlConfiguration.loadConfiguration(inventoryfile);
		permissions = YamlConfiguration.loadConfiguration(permissionsfile);
	}

	public static void copyDefaults() {

		// Setting keys do not all match the SettingsManager field names; for example,
		// sendnoweditingmessage feeds allowsendmessagenowediting.
		settings.addDefault("allowenchantwithoutstrengh", true);
		settings.addDefault("sendnoweditingmessage", true);
		settings.addDefault("sendmessageafterenchanting", true);

		// The help text is stored as a YAML list, and MessageManager puts the prefix in front of
		// each line.
		ArrayList<String> commandhelp = new ArrayList<>();
		commandhelp.add("&e/enchant &7Öffne die GUI zum Verzaubern");
		commandhelp.add("&e/enchant <Verzauberung> &7Verzaubere ein Item mit der genannten Verzauberung auf Stufe 1");
		commandhelp.add(
				"&e/enchant <Verzauberung> <Level> &7Verzaubere ein Item mit der genannten Verzauberung auf der angegebenen Stufe");

		messages.addDefault("prefix", "&cEnchantSystem &8>> &7");
		messages.addDefault("noconsolesender", "Die Console kann dieses Kommando nicht ausführen");
		messages.addDefault("nopermission", "Du hast nicht die nötigen Rechte");
		// The %itemtype%, %enchantment% and %level% placeholders are filled in by the
		// MessageManager helper methods.
		messages.addDefault("nowediting", "Du verzauberst nun das Item &e%itemtype%");
		messages.addDefault("noiteminhand", "Du hast kein Item in der Hand was verzaubert werden kann");
		messages.addDefault("usenumberaslevel", "Bitte nutze als Angabe des Levels der Verzauberung eine Zahl");
		messages.addDefault("cantfindenchantment", "Die Verzauberung &e%enchantment% &7kann nicht gefunden werden");
		messages.addDefault("itemwasenchanted",
				"Das Item &e%itemtype% &7wurde mit der Verzauberung &e%enchantment% &7auf Stufe &e%level% &7verzaubert");
		messages.addDefault("commandhelp", commandhelp);

		// Both default items share this lore list. "&r" lines give blank padding lines once the
		// colour codes are translated.
		ArrayList<String> lore = new ArrayList<>();
		lore.add("&r");
		lore.add("&7Klicke um das Item");
		lore.add("&7zu &cverzaubern");
		lore.add("&r");
		inventory.addDefault("title", "&cEnchantmentSystem");
		// A chest inventory's size is a multiple of 9. Each item's id is the slot index, 0 to
		// size-1, so the defaults put item1 in slot 0 and item2 in slot 8 of a single row.
		inventory.addDefault("size", 9);
		// itemcount tells InventoryManager.setup how many sections, item1 to itemN, to read.
		inventory.addDefault("itemcount", 2);
		inventory.addDefault("items.item1.id", 0);
		inventory.addDefault("items.item1.displayname", "&eRückstoss");
		inventory.addDefault("items.item1.lore", lore);
		inventory.addDefault("items.item1.material", "DIAMOND_SWORD");
		// data is read as a short and passed as the ItemStack damage value.
		inventory.addDefault("items.item1.data", 0);
		inventory.addDefault("items.item1.amount", 1);
		inventory.addDefault("items.item1.enchantment.name", "KNOCKBACK");
		inventory.addDefault("items.item1.enchantment.level", 1);
		inventory.addDefault("items.item2.id", 8);
		inventory.addDefault("items.item2.displayname", "&l&bMending");
		inventory.addDefault("items.item2.lore", lore);
		inventory.addDefault("items.item2.material", "STONE");
		inventory.addDefault("items.item2.data", 0);
		inventory.addDefault("items.item2.amount", 3);
		inventory.addDefault("items.item2.enchantment.name", "MENDING");
		inventory.addDefault("items.item2.enchantment.level", 1);

		permissions.addDefault("enchantcommand", "ExampleDev.EnchantSystem.Use");

		// With copyDefaults on, save writes the defaults for keys missing from the file and keeps
		// values that are already there.
		settings.options().copyDefaults(true);
		messages.options().copyDefaults(true);
		inventory.options().copyDefaults(true);
		permissions.options().copyDefaults(true);

		saveConfigs();
	}

	/**
	 * The files are saved one after another in a single try block, so an IOException on one skips
	 * the saves that follow it.
	 */
	public static void saveConfigs() {
		try {
			settings.save(settingsfile);
			messages.save(messagesfile);
			inventory.save(inventoryfile);
			permissions.save(permissionsfile);
		} catch (IOException e) {
		}
	}
}
