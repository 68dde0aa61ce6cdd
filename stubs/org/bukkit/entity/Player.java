// Stand-in for the Bukkit API: the one player of the stand-in host.
package org.bukkit.entity;

import java.util.function.Consumer;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final World world;
	private final Consumer<String> chat;
	private Location location;

	public Player(World world, Location location, Consumer<String> chat) {
		this.world = world;
		this.location = location;
		this.chat = chat;
	}

	public void sendMessage(String message) {
		chat.accept(message);
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Only stores the location, while Bukkit's teleport returns whether the move succeeded.
	 */
	public void teleport(Location location) {
		this.location = location;
	}
}
