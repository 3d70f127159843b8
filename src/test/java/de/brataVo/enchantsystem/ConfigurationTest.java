/*
 * Enables the plug-in once on a folder seeded with owner-edited files, then checks that it keeps
 * the owner's values, adds only the keys they lack and obeys them in its commands. The setup
 * captures the enable output for the first test; the teardown stops the shared server and checks
 * the disable lines.
 */
package de.brataVo.enchantsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The plug-in started with files that a server owner edited before. */
public class ConfigurationTest extends ServerTestBase {

	/**
	 * All three switches are off; the tests below show what each one stops.
	 */
	private static final String SETTINGS = "allowenchantwithoutstrengh: false\nsendnoweditingmessage: false\nsendmessageafterenchanting: false\n";
	private static final String MY_PREFIX = "[Steve] §aMein §7";
	private static String enableOutput;

	@BeforeClass
	public static void enable() throws Exception {
		enableOutput = start("settings.yml", SETTINGS, "messages.yml", "prefix: '&aMein &7'\n", "permissions.yml",
				"enchantcommand: zauber.use\n", "inventory.yml",
				"title: '&6Zauber'\nsize: 18\nitems:\n  item1:\n    id: 13\n    material: BOOK\n    enchantment:\n      name: FIRE_ASPECT\n      level: 2\n");
	}

	@Test
	public void enableKeepsTheOwnersValuesAndShowsTheBanner() throws Exception {
		// The banner keeps its own prefix, not the owner's; version and authors come from
		// plugin.yml.
		assertTrue(enableOutput.contains("[Console] §8[§cEnchant§eSystem§8] §cVersion: §e1.0\n"));
		assertTrue(enableOutput.contains("[Console] §8[§cEnchant§eSystem§8] §cAuthors: §e[brataVo, ExampleDev]\n"));
		assertEquals(SETTINGS, read("settings.yml"));
		assertEquals("enchantcommand: zauber.use\n", read("permissions.yml"));
		assertTrue(read("messages.yml").startsWith("prefix: '&aMein &7'\nnoconsolesender: "));
		assertTrue(read("inventory.yml").startsWith("title: '&6Zauber'\nsize: 18\nitems:\n  item1:\n    id: 13\n"));
		// The default display name is merged into the owner's item1, so slot 13 below shows it.
		assertTrue(read("inventory.yml").contains("    displayname: '&eRückstoss'\n"));
	}

	@Test
	public void commandsFollowTheOwnersFiles() throws Exception {
		// The default node no longer works, since permissions.yml names zauber.use.
		assertEquals(MY_PREFIX + "Du hast nicht die nötigen Rechte\n",
				run("perm ExampleDev.EnchantSystem.Use", "hold BOOK", "/enchant"));
		assertEquals("[Steve] opens §6Zauber (18 slots)\n"
				+ "  slot 8: STONE:0 x3 \"§l§bMending\"" + ICON_LORE + " {}\n"
				+ "  slot 13: BOOK:0 x1 \"§eRückstoss\"" + ICON_LORE + " {}\n",
				run("perm zauber.use", "/enchant"));
		String help = run("/enchant MENDING");
		assertTrue(help.startsWith(MY_PREFIX + "§e/enchant §7Öffne die GUI zum Verzaubern\n"));
		// With sendmessageafterenchanting false nothing is printed; slot 13 adds the owner's
		// FIRE_ASPECT 2 to the BOOK.
		assertEquals("[Steve] main hand: BOOK:0 x1 {FIRE_ASPECT=2, MENDING=3}\n", run("/enchant MENDING 3", "click 13", "hand"));
	}

	@AfterClass
	public static void disablePrintsItsLines() throws Exception {
		String disableOutput = run("stop");
		assertTrue(disableOutput.contains("[Console] §8[§cEnchant§eSystem§8] §7Das Plugin wurde §cdeaktiviert\n"));
		assertTrue(disableOutput.contains("[Console] §8[§cEnchant§eSystem§8] §7The plugin was §cdisabled\n"));
	}
}
