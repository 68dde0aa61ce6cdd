/*
 * Builds mazes on layer 64 with the maze command and checks the layout: coal at even-even spots
 * and on the border, quartz cells at odd-odd spots (obsidian at the start) and wool for each
 * opened wall between cells, plus the size messages and the refusals.
 */
package fr.ellelin.pathfinder.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Material;
import org.junit.Test;

import fr.ellelin.pathfinder.HostHarness;

public class CommandMazeMakerTest extends HostHarness {
	@Test
	public void carvesAMazeInACoalLayer() {
		type("maze 0 64 0 8 8");
		assertTrue(said.toString(), said.contains("§2Done !!"));
		assertTrue(said.contains("§7Distance : §ex - 9 z - 9"));
		int wool = 0;
		for (int x = 0; x <= 8; x++) {
			for (int z = 0; z <= 8; z++) {
				Material type = block(x, 64, z).getType();
				String at = x + " " + z;
				if (x % 2 == 0 && z % 2 == 0) {
					assertEquals(at, Material.COAL_BLOCK, type);
				} else if (x % 2 == 1 && z % 2 == 1) {
					assertEquals(at, x == 1 && z == 1 ? Material.OBSIDIAN : Material.QUARTZ_BLOCK, type);
				} else if (x == 0 || x == 8 || z == 0 || z == 8) {
					assertEquals(at, Material.COAL_BLOCK, type);
				} else if (type == Material.WOOL) {
					wool++;
				} else {
					assertEquals(at, Material.COAL_BLOCK, type);
				}
			}
		}
		// Odd x and z from 1 to 7 give 4 x 4 = 16 cells, and a maze joining them all without loops
		// opens 16 - 1 = 15 walls.
		assertEquals(15, wool);
		// every cell is reached from the start through the wool passages
		Set<String> reached = new HashSet<>();
		Deque<int[]> todo = new ArrayDeque<>();
		todo.add(new int[] { 1, 1 });
		reached.add("1 1");
		while (!todo.isEmpty()) {
			int[] c = todo.poll();
			for (int[] d : new int[][] { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } }) {
				// A wool block between two cells steps two blocks on, to the next cell.
				if (block(c[0] + d[0], 64, c[1] + d[1]).getType() == Material.WOOL
						&& reached.add((c[0] + 2 * d[0]) + " " + (c[1] + 2 * d[1]))) {
					todo.add(new int[] { c[0] + 2 * d[0], c[1] + 2 * d[1] });
				}
			}
		}
		assertEquals(16, reached.size());
	}

	@Test
	public void measuresAnAreaAcrossZero() {
		type("maze -4 64 -4 4 4");
		assertTrue(said.toString(), said.contains("§7Distance : §ex - 9 z - 9"));
		// From -4 to 4 inclusive is 9 blocks a side.
		assertTrue(said.contains("Blocks Total : 9 x 9 = 81"));
		assertTrue(said.contains("§2Done !!"));
		assertEquals(Material.COAL_BLOCK, block(-4, 64, 4).getType());
	}

	@Test
	public void refusesOddSpansAndWrongArguments() {
		// 0 to 7 spans 8 blocks, an even count, so nothing is built; 0 to 8 spans 9 and is
		// accepted.
		type("maze 0 64 0 7 8");
		assertTrue(said.contains("§8Error : The coordinates 'z' or/and 'x' are even , it needs to be odd"));
		assertEquals(Material.AIR, block(0, 64, 0).getType());
		type("maze 0 64 0 8");
		assertEquals("§8Error : Wrong command", said.get(0));
		type("maze");
		assertEquals("§e/maze <start position: x y z> <end position: x z>", said.get(0));
	}
}
