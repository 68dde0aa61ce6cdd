/*
 * Fills a 4 x 3 x 4 box from 0 64 0 with the filled command in each mode (plain, replace, wall,
 * box), then checks every block and a one-block ring around it, plus the message that reports the
 * count.
 */
package fr.ellelin.pathfinder.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.ellelin.pathfinder.HostHarness;

public class CommandFilledTest extends HostHarness {
	/**
	 * Asserts every block from o 64 o to o+3 66 o+3 and the ring around it: the id and data where
	 * solid says so (of the block's offsets from o 64 o), else air.
	 */
	private void assertShape(int o, int id, int data, java.util.function.Predicate<int[]> solid) {
		// Offsets run one past each face, so a block spilled outside the box fails too.
		for (int x = -1; x <= 4; x++) {
			for (int y = -1; y <= 3; y++) {
				for (int z = -1; z <= 4; z++) {
					boolean inside = x >= 0 && x <= 3 && y >= 0 && y <= 2 && z >= 0 && z <= 3;
					boolean set = inside && solid.test(new int[] { x, y, z });
					String at = x + " " + y + " " + z;
					assertEquals(at, set ? id : 0, block(o + x, 64 + y, o + z).getTypeId());
					assertEquals(at, set ? data : 0, block(o + x, 64 + y, o + z).getData());
				}
			}
		}
	}

	/**
	 * True on the outer columns of the 4 x 4 footprint, on every layer.
	 */
	private static boolean side(int[] p) {
		return p[0] == 0 || p[0] == 3 || p[2] == 0 || p[2] == 3;
	}

	@Test
	public void fillSetsEveryBlockWithCornersInEitherOrder() {
		// 4 x 3 x 4 = 48 blocks.
		assertTrue(type("filled 0 64 0 3 66 3 1 0"));
		assertEquals("Done : 48 block placed", said.get(0));
		assertShape(0, 1, 0, p -> true);

		// Corners given high to low must still give the same 48 blocks, from 10 64 10.
		type("filled 13 66 13 10 64 10 35 7");
		assertEquals("Done : 48 block placed", said.get(0));
		assertShape(10, 35, 7, p -> true);
	}

	@Test
	public void replaceChangesOnlyTheGivenIdAndData() {
		type("filled 0 64 0 3 64 3 1 0");
		// Same id but other data, so replace 1 0 must skip it.
		block(1, 64, 1).setTypeIdAndData(1, (byte) 2, false);
		// Another id, also skipped, so 16 - 2 = 14 blocks change.
		block(2, 64, 2).setTypeIdAndData(4, (byte) 0, false);
		type("filled 3 64 3 0 64 0 35 14 replace 1 0");
		assertEquals("Done : 14 block placed", said.get(0));
		for (int x = 0; x <= 3; x++) {
			for (int z = 0; z <= 3; z++) {
				String at = x + " " + z;
				if (x == 1 && z == 1) {
					assertEquals(at, 1, block(x, 64, z).getTypeId());
					assertEquals(at, 2, block(x, 64, z).getData());
				} else if (x == 2 && z == 2) {
					assertEquals(at, 4, block(x, 64, z).getTypeId());
				} else {
					assertEquals(at, 35, block(x, 64, z).getTypeId());
					assertEquals(at, 14, block(x, 64, z).getData());
				}
			}
		}
	}

	@Test
	public void wallBuildsTheFourSidesOnEveryLayer() {
		type("filled 0 64 0 3 66 3 1 0 wall");
		assertEquals("Side 1 - Done :", said.get(0));
		assertShape(0, 1, 0, CommandFilledTest::side);
	}

	@Test
	public void boxBuildsTheSidesAndBothEndLayers() {
		type("filled 0 64 0 3 66 3 1 0 box");
		assertEquals("Bottom - Total Done : 74 block placed", said.get(3));
		// The middle layer, offset y 1, holds only the sides, while the bottom and top layers are
		// full.
		assertShape(0, 1, 0, p -> side(p) || p[1] != 1);
	}

	@Test
	public void helpAndWrongCommand() {
		type("filled");
		assertEquals(4, said.size());
		assertEquals("§e/filled x y z x1 y1 z1 <blockid> <metadata> | fill", said.get(0));
		// Metadata is missing, so nothing may be placed, and the reply is 5 lines, one more than
		// the bare help's 4.
		type("filled 0 64 0 3 66 3 1");
		assertEquals("§8Error : Wrong command", said.get(0));
		assertEquals(5, said.size());
		assertEquals(0, block(0, 64, 0).getTypeId());
	}
}
