// Stand-in for the Bukkit API: the block types the plugin names, with their block ids.
package org.bukkit;

public enum Material {
	AIR(0), GLASS(20), LAPIS_BLOCK(22), WOOL(35), GOLD_BLOCK(41), IRON_BLOCK(42), OBSIDIAN(49),
	EMERALD_BLOCK(133), REDSTONE_BLOCK(152), QUARTZ_BLOCK(155), COAL_BLOCK(173);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
