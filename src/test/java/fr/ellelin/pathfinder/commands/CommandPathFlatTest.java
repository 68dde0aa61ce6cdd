/*
 * Checks that pathflat marks the block under the player gold and the target on the same layer
 * iron, joined by wool, and that it stops without marking when the target is walled in.
 */
package fr.ellelin.pathfinder.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Location;
import org.bukkit.Material;
import org.junit.Test;

import fr.ellelin.pathfinder.HostHarness;

public class CommandPathFlatTest extends HostHarness {
	@Test
	public void walksAWoolPathFromUnderThePlayerToTheTarget() {
		// The host starts the player at 0.5 65 0.5, above block 0 64 0.
		type("pathflat 5 3");
		assertTrue(said.toString(), said.contains("§eDone !!"));
		assertEquals(Material.GOLD_BLOCK, block(0, 64, 0).getType());
		assertEquals(Material.IRON_BLOCK, block(5, 64, 3).getType());
		assertTrue(joinedByWool(64, 0, 0, 5, 3));
	}

	@Test
	public void startsUnderThePlayerAtNegativeCoordinates() {
		// x -0.5 floors to block -1, not 0.
		player.teleport(new Location(player.getWorld(), -0.5, 65, -3.0));
		type("pathflat 3 1");
		assertEquals(Material.GOLD_BLOCK, block(-1, 64, -3).getType());
	}

	@Test
	public void closedTargetStopsAndNoArgumentsGiveTheHelp() {
		// The ring from 4 0 to 6 2 walls in the target 5 1.
		type("filled 4 64 0 6 64 2 1 0 wall");
		type("pathflat 5 1");
		assertEquals("stop #1", said.get(said.size() - 1));
		assertEquals(Material.AIR, block(0, 64, 0).getType());
		assertEquals(Material.AIR, block(5, 64, 1).getType());
		type("pathflat");
		assertEquals("§6/pathflat x1 z1 : end postions", said.get(1));
	}
}
