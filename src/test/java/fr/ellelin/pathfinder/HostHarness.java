package fr.ellelin.pathfinder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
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
		// Each test gets a freshly enabled plugin, an empty world and a player at 0.5 65 0.5,
		// whose messages land in said.
		player = StandInHost.start(said::add);
	}

	/** Types a command line (without its slash), after forgetting what was said before. */
	protected boolean type(String line) {
		// Clearing first lets a test read only this command's messages, starting at said.get(0).
		said.clear();
		return Bukkit.dispatchCommand(player, line);
	}

	protected Block block(int x, int y, int z) {
		return new Location(player.getWorld(), x, y, z).getBlock();
	}

	/** Whether a trail of wool on layer y leads from beside x z to beside x1 z1. */
	protected boolean joinedByWool(int y, int x, int z, int x1, int z1) {
		Deque<int[]> todo = new ArrayDeque<>();
		Set<String> seen = new HashSet<>();
		todo.add(new int[] { x, z });
		while (!todo.isEmpty()) {
			int[] c = todo.poll();
			for (int[] d : new int[][] { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } }) {
				int nx = c[0] + d[0], nz = c[1] + d[1];
				// The end square need not be wool. It counts only when reached from a seen wool
				// square, so a start right beside the end gives false.
				if (nx == x1 && nz == z1 && seen.contains(c[0] + " " + c[1])) {
					return true;
				}
				if (block(nx, y, nz).getType() == Material.WOOL && seen.add(nx + " " + nz)) {
					todo.add(new int[] { nx, nz });
				}
			}
		}
		return false;
	}
}
