package fr.ellelin.pathfinder;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.StandInHost;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.junit.Before;

/** The plugin enabled from plugin.yml by the stand-in host, its player and what the player is told. */
public abstract class HostHarness {
	protected final List<String> said = new ArrayList<>();
	protected Player player;

	@Before
	public void enable() throws Exception {
		player = StandInHost.start(said::add);
	}

	/** Types a command line (without its slash), after forgetting what was said before. */
	protected boolean type(String line) {
		said.clear();
		return Bukkit.dispatchCommand(player, line);
	}

	protected Block block(int x, int y, int z) {
		return new Location(player.getWorld(), x, y, z).getBlock();
	}
}
