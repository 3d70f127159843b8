/*
 * Starts and stops the enchant plugin. On enable it prepares and loads the YAML files, then has
 * each manager copy its values into static fields, then wires up the /enchant command and the GUI
 * click listener. The order matters: every manager's setup reads a YamlConfiguration field of
 * FileManager, and those fields stay null until setupYamlConfigurations has run. Enabling and
 * disabling print a banner to the console in German and in English, with version and authors taken
 * from the plugin description.
 */
package de.brataVo.enchantsystem;

import de.brataVo.enchantsystem.command.EnchantCommand;
import de.brataVo.enchantsystem.managers.FileManager;
import de.brataVo.enchantsystem.managers.InventoryManager;
import de.brataVo.enchantsystem.managers.MessageManager;
import de.brataVo.enchantsystem.managers.PermissionsManager;
import de.brataVo.enchantsystem.managers.SettingsManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		// Each step needs the one before it: a file must exist before it is loaded, and a loaded
		// configuration must exist before defaults are added to it and saved.
		FileManager.createFilesAndFolders();
		FileManager.setupYamlConfigurations();
		FileManager.copyDefaults();

		// copyDefaults has already filled in any missing keys, so these reads get either the
		// file's values or the defaults.
		MessageManager.setup();
		SettingsManager.setup();
		InventoryManager.setup();
		PermissionsManager.setup();

		// Both registrations come after the managers are set up, so a command or click cannot
		// reach them while their fields are still at their initial values.
		registerCommands();
		registerEvents();

		Bukkit.getConsoleSender().sendMessage("§8[§cEnchant§eSystem§8] §7--------------------------------------------");
		Bukkit.getConsoleSender().sendMessage("§8[§cEnchant§eSystem§8] §7Das Plugin wurde §aerfolgreich §7geladen");
		Bukkit.getConsoleSender().sendMessage("§8[§cEnchant§eSystem§8] §cVersion: §e" + getDescription().getVersion());
		Bukkit.getConsoleSender().sendMessage("§8[§cEnchant§eSystem§8] §cAutoren: §e" + getDescription().getAuthors());
		Bukkit.getConsoleSender().sendMessage("§8[§cEnchant§eSystem§8] §7--------------------------------------------");

		Bukkit.getConsoleSender()
				.sendMessage("§8[§cEnchant§eSystem§8] §7The plugin was enabled §asucessfully");
		Bukkit.getConsoleSender().sendMessage("§8[§cEnchant§eSystem§8] §cVersion: §e" + getDescription().getVersion());
		Bukkit.getConsoleSender().sendMessage("§8[§cEnchant§eSystem§8] §cAuthors: §e" + getDescription().getAuthors());
		Bukkit.getConsoleSender().sendMessage("§8[§cEnchant§eSystem§8] §7--------------------------------------------");
	}

	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§8[§cEnchant§eSystem§8] §7--------------------------------------------");
		Bukkit.getConsoleSender().sendMessage("§8[§cEnchant§eSystem§8] §7Das Plugin wurde §cdeaktiviert");
		Bukkit.getConsoleSender().sendMessage("§8[§cEnchant§eSystem§8] §7--------------------------------------------");

		Bukkit.getConsoleSender().sendMessage("§8[§cEnchant§eSystem§8] §7The plugin was §cdisabled");
		Bukkit.getConsoleSender().sendMessage("§8[§cEnchant§eSystem§8] §7--------------------------------------------");
	}

	/**
	 * Bukkit's getCommand only finds commands that are declared in the plugin's plugin.yml, so the
	 * name "enchant" must appear there.
	 */
	private void registerCommands() {
		getCommand("enchant").setExecutor(new EnchantCommand());
	}

	private void registerEvents() {
		// The listener's state is all static, so this fresh instance only carries the handler
		// method.
		Bukkit.getPluginManager().registerEvents(new InventoryManager(), this);
	}
}
