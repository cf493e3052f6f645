// Stand-in for Bukkit's Material: AIR and a few block types.
package org.bukkit;

public enum Material {
	AIR, STONE, COBBLESTONE, DIRT, OAK_LOG, BRICKS, GLASS;

	public static Material getMaterial(String name) {
		for (Material m : values()) {
			if (m.name().equals(name)) return m;
		}
		return null;
	}
}
