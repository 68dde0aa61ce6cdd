// Stand-in for the Bukkit API: one block of a world, an id and a data byte.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private int id;
	private byte data;

	/** The constant with this block's id, or null for an id that has none. */
	public Material getType() {
		for (Material m : Material.values()) {
			if (m.getId() == id) {
				return m;
			}
		}
		return null;
	}

	public int getTypeId() {
		return id;
	}

	public byte getData() {
		return data;
	}

	public void setType(Material type) {
		setTypeIdAndData(type.getId(), (byte) 0, true);
	}

	/**
	 * applyPhysics is ignored, unlike Bukkit.
	 */
	public boolean setTypeIdAndData(int type, byte data, boolean applyPhysics) {
		this.id = type;
		this.data = data;
		return true;
	}
}
