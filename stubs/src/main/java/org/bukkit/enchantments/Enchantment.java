// Stand-in for the Bukkit API: a few enchantments, under their API names.
package org.bukkit.enchantments;

public enum Enchantment {
	PROTECTION_ENVIRONMENTAL, DAMAGE_ALL, DURABILITY, FIRE_ASPECT, KNOCKBACK, MENDING;

	public static Enchantment getByName(String name) {
		for (Enchantment enchantment : values()) {
			if (enchantment.name().equals(name)) {
				return enchantment;
			}
		}
		return null;
	}

	public String getName() {
		return name();
	}
}
