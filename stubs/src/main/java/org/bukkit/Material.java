// Stand-in for the Bukkit API: a few item types.
package org.bukkit;

public enum Material {
	AIR, STONE, DIAMOND_SWORD, DIAMOND_PICKAXE, BOW, IRON_CHESTPLATE, BOOK;

	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
