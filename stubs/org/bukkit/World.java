// Stand-in for Bukkit's World: blocks by whole coordinates, AIR where none was set.
package org.bukkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.block.Block;

public class World {
	private final Map<List<Integer>, Block> blocks = new HashMap<>();

	public Block getBlockAt(Location l) {
		return blocks.computeIfAbsent(List.of((int) Math.floor(l.x), (int) Math.floor(l.y), (int) Math.floor(l.z)), k -> new Block());
	}
}
