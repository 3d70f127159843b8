/*
 * Builds a chest GUI from inventory.yml and enchants the player's main-hand item when one of its
 * icons is clicked. setup reads sections item1 to itemcount into parallel static maps keyed by
 * slot index. openInventory places one icon per key, with the player as holder. onClick recognises
 * that GUI by title, size and holder, finds the slot of the clicked icon, and applies the
 * enchantment and level stored for that slot. The static state is shared by EnchantCommand, which
 * calls openInventory, and by the listener instance that Main registers.
 */
package de.brataVo.enchantsystem.managers;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryManager implements Listener {

	/**
	 * All seven maps use the same key, the slot index from the item's id. setup fills them
	 * together, so a key present in one is present in all.
	 */
	public static HashMap<Integer, Material> item_material = new HashMap<>();
	public static HashMap<Integer, Integer> item_count = new HashMap<>();
	public static HashMap<Integer, Short> item_data = new HashMap<>();
	public static HashMap<Integer, String> item_displayname = new HashMap<>();
	public static HashMap<Integer, ArrayList<String>> item_lore = new HashMap<>();

	public static HashMap<Integer, Enchantment> item_enchantment = new HashMap<>();
	public static HashMap<Integer, Integer> item_enchantmentlevel = new HashMap<>();

	/**
	 * The colour-translated title is used both to create the GUI and to recognise it in onClick.
	 */
	public static String inventorytitle = "";
	public static int inventorysize = 0;
	public static int itemcount = 0;

	public static void openInventory(Player p) {
		Inventory inv = Bukkit.createInventory(p, inventorysize, inventorytitle);
		// One icon is built per configured slot, with that slot's amount, data value, name and
		// lore.
		for (int itemid : item_material.keySet()) {
			ItemStack item = new ItemStack(item_material.get(itemid), item_count.get(itemid), item_data.get(itemid));
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(item_displayname.get(itemid));
			meta.setLore(item_lore.get(itemid));
			item.setItemMeta(meta);

			inv.setItem(itemid, item);
		}
		p.openInventory(inv);
	}

	@EventHandler
	private void onClick(InventoryClickEvent e) {
		if (e.getWhoClicked() instanceof Player) {
			Player p = (Player) e.getWhoClicked();
			// openInventory passes the viewer as holder, so only a player's own copy of the GUI,
			// with the configured title and size, is handled here.
			if (e.getClickedInventory() != null && e.getClickedInventory().getTitle() == inventorytitle
					&& e.getClickedInventory().getSize() == inventorysize
					&& e.getClickedInventory().getHolder() == p) {
				// Clicks on empty slots fall through without being cancelled.
				if (e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR) {
					if (p.getInventory().getItemInMainHand() != null) {
						// Cancelling the click keeps the icon from being taken out of the GUI.
						e.setCancelled(true);

						// This scans the slots from 0 upward for the first icon with the clicked
						// icon's type and display name, so two icons alike in both resolve to the
						// lower slot. For example, clicking the default Mending stone: slot 0
						// holds a DIAMOND_SWORD, so the scan goes on and itemid becomes 8.
						int itemid = -1;
						for (int i = 0; i < inventorysize; i++) {
							if (e.getClickedInventory().getItem(i) != null
									&& e.getClickedInventory().getItem(i).getType() != Material.AIR) {
								if (e.getClickedInventory().getItem(i).getType() == e.getCurrentItem().getType() && e
										.getClickedInventory().getItem(i).getItemMeta().getDisplayName() == e
												.getCurrentItem().getItemMeta().getDisplayName()) {
									itemid = i;
									break;
								}
							}
						}

						// The enchantment and level are the ones setup stored for the matched
						// slot; the level is applied without Bukkit's usual limits.
						p.getInventory().getItemInMainHand().addUnsafeEnchantment(item_enchantment.get(itemid),
								item_enchantmentlevel.get(itemid));
						if (SettingsManager.allowsendmessageafterenchanting) {
							p.sendMessage(MessageManager.itemwasenchanted(
									p.getInventory().getItemInMainHand().getType().name(),
									item_enchantment.get(itemid).getName(), item_enchantmentlevel.get(itemid)));
						}
					}
				}
			}
		}
	}

	/**
	 * Reads sections item1 to itemcount; with itemcount 2 that is items.item1 and items.item2. Two
	 * sections with the same id overwrite each other in every map, and the later one wins.
	 */
	public static void setup() {
		inventorytitle = ChatColor.translateAlternateColorCodes('&', FileManager.inventory.getString("title"));
		inventorysize = FileManager.inventory.getInt("size");
		itemcount = FileManager.inventory.getInt("itemcount");

		for (int i = 1; i <= itemcount; i++) {
			String cfgitemname = "item" + i;

			int id = FileManager.inventory.getInt("items." + cfgitemname + ".id");

			// Material.getMaterial looks up the material by its enum name, for example "STONE".
			item_material.put(id, Material.getMaterial(FileManager.inventory.getString("items." + cfgitemname + ".material")));
			item_count.put(id, FileManager.inventory.getInt("items." + cfgitemname + ".amount"));
			item_data.put(id, (short) FileManager.inventory.getInt("items." + cfgitemname + ".data"));
			item_displayname.put(id, ChatColor.translateAlternateColorCodes('&',
					FileManager.inventory.getString("items." + cfgitemname + ".displayname")));

			ArrayList<String> lore = new ArrayList<>();
			for (String msg : FileManager.inventory.getStringList("items." + cfgitemname + ".lore")) {
				lore.add(ChatColor.translateAlternateColorCodes('&', msg));
			}

			item_lore.put(id, lore);
			// Enchantment.getByName resolves the name, for example "MENDING".
			item_enchantment.put(id, Enchantment
					.getByName(FileManager.inventory.getString("items." + cfgitemname + ".enchantment.name")));
			item_enchantmentlevel.put(id, FileManager.inventory.getInt("items." + cfgitemname + ".enchantment.level"));

		}
	}

}
