/*
 * Checks that each of the four commands accepts a bare name and answers with its own usage, and
 * that an unknown name is refused silently.
 */
package fr.ellelin.pathfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MainTest extends HostHarness {
	@Test
	public void enablingRegistersTheFourCommands() {
		for (String name : new String[] { "pathflat", "mazepath", "maze", "filled" }) {
			assertTrue(name, type(name));
			// The trailing space keeps /maze from matching /mazepath.
			assertTrue(name + ": " + said, said.get(said.size() - 1).contains("/" + name + " "));
		}
		assertFalse(type("unknown"));
		assertEquals(0, said.size());
	}
}
