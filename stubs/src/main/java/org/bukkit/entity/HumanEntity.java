// Stand-in for the Bukkit API: a human in the world, as an inventory click names it.
package org.bukkit.entity;

import org.bukkit.inventory.InventoryHolder;

public interface HumanEntity extends InventoryHolder {
}
