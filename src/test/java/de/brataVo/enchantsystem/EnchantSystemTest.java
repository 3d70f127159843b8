/*
 * Starts the plug-in on an empty folder so it writes its default files, grants Steve the default
 * permission node once, and checks each form of /enchant, the GUI clicks and the refusals against
 * the exact lines printed. All tests share one server and player, so each test that uses an item
 * sets the held item first.
 */
package de.brataVo.enchantsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** The plug-in with its default files, as on a first start. */
public class EnchantSystemTest extends ServerTestBase {

	@BeforeClass
	public static void enable() throws Exception {
		start();
		run("perm ExampleDev.EnchantSystem.Use");
	}

	@Test
	public void enableWritesTheDefaultFiles() throws Exception {
		// Every switch defaults to true, which allows the one-argument form and both notices
		// below.
		assertEquals("allowenchantwithoutstrengh: true\nsendnoweditingmessage: true\nsendmessageafterenchanting: true\n",
				read("settings.yml"));
		assertEquals("enchantcommand: ExampleDev.EnchantSystem.Use\n", read("permissions.yml"));
		assertTrue(read("messages.yml").startsWith("prefix: '&cEnchantSystem &8>> &7'\n"));
		assertTrue(read("messages.yml").contains("- '&e/enchant &7Öffne die GUI zum Verzaubern'\n"));
		assertTrue(read("inventory.yml").contains("  item2:\n    id: 8\n"));
	}

	@Test
	public void enchantOpensTheGui() throws Exception {
		// The last line comes from sendnoweditingmessage and names the held item's type.
		assertEquals("[Steve] opens §cEnchantmentSystem (9 slots)\n"
				+ "  slot 0: DIAMOND_SWORD:0 x1 \"§eRückstoss\"" + ICON_LORE + " {}\n"
				+ "  slot 8: STONE:0 x3 \"§l§bMending\"" + ICON_LORE + " {}\n"
				+ PREFIX + "Du verzauberst nun das Item §eDIAMOND_SWORD\n", run("hold DIAMOND_SWORD", "/enchant"));
	}

	@Test
	public void enchantByNameAndLevel() throws Exception {
		// The one-argument form enchants at level 1; the hand lists enchantments in enum order,
		// not the order applied.
		assertEquals(PREFIX + "Das Item §eBOW §7wurde mit der Verzauberung §eKNOCKBACK §7auf Stufe §e1 §7verzaubert\n"
				+ PREFIX + "Das Item §eBOW §7wurde mit der Verzauberung §eMENDING §7auf Stufe §e3 §7verzaubert\n"
				+ "[Steve] main hand: BOW:0 x1 {KNOCKBACK=1, MENDING=3}\n",
				run("hold BOW", "/enchant KNOCKBACK", "/enchant MENDING 3", "hand"));
	}

	@Test
	public void clickEnchantsAndTheIconStays() throws Exception {
		run("hold DIAMOND_SWORD", "/enchant");
		// The second click finds the icon again, so the first one was cancelled; an empty slot does nothing.
		String enchanted = PREFIX + "Das Item §eDIAMOND_SWORD §7wurde mit der Verzauberung §eMENDING §7auf Stufe §e1 §7verzaubert\n";
		// Two clicks still leave MENDING=1: each sets level 1 again rather than adding to it.
		assertEquals(enchanted + enchanted + "[Steve] main hand: DIAMOND_SWORD:0 x1 {MENDING=1}\n",
				run("click 8", "click 8", "click 4", "hand"));
	}

	@Test
	public void consoleAndEmptyHandAreRefused() throws Exception {
		// Without a slash the line is the console's, which the plug-in refuses.
		assertEquals("[Console] §cEnchantSystem §8>> §7Die Console kann dieses Kommando nicht ausführen\n", run("enchant"));
		String noItem = PREFIX + "Du hast kein Item in der Hand was verzaubert werden kann\n";
		// AIR counts as no item for all three forms.
		assertEquals(noItem + noItem + noItem, run("hold AIR", "/enchant", "/enchant KNOCKBACK", "/enchant KNOCKBACK 2"));
	}

	@Test
	public void wrongArgumentsLeaveTheItemAsItWas() throws Exception {
		// Names are matched case-sensitively, so knockback fails; three arguments get the help
		// lines.
		assertEquals(PREFIX + "Bitte nutze als Angabe des Levels der Verzauberung eine Zahl\n"
				+ PREFIX + "Die Verzauberung §eknockback §7kann nicht gefunden werden\n"
				+ PREFIX + "Die Verzauberung §eFOO §7kann nicht gefunden werden\n"
				+ PREFIX + "§e/enchant §7Öffne die GUI zum Verzaubern\n"
				+ PREFIX + "§e/enchant <Verzauberung> §7Verzaubere ein Item mit der genannten Verzauberung auf Stufe 1\n"
				+ PREFIX + "§e/enchant <Verzauberung> <Level> §7Verzaubere ein Item mit der genannten Verzauberung auf der angegebenen Stufe\n"
				+ "[Steve] main hand: BOW:0 x1 {}\n",
				run("hold BOW", "/enchant KNOCKBACK zwei", "/enchant knockback", "/enchant FOO 2", "/enchant MENDING 3 4", "hand"));
	}
}
