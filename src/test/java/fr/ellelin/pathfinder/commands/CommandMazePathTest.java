/*
 * Builds stone layouts with filled, then checks that mazepath marks the start lapis and the end
 * redstone with a joining wool trail, backs out of a dead end, and refuses a non-air end point or
 * a walled-in start.
 */
package fr.ellelin.pathfinder.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Material;
import org.junit.Test;

import fr.ellelin.pathfinder.HostHarness;

public class CommandMazePathTest extends HostHarness {
	/** A 7 x 7 ring of stone on layer 64 with two inner walls: one winding way from 1 1 to 5 5. */
	private void buildMaze() {
		// Gaps at 2 5 and 4 1 force the way down to z 5, back up to z 1 and down to 5 5.
		type("filled 0 64 0 6 64 6 1 0 wall");
		type("filled 2 64 0 2 64 4 1 0");
		type("filled 4 64 2 4 64 6 1 0");
	}

	@Test
	public void walksTheMazeLeavingAWoolTrail() {
		buildMaze();
		type("mazepath 1 64 1 5 5");
		assertTrue(said.toString(), said.contains("§eDone !!"));
		assertEquals(Material.LAPIS_BLOCK, block(1, 64, 1).getType());
		assertEquals(Material.REDSTONE_BLOCK, block(5, 64, 5).getType());
		assertTrue(joinedByWool(64, 1, 1, 5, 5));
	}

	/** In a corridor from 1 1 to 5 1, the first way tried from 3 1 (x + 1) is a dead end. */
	@Test
	public void backtracksThroughTheStartToAnotherWay() {
		type("filled 0 64 0 6 64 2 1 0 wall");
		type("mazepath 3 64 1 1 1");
		assertTrue(said.toString(), said.contains("§eDone !!"));
		assertEquals(Material.LAPIS_BLOCK, block(3, 64, 1).getType());
		// Sets the row from 1 1 to 5 1 back to air, then marks start and end as the first run left
		// them, and expects the second run to succeed too.
		type("filled 1 64 1 5 64 1 0 0");
		block(3, 64, 1).setType(Material.LAPIS_BLOCK);
		block(1, 64, 1).setType(Material.REDSTONE_BLOCK);
		type("mazepath 3 64 1 1 1");
		assertTrue(said.toString(), said.contains("§eDone !!"));
	}

	@Test
	public void startOrEndNotAirIsRefused() {
		block(3, 64, 3).setTypeIdAndData(1, (byte) 0, false);
		type("mazepath 3 64 3 8 8");
		assertTrue(said.contains("§8Error : Starting block or/and end block is not air"));
		// Here the end, 3 3, is the stone, and the air start must stay unmarked.
		type("mazepath 0 64 0 3 3");
		assertTrue(said.contains("§8Error : Starting block or/and end block is not air"));
		assertEquals(Material.AIR, block(0, 64, 0).getType());
	}

	@Test
	public void startClosedInHasNoPath() {
		type("filled 0 64 0 2 64 2 1 0 wall");
		type("mazepath 1 64 1 9 9");
		assertTrue(said.contains("§8Error : There is no path"));
		assertEquals(0, said.stream().filter(m -> m.contains("Done")).count());
	}
}
