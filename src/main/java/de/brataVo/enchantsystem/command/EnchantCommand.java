/*
 * Handles /enchant for players who hold the configured permission, and always acts on the item in
 * the main hand. With no arguments it opens the enchant GUI. With one argument it adds that
 * enchantment at level 1 if the settings allow it, and otherwise shows help. With two arguments it
 * parses the level first, then enchants. Three or more arguments show help. Every path returns
 * true, so Bukkit never prints its own usage text.
 */
package de.brataVo.enchantsystem.command;

import de.brataVo.enchantsystem.managers.InventoryManager;
import de.brataVo.enchantsystem.managers.MessageManager;
import de.brataVo.enchantsystem.managers.PermissionsManager;
import de.brataVo.enchantsystem.managers.SettingsManager;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;

public class EnchantCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;

			// The permission node is the string that PermissionsManager read from permissions.yml.
			if (p.hasPermission(PermissionsManager.enchantpermission)) {
				if (args.length == 0) {
					// Each path that enchants or opens the GUI first requires a non-air item in
					// the main hand.
					if (p.getInventory().getItemInMainHand().getType() != Material.AIR) {
						InventoryManager.openInventory(p);
						if (SettingsManager.allowsendmessagenowediting) {
							p.sendMessage(
									MessageManager.nowediting(p.getInventory().getItemInMainHand().getType().name()));
						}
					} else {
						p.sendMessage(MessageManager.noiteminhand);
					}
				} else if (args.length == 1) {
					// With this setting off, a single argument is treated like a wrong argument
					// count and the help is shown.
					if (SettingsManager.allowenchantwithoutstrengh) {
						if (p.getInventory().getItemInMainHand().getType() != Material.AIR) {
							try {
								// The name goes through Enchantment.getByName, for example
								// "KNOCKBACK". Any exception thrown while looking it up or
								// applying it is reported as the enchantment not being found. The
								// unsafe variant skips Bukkit's level and item-type limits.
								p.getInventory().getItemInMainHand().addUnsafeEnchantment(Enchantment.getByName(args[0]),
										1);
								if (SettingsManager.allowsendmessageafterenchanting) {
									p.sendMessage(MessageManager.itemwasenchanted(
											p.getInventory().getItemInMainHand().getType().name(), args[0], 1));
								}
							} catch (Exception ex) {
								p.sendMessage(MessageManager.cantfindenchantment(args[0]));
							}
						} else {
							p.sendMessage(MessageManager.noiteminhand);
						}
					} else {
						for (String msg : MessageManager.commandhelp) {
							p.sendMessage(msg);
						}
					}
				} else if (args.length == 2) {

					int i = 0;
					try {
						// Input that is not an integer, such as "abc" or "2.5", stops here with a
						// hint. A value like "-3" parses and is passed on.
						i = Integer.valueOf(args[1]);
					} catch (Exception ex) {
						p.sendMessage(MessageManager.usenumberaslevel);
						return true;
					}

					// The level is checked before the hand, so a bad level is reported even when
					// the hand is empty.
					if (p.getInventory().getItemInMainHand().getType() != Material.AIR) {
						try {
							p.getInventory().getItemInMainHand().addUnsafeEnchantment(Enchantment.getByName(args[0]),
									i);
							if (SettingsManager.allowsendmessageafterenchanting) {
								p.sendMessage(MessageManager.itemwasenchanted(
										p.getInventory().getItemInMainHand().getType().name(), args[0], i));
							}
						} catch (Exception ex) {
							p.sendMessage(MessageManager.cantfindenchantment(args[0]));
						}
					} else {
						p.sendMessage(MessageManager.noiteminhand);
					}
				} else {
					for (String msg : MessageManager.commandhelp) {
						p.sendMessage(msg);
					}
				}
			} else {
				p.sendMessage(MessageManager.nopermission);
			}
		} else {
			// Any sender that is not a player, such as the console, gets only this message.
			sender.sendMessage(MessageManager.noconsolesender);
		}

		return true;
	}

}
