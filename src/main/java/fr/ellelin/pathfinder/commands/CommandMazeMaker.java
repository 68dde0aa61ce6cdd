/*
 * Carves a random maze into one horizontal layer of the world when a player runs the command with
 * five integer coordinates. After checking that both coordinate differences are even, it
 * dispatches a "filled" line over the rectangle. It then looks for a coal block at the four cells
 * diagonal to the start and begins a randomized depth-first walk from the first one found. The
 * walk moves two blocks at a time, turns the skipped block to wool, and stores the arrival
 * direction in the type of the block it lands on, so the world itself serves as the backtracking
 * stack. Backtracking turns cells to quartz until it reaches a cell with no direction marker,
 * which ends the walk.
 */
package fr.ellelin.pathfinder.commands;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * No fields are declared, so each onCommand call keeps its whole state in locals and in the
 * world's blocks. Separate runs affect each other only through the blocks one run leaves and
 * another reads, such as coal or markers left in the layer.
 */
@SuppressWarnings({ "unused", "deprecation" })
public class CommandMazeMaker implements CommandExecutor {

	// Expects five integer arguments: start x, y, z, then end x and z. The maze lies in the single
	// layer at height y. A carved maze returns true; every other path returns false, and Bukkit
	// answers false by also sending the usage text registered for the command. All block changes
	// happen inside this one call, so the whole maze is built within a single server tick.
	public boolean onCommand(final CommandSender sender, Command cmd, String label, String[] args) {
		// Only players can run this. Any other sender gets the usage text before the arguments
		// are looked at, because the world and every message target come from the player.
		if (!(sender instanceof Player)) {
			return false;
		}
		// From here the player supplies the world for every Location and receives every progress
		// and error message, and the fill line below is dispatched as this player.
		final Player player = (Player) sender;
		// One unseeded generator is made per call, and it is drawn from only for the direction
		// picks inside whichever walk loop runs. The layout is therefore not fixed by the
		// coordinates, and two runs over the same area can carve different mazes.
		Random rn = new Random();
		// With no arguments only the yellow usage line is sent, and control drops to the closing
		// return false with nothing parsed.
		if (args.length == 0) {
			player.sendMessage("§e/maze <start position: x y z> <end position: x z>");
		} else {
			// One to four arguments count as a wrong command: two error lines are sent and nothing
			// is parsed, so a partial coordinate list never reaches the world.
			if (args.length < 5) {
				player.sendMessage("§8Error : Wrong command");
				player.sendMessage("§8/maze <start position: x y z> <end position: x z>");
			} else {
				if (args.length >= 5) {
					if (args.length == 6) {
						player.sendMessage("§eLoading Arguments ...");

					} else if (args.length == 5) {
						player.sendMessage("§eLoading Arguments ...");

						// All five values are parsed before any block changes. Integer.parseInt
						// throws NumberFormatException on text such as 10.5 or abc, or on a value
						// outside the int range, and that exception leaves this method uncaught. A
						// bad fifth argument therefore still leaves the world untouched.
						final int x = Integer.parseInt(args[0]);
						final int y = Integer.parseInt(args[1]);
						final int z = Integer.parseInt(args[2]);

						// Only x and z are read for the end. The end's height is always the
						// start's y, which is why the filled region and every cell of the walk sit
						// in the one layer at y.
						final int x1 = Integer.parseInt(args[3]);
						final int z1 = Integer.parseInt(args[4]);

						player.sendMessage("§eCreating Areas ...");

						player.sendMessage("§eLocations ");

						// Spans are measured between the raw coordinates. With x = 1 and x1 = 9
						// the x span is 9 - 1 = 8. With x = -3 and x1 = 5 it is 5 - (-3) = 8.
						// The four branches from here (x order times z order) differ only in which
						// way each subtraction runs, so that the span is never negative.
						// Everything after the span check is the same in all four. When the two
						// values are equal, the first branch of the pair is taken and the
						// span is 0, which passes the parity check as a one-block-wide side.
						if (x <= x1) {
							// blocks_bt_x is computed once for each x order and shared by both z
							// branches. It stays the raw difference until the parity check passes,
							// and only then becomes a block count.
							int blocks_bt_x = x1 - x;
							if (z <= z1) {
								int blocks_bt_z = z1 - z;
								// Both differences must be even. With start 1 64 1 and end 9 10,
								// the x difference 8 passes but the z difference 9 fails, so the
								// error is sent and false is returned before the fill line or any
								// block change. Because the branch order keeps both differences
								// non-negative, % 2 yields only 0 or 1 here.
								if (blocks_bt_x % 2 != 0 || blocks_bt_z % 2 != 0) {
									player.sendMessage(
											"§8Error : The coordinates 'z' or/and 'x' are even , it needs to be odd");
									return false;
								}
								int Total_Blocks;
								// Adding one turns a difference into an inclusive block count, so
								// 8 becomes 9. An even difference puts both x edges at even
								// offsets from x. The walk starts at x ± 1 and always moves two
								// blocks, so it only ever stands on odd offsets such as x + 1, x +
								// 3 and x + 7. The block it skips on an x move sits on an even x
								// offset.
								blocks_bt_x = blocks_bt_x + 1;
								blocks_bt_z = blocks_bt_z + 1;
								player.sendMessage("§7Distance : §e" + "x - " + blocks_bt_x + " z - " + blocks_bt_z);
								// Total_Blocks is computed only for the message: counts 9 and 9
								// print 9 x 9 = 81. Nothing later reads it, so it places no limit
								// on the walk, which is bounded only by its pass counter.
								Total_Blocks = blocks_bt_x * blocks_bt_z;
								player.sendMessage("Blocks Total : " + blocks_bt_x + " x " + blocks_bt_z + " = "
										+ Total_Blocks);

								// Block_ID and Block_Data are passed unchanged as the block id and
								// metadata of the dispatched line. This method makes no other use
								// of them.
								final int Block_Data = 0;
								final int Block_ID = 173;

								// For start 1 64 1 and end 9 9 the line is "filled 1 64 1 9 64 9
								// 173 0". That is the two corners, then Block_ID and Block_Data as
								// the block id and metadata: the eight arguments of a fill. Both
								// corners use height y, so the region is one block thick.
								final String filled = "filled " + x + " " + y + " " + z + " " + x1 + " " + y
										+ " " + z1 + " " + Block_ID + " " + Block_Data;

								// dispatchCommand runs the line with the player as sender, so the
								// line is subject to that player's permissions. Its boolean result
								// is ignored. Whether the walk can begin is decided only by the
								// corner block tests that follow, which read the world after this
								// call returns.
								Bukkit.dispatchCommand(player, filled);

								player.sendMessage("§eStart Maze ... ");

								player.sendMessage("§eCorners Arguments ");
								// The four candidate start cells are the diagonal neighbours of
								// the start position. For start 1 64 1 they are corner1 (2, 2),
								// corner2 (0, 2), corner3 (0, 0) and corner4 (2, 0), all at height
								// 64. They are tried in that order, so a later corner is used only
								// when every earlier one is not coal.
								final int corner1_x = x + 1;
								final int corner1_z = z + 1;

								final int corner2_x = x - 1;
								final int corner2_z = z + 1;

								final int corner3_x = x - 1;
								final int corner3_z = z - 1;

								final int corner4_x = x + 1;
								final int corner4_z = z - 1;

								player.sendMessage("§eCorners Positions ");
								// Each Location takes the player's current world, so the maze is
								// built in whichever world the player is standing in; the
								// arguments carry no world.
								final Location corner1 = new Location(player.getWorld(), corner1_x, y, corner1_z);
								final Location corner2 = new Location(player.getWorld(), corner2_x, y, corner2_z);
								final Location corner3 = new Location(player.getWorld(), corner3_x, y, corner3_z);
								final Location corner4 = new Location(player.getWorld(), corner4_x, y, corner4_z);
								// These hold the coordinates one and two blocks away on each side.
								// They are reassigned at the top of every pass from that pass's
								// position, so no value carries over from one pass to the next.
								int s1;
								int s1x;
								int s2;
								int s2x;
								int s3;
								int s3z;
								int s4;
								int s4z;
								// A coal block at a diagonal is what lets the walk begin. If none
								// of the four is coal, the final else sends the not-found error
								// and the method returns false. Whatever the dispatched line
								// placed is left as it is, but nothing is carved.
								if (corner1.getBlock().getType() == Material.COAL_BLOCK) {
									player.sendMessage("§7Found coal_block in corner1");
									// Obsidian marks the starting cell. It is none of the four
									// direction markers, so backtracking that reaches it falls to
									// the marker test's last branch and stops. Since it is not
									// coal, it can never be chosen as a step target later in the
									// walk.
									corner1.getBlock().setType(Material.OBSIDIAN);

									player.sendMessage("§eCreating Maze ...");

									// corner_x and corner_z are the walk's position. Apart from
									// the blocks themselves, they are the only state carried
									// between passes, and every step or backtrack changes exactly
									// one of them by 2.
									int corner_x = corner1_x;
									int corner_z = corner1_z;

									// Each pass does one of three things: it carves one step,
									// backtracks one step, or does nothing when the picked side is
									// not coal but some other side still is. The 100000 cap bounds
									// the work done inside this single call. If the cap is reached
									// first, the loop ends without the done message and true is
									// still returned.
									for (int i = 0; i < 100000; i++) {
										// current_x and current_z fix this pass's position, and
										// all eight side locations are built from them before
										// corner_x or corner_z is moved.
										final int current_x = corner_x;
										final int current_z = corner_z;
										// From position (2, 2) the pairs are: +x target (4, 2)
										// with (3, 2) between, -x target (0, 2) with (1, 2), +z
										// target (2, 4) with (2, 3), and -z target (2, 0) with (2,
										// 1). Targets are two blocks away, so one block always
										// separates neighbouring cells.
										s1x = current_x + 2;
										s1 = current_x + 1;
										s2x = current_x - 2;
										s2 = current_x - 1;
										s3z = current_z + 2;
										s3 = current_z + 1;
										s4z = current_z - 2;
										s4 = current_z - 1;
										// side1 to side4 are the step targets and the locations
										// ending in m are the blocks between. Each getBlock call
										// looks the block up in the world at the moment it is
										// made, so every test below sees the current state.
										final Location side1 = new Location(player.getWorld(), s1x, y, current_z);
										final Location side1m = new Location(player.getWorld(), s1, y, current_z);
										final Location side2 = new Location(player.getWorld(), s2x, y, current_z);
										final Location side2m = new Location(player.getWorld(), s2, y, current_z);
										final Location side3 = new Location(player.getWorld(), current_x, y, s3z);
										final Location side3m = new Location(player.getWorld(), current_x, y, s3);
										final Location side4 = new Location(player.getWorld(), current_x, y, s4z);
										final Location side4m = new Location(player.getWorld(), current_x, y, s4);

										// nextInt(4) returns 0 to 3, so side_choosing is 1 to 4,
										// one value per direction in the order +x, -x, +z, -z.
										// Only the picked side is tried in a pass; a blocked pick
										// does not fall through to another open side.
										final int side_choosing = rn.nextInt(4) + 1;
										// With pick 1 at (2, 2) and coal at (4, 2), (3, 2) becomes
										// wool, (4, 2) becomes redstone to record that it was
										// entered moving +x, and the position becomes (4, 2). Only
										// the target is tested for coal; the block between is
										// overwritten whatever it holds.
										if (side_choosing == 1 && side1.getBlock().getType() == Material.COAL_BLOCK) {
											// No later pass tests the block between, so turning it
											// to wool is the only record in the world of the
											// opening between the two cells.
											side1m.getBlock().setType(Material.WOOL);
											side1.getBlock().setType(Material.REDSTONE_BLOCK);
											// Two single increments move the position by exactly
											// 2, keeping it on cells of the same parity as the
											// start corner.
											corner_x++;
											corner_x++;
										} else if (side_choosing == 2
												&& side2.getBlock().getType() == Material.COAL_BLOCK) {
											side2m.getBlock().setType(Material.WOOL);
											side2.getBlock().setType(Material.GOLD_BLOCK);
											corner_x--;
											corner_x--;
										} else if (side_choosing == 3
												&& side3.getBlock().getType() == Material.COAL_BLOCK) {
											side3m.getBlock().setType(Material.WOOL);
											side3.getBlock().setType(Material.LAPIS_BLOCK);
											corner_z++;
											corner_z++;
										} else if (side_choosing == 4
												&& side4.getBlock().getType() == Material.COAL_BLOCK) {
											side4m.getBlock().setType(Material.WOOL);
											side4.getBlock().setType(Material.EMERALD_BLOCK);
											corner_z--;
											corner_z--;
										} else if (side1.getBlock().getType() != Material.COAL_BLOCK
												&& side2.getBlock().getType() != Material.COAL_BLOCK
												&& side3.getBlock().getType() != Material.COAL_BLOCK
												&& side4.getBlock().getType() != Material.COAL_BLOCK) {
											// dead end: the block type records the way we came, step back along it
											player.sendMessage("§7Back Tracking");
											// self is built from corner_x and corner_z, which have
											// not moved in this pass. It is therefore the cell
											// this pass started on, the one whose four targets
											// just tested as non-coal.
											final Location self = new Location(player.getWorld(), corner_x, y,
													corner_z);
											// Each marker is undone by the opposite move: a
											// redstone cell was entered moving +x, so subtracting
											// 2 from x returns to the cell it was carved from.
											// Setting quartz first removes the marker, so the cell
											// is not backtracked through again. Because quartz is
											// not coal, it also rules out any re-entry.
											if (self.getBlock().getType() == Material.REDSTONE_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x--;
												corner_x--;
											} else if (self.getBlock().getType() == Material.GOLD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x++;
												corner_x++;
											} else if (self.getBlock().getType() == Material.LAPIS_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z--;
												corner_z--;
											} else if (self.getBlock().getType() == Material.EMERALD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z++;
												corner_z++;
											} else {
												// Only a cell with none of the four markers reaches
												// this branch. In a walk that began on the obsidian
												// start, that cell is the start itself, reached once
												// every path leading from it has been exhausted.
												player.sendMessage("§2Done !!");
												// Setting i to 100000 ends the loop: its i++ makes
												// it 100001, which fails i < 100000, and the return
												// true below runs.
												i = 100000;
											}
										}
									}
									// true is returned after the walk loop whether it ended on the
									// done message or on the pass cap; corners 2 to 4 are then
									// never tested.
									return true;
								} else if (corner2.getBlock().getType() == Material.COAL_BLOCK) {
									player.sendMessage("§7Found coal_block in corner2");
									corner2.getBlock().setType(Material.OBSIDIAN);

									player.sendMessage("§eCreating Maze ...");

									// From corner2 at (0, 2), the first pass tests the targets (2,
									// 2), (-2, 2), (0, 4) and (0, 0).
									int corner_x = corner2_x;
									int corner_z = corner2_z;

									// An idle pass looks like this: at (0, 2) with pick 2, there
									// is no coal at (-2, 2) but there is coal at (2, 2). None of
									// the four step branches matches and the all-blocked test
									// fails, so nothing changes and the next pass picks again.
									// Each such pass still uses up one of the 100000.
									for (int i = 0; i < 100000; i++) {
										final int current_x = corner_x;
										final int current_z = corner_z;
										s1x = current_x + 2;
										s1 = current_x + 1;
										s2x = current_x - 2;
										s2 = current_x - 1;
										s3z = current_z + 2;
										s3 = current_z + 1;
										s4z = current_z - 2;
										s4 = current_z - 1;
										final Location side1 = new Location(player.getWorld(), s1x, y, current_z);
										final Location side1m = new Location(player.getWorld(), s1, y, current_z);
										final Location side2 = new Location(player.getWorld(), s2x, y, current_z);
										final Location side2m = new Location(player.getWorld(), s2, y, current_z);
										final Location side3 = new Location(player.getWorld(), current_x, y, s3z);
										final Location side3m = new Location(player.getWorld(), current_x, y, s3);
										final Location side4 = new Location(player.getWorld(), current_x, y, s4z);
										final Location side4m = new Location(player.getWorld(), current_x, y, s4);

										final int side_choosing = rn.nextInt(4) + 1;
										if (side_choosing == 1 && side1.getBlock().getType() == Material.COAL_BLOCK) {
											side1m.getBlock().setType(Material.WOOL);
											side1.getBlock().setType(Material.REDSTONE_BLOCK);
											corner_x++;
											corner_x++;
										} else if (side_choosing == 2
												&& side2.getBlock().getType() == Material.COAL_BLOCK) {
											side2m.getBlock().setType(Material.WOOL);
											// Gold records a -x arrival. With pick 2 at (0, 2) and
											// coal at (-2, 2), (-1, 2) turns to wool, (-2, 2)
											// turns to gold, and the position becomes (-2, 2).
											side2.getBlock().setType(Material.GOLD_BLOCK);
											corner_x--;
											corner_x--;
										} else if (side_choosing == 3
												&& side3.getBlock().getType() == Material.COAL_BLOCK) {
											side3m.getBlock().setType(Material.WOOL);
											side3.getBlock().setType(Material.LAPIS_BLOCK);
											corner_z++;
											corner_z++;
										} else if (side_choosing == 4
												&& side4.getBlock().getType() == Material.COAL_BLOCK) {
											side4m.getBlock().setType(Material.WOOL);
											side4.getBlock().setType(Material.EMERALD_BLOCK);
											corner_z--;
											corner_z--;
										} else if (side1.getBlock().getType() != Material.COAL_BLOCK
												&& side2.getBlock().getType() != Material.COAL_BLOCK
												&& side3.getBlock().getType() != Material.COAL_BLOCK
												&& side4.getBlock().getType() != Material.COAL_BLOCK) {
											// dead end: the block type records the way we came, step back along it
											player.sendMessage("§7Back Tracking");
											final Location self = new Location(player.getWorld(), corner_x, y,
													corner_z);
											if (self.getBlock().getType() == Material.REDSTONE_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x--;
												corner_x--;
											} else if (self.getBlock().getType() == Material.GOLD_BLOCK) {
												// Backtracking from a gold cell at (-2, 2) turns it
												// to quartz and adds 2 to x, returning to (0, 2),
												// the cell the -x step left from.
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x++;
												corner_x++;
											} else if (self.getBlock().getType() == Material.LAPIS_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z--;
												corner_z--;
											} else if (self.getBlock().getType() == Material.EMERALD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z++;
												corner_z++;
											} else {
												player.sendMessage("§2Done !!");
												i = 100000;
											}
										}
									}
									// As with corner1, true ends the method here; corner3 and
									// corner4 are not examined once corner2 has started a walk.
									return true;
								} else if (corner3.getBlock().getType() == Material.COAL_BLOCK) {
									player.sendMessage("§7Found coal_block in corner3");
									corner3.getBlock().setType(Material.OBSIDIAN);

									player.sendMessage("§eCreating Maze ...");

									// From (0, 0), the first pass tests the targets (2, 0), (-2,
									// 0), (0, 2) and (0, -2).
									int corner_x = corner3_x;
									int corner_z = corner3_z;

									for (int i = 0; i < 100000; i++) {
										final int current_x = corner_x;
										final int current_z = corner_z;
										s1x = current_x + 2;
										s1 = current_x + 1;
										s2x = current_x - 2;
										s2 = current_x - 1;
										s3z = current_z + 2;
										s3 = current_z + 1;
										s4z = current_z - 2;
										s4 = current_z - 1;
										final Location side1 = new Location(player.getWorld(), s1x, y, current_z);
										final Location side1m = new Location(player.getWorld(), s1, y, current_z);
										final Location side2 = new Location(player.getWorld(), s2x, y, current_z);
										final Location side2m = new Location(player.getWorld(), s2, y, current_z);
										final Location side3 = new Location(player.getWorld(), current_x, y, s3z);
										final Location side3m = new Location(player.getWorld(), current_x, y, s3);
										final Location side4 = new Location(player.getWorld(), current_x, y, s4z);
										final Location side4m = new Location(player.getWorld(), current_x, y, s4);

										final int side_choosing = rn.nextInt(4) + 1;
										if (side_choosing == 1 && side1.getBlock().getType() == Material.COAL_BLOCK) {
											side1m.getBlock().setType(Material.WOOL);
											side1.getBlock().setType(Material.REDSTONE_BLOCK);
											corner_x++;
											corner_x++;
										} else if (side_choosing == 2
												&& side2.getBlock().getType() == Material.COAL_BLOCK) {
											side2m.getBlock().setType(Material.WOOL);
											side2.getBlock().setType(Material.GOLD_BLOCK);
											corner_x--;
											corner_x--;
										} else if (side_choosing == 3
												&& side3.getBlock().getType() == Material.COAL_BLOCK) {
											side3m.getBlock().setType(Material.WOOL);
											// Lapis records a +z arrival. With pick 3 at (0, 0)
											// and coal at (0, 2), (0, 1) becomes wool, (0, 2)
											// becomes lapis, and z grows by 2.
											side3.getBlock().setType(Material.LAPIS_BLOCK);
											corner_z++;
											corner_z++;
										} else if (side_choosing == 4
												&& side4.getBlock().getType() == Material.COAL_BLOCK) {
											side4m.getBlock().setType(Material.WOOL);
											side4.getBlock().setType(Material.EMERALD_BLOCK);
											corner_z--;
											corner_z--;
										} else if (side1.getBlock().getType() != Material.COAL_BLOCK
												&& side2.getBlock().getType() != Material.COAL_BLOCK
												&& side3.getBlock().getType() != Material.COAL_BLOCK
												&& side4.getBlock().getType() != Material.COAL_BLOCK) {
											// dead end: the block type records the way we came, step back along it
											player.sendMessage("§7Back Tracking");
											final Location self = new Location(player.getWorld(), corner_x, y,
													corner_z);
											if (self.getBlock().getType() == Material.REDSTONE_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x--;
												corner_x--;
											} else if (self.getBlock().getType() == Material.GOLD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x++;
												corner_x++;
											} else if (self.getBlock().getType() == Material.LAPIS_BLOCK) {
												// A lapis cell is left by subtracting 2 from z,
												// reversing the +z step that made it, so (0, 2)
												// returns to (0, 0).
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z--;
												corner_z--;
											} else if (self.getBlock().getType() == Material.EMERALD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z++;
												corner_z++;
											} else {
												player.sendMessage("§2Done !!");
												i = 100000;
											}
										}
									}
									return true;
								} else if (corner4.getBlock().getType() == Material.COAL_BLOCK) {
									player.sendMessage("§7Found coal_block in corner4");
									corner4.getBlock().setType(Material.OBSIDIAN);

									player.sendMessage("§eCreating Maze ...");

									int corner_x = corner4_x;
									int corner_z = corner4_z;

									for (int i = 0; i < 100000; i++) {
										final int current_x = corner_x;
										final int current_z = corner_z;
										s1x = current_x + 2;
										s1 = current_x + 1;
										s2x = current_x - 2;
										s2 = current_x - 1;
										s3z = current_z + 2;
										s3 = current_z + 1;
										s4z = current_z - 2;
										s4 = current_z - 1;
										final Location side1 = new Location(player.getWorld(), s1x, y, current_z);
										final Location side1m = new Location(player.getWorld(), s1, y, current_z);
										final Location side2 = new Location(player.getWorld(), s2x, y, current_z);
										final Location side2m = new Location(player.getWorld(), s2, y, current_z);
										final Location side3 = new Location(player.getWorld(), current_x, y, s3z);
										final Location side3m = new Location(player.getWorld(), current_x, y, s3);
										final Location side4 = new Location(player.getWorld(), current_x, y, s4z);
										final Location side4m = new Location(player.getWorld(), current_x, y, s4);

										final int side_choosing = rn.nextInt(4) + 1;
										if (side_choosing == 1 && side1.getBlock().getType() == Material.COAL_BLOCK) {
											side1m.getBlock().setType(Material.WOOL);
											side1.getBlock().setType(Material.REDSTONE_BLOCK);
											corner_x++;
											corner_x++;
										} else if (side_choosing == 2
												&& side2.getBlock().getType() == Material.COAL_BLOCK) {
											side2m.getBlock().setType(Material.WOOL);
											side2.getBlock().setType(Material.GOLD_BLOCK);
											corner_x--;
											corner_x--;
										} else if (side_choosing == 3
												&& side3.getBlock().getType() == Material.COAL_BLOCK) {
											side3m.getBlock().setType(Material.WOOL);
											side3.getBlock().setType(Material.LAPIS_BLOCK);
											corner_z++;
											corner_z++;
										} else if (side_choosing == 4
												&& side4.getBlock().getType() == Material.COAL_BLOCK) {
											// Emerald records a -z arrival. With pick 4 at (2, 0)
											// and coal at (2, -2), (2, -1) becomes wool, (2, -2)
											// becomes emerald, and the position becomes (2, -2).
											side4m.getBlock().setType(Material.WOOL);
											side4.getBlock().setType(Material.EMERALD_BLOCK);
											corner_z--;
											corner_z--;
										} else if (side1.getBlock().getType() != Material.COAL_BLOCK
												&& side2.getBlock().getType() != Material.COAL_BLOCK
												&& side3.getBlock().getType() != Material.COAL_BLOCK
												&& side4.getBlock().getType() != Material.COAL_BLOCK) {
											// dead end: the block type records the way we came, step back along it
											player.sendMessage("§7Back Tracking");
											final Location self = new Location(player.getWorld(), corner_x, y,
													corner_z);
											if (self.getBlock().getType() == Material.REDSTONE_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x--;
												corner_x--;
											} else if (self.getBlock().getType() == Material.GOLD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x++;
												corner_x++;
											} else if (self.getBlock().getType() == Material.LAPIS_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z--;
												corner_z--;
											} else if (self.getBlock().getType() == Material.EMERALD_BLOCK) {
												// An emerald cell is left by adding 2 to z, so (2,
												// -2) returns to (2, 0), undoing the -z step.
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z++;
												corner_z++;
											} else {
												player.sendMessage("§2Done !!");
												i = 100000;
											}
										}
									}
									return true;
								} else {
									// This path changes no block itself. Whatever the dispatched
									// line placed stays, and control falls to the closing return
									// false.
									player.sendMessage("§8Error : No coal_block found");
								}
							} else if (z1 <= z) {
								// The z order here is reversed, so the z span is z - z1.
								// The rest of this branch repeats the one above: the parity check,
								// the dispatched line, the corner order and the block markers.
								int blocks_bt_z = z - z1;
								// Here z is strictly greater than z1, since equal values took the
								// branch above, so a z difference that passes is at least 2. Start
								// 1 64 9 with end 9 1 gives differences 8 and 8, both even, for a
								// 9 by 9 block area.
								if (blocks_bt_x % 2 != 0 || blocks_bt_z % 2 != 0) {
									player.sendMessage(
											"§8Error : The coordinates 'z' or/and 'x' are even , it needs to be odd");
									return false;
								}
								int Total_Blocks;
								blocks_bt_x = blocks_bt_x + 1;
								blocks_bt_z = blocks_bt_z + 1;
								player.sendMessage("§7Distance : §e" + "x - " + blocks_bt_x + " z - " + blocks_bt_z);
								Total_Blocks = blocks_bt_x * blocks_bt_z;
								player.sendMessage("Blocks Total : " + blocks_bt_x + " x " + blocks_bt_z + " = "
										+ Total_Blocks);

								final int Block_Data = 0;
								final int Block_ID = 173;

								// For start 1 64 9 and end 9 1, the line reads filled 1 64 9 9 64
								// 1 173 0. The corners keep argument order, so the first one has
								// the larger z.
								final String filled = "filled " + x + " " + y + " " + z + " " + x1 + " " + y
										+ " " + z1 + " " + Block_ID + " " + Block_Data;

								// The line is built exactly as in the first branch, from the raw x,
								// z, x1 and z1.
								Bukkit.dispatchCommand(player, filled);

								player.sendMessage("§eStart Maze ... ");

								player.sendMessage("§eCorners Arguments ");
								// Corner offsets stay relative to the start, not to the smaller
								// coordinates. For start 1 64 9 the diagonals are corner1 (2, 10),
								// corner2 (0, 10), corner3 (0, 8) and corner4 (2, 8), still tried
								// in that order.
								final int corner1_x = x + 1;
								final int corner1_z = z + 1;

								final int corner2_x = x - 1;
								final int corner2_z = z + 1;

								final int corner3_x = x - 1;
								final int corner3_z = z - 1;

								final int corner4_x = x + 1;
								final int corner4_z = z - 1;

								player.sendMessage("§eCorners Positions ");
								final Location corner1 = new Location(player.getWorld(), corner1_x, y, corner1_z);
								final Location corner2 = new Location(player.getWorld(), corner2_x, y, corner2_z);
								final Location corner3 = new Location(player.getWorld(), corner3_x, y, corner3_z);
								final Location corner4 = new Location(player.getWorld(), corner4_x, y, corner4_z);
								int s1;
								int s1x;
								int s2;
								int s2x;
								int s3;
								int s3z;
								int s4;
								int s4z;
								// The coal test picks the start cell exactly as in the first
								// branch; which side of the start the end lies on plays no part in
								// the choice.
								if (corner1.getBlock().getType() == Material.COAL_BLOCK) {
									player.sendMessage("§7Found coal_block in corner1");
									corner1.getBlock().setType(Material.OBSIDIAN);

									player.sendMessage("§eCreating Maze ...");

									int corner_x = corner1_x;
									int corner_z = corner1_z;

									// Moves are in fixed world directions: +x, -x, +z and -z.
									// Nothing in the loop refers to the end coordinates, so the
									// walk's reach is set only by which blocks are coal.
									for (int i = 0; i < 100000; i++) {
										final int current_x = corner_x;
										final int current_z = corner_z;
										s1x = current_x + 2;
										s1 = current_x + 1;
										s2x = current_x - 2;
										s2 = current_x - 1;
										s3z = current_z + 2;
										s3 = current_z + 1;
										s4z = current_z - 2;
										s4 = current_z - 1;
										final Location side1 = new Location(player.getWorld(), s1x, y, current_z);
										final Location side1m = new Location(player.getWorld(), s1, y, current_z);
										final Location side2 = new Location(player.getWorld(), s2x, y, current_z);
										final Location side2m = new Location(player.getWorld(), s2, y, current_z);
										final Location side3 = new Location(player.getWorld(), current_x, y, s3z);
										final Location side3m = new Location(player.getWorld(), current_x, y, s3);
										final Location side4 = new Location(player.getWorld(), current_x, y, s4z);
										final Location side4m = new Location(player.getWorld(), current_x, y, s4);

										// The four picks are equally likely. At a cell with a
										// single coal target, the expected number of passes before
										// that step is taken is 4, and each miss is an idle pass.
										final int side_choosing = rn.nextInt(4) + 1;
										if (side_choosing == 1 && side1.getBlock().getType() == Material.COAL_BLOCK) {
											side1m.getBlock().setType(Material.WOOL);
											side1.getBlock().setType(Material.REDSTONE_BLOCK);
											corner_x++;
											corner_x++;
										} else if (side_choosing == 2
												&& side2.getBlock().getType() == Material.COAL_BLOCK) {
											side2m.getBlock().setType(Material.WOOL);
											side2.getBlock().setType(Material.GOLD_BLOCK);
											corner_x--;
											corner_x--;
										} else if (side_choosing == 3
												&& side3.getBlock().getType() == Material.COAL_BLOCK) {
											side3m.getBlock().setType(Material.WOOL);
											side3.getBlock().setType(Material.LAPIS_BLOCK);
											corner_z++;
											corner_z++;
										} else if (side_choosing == 4
												&& side4.getBlock().getType() == Material.COAL_BLOCK) {
											side4m.getBlock().setType(Material.WOOL);
											side4.getBlock().setType(Material.EMERALD_BLOCK);
											corner_z--;
											corner_z--;
										} else if (side1.getBlock().getType() != Material.COAL_BLOCK
												&& side2.getBlock().getType() != Material.COAL_BLOCK
												&& side3.getBlock().getType() != Material.COAL_BLOCK
												&& side4.getBlock().getType() != Material.COAL_BLOCK) {
											// dead end: the block type records the way we came, step back along it
											player.sendMessage("§7Back Tracking");
											final Location self = new Location(player.getWorld(), corner_x, y,
													corner_z);
											// Take a backtrack chain from corner1 (2, 10): a step
											// +z to (2, 12) leaves lapis, then a step +x to (4,
											// 12) leaves redstone. A dead end at (4, 12) turns it
											// to quartz and moves to (2, 12). A dead end there
											// turns the lapis to quartz and moves to (2, 10). The
											// obsidian at (2, 10) matches no marker, so once its
											// targets are all blocked the walk ends.
											if (self.getBlock().getType() == Material.REDSTONE_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x--;
												corner_x--;
											} else if (self.getBlock().getType() == Material.GOLD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x++;
												corner_x++;
											} else if (self.getBlock().getType() == Material.LAPIS_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z--;
												corner_z--;
											} else if (self.getBlock().getType() == Material.EMERALD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z++;
												corner_z++;
											} else {
												// The done message is sent at most once per walk,
												// and only on this path; a walk stopped by the pass
												// cap ends without it.
												player.sendMessage("§2Done !!");
												i = 100000;
											}
										}
									}
									return true;
								} else if (corner2.getBlock().getType() == Material.COAL_BLOCK) {
									player.sendMessage("§7Found coal_block in corner2");
									corner2.getBlock().setType(Material.OBSIDIAN);

									player.sendMessage("§eCreating Maze ...");

									int corner_x = corner2_x;
									int corner_z = corner2_z;

									for (int i = 0; i < 100000; i++) {
										final int current_x = corner_x;
										final int current_z = corner_z;
										s1x = current_x + 2;
										s1 = current_x + 1;
										s2x = current_x - 2;
										s2 = current_x - 1;
										s3z = current_z + 2;
										s3 = current_z + 1;
										s4z = current_z - 2;
										s4 = current_z - 1;
										final Location side1 = new Location(player.getWorld(), s1x, y, current_z);
										final Location side1m = new Location(player.getWorld(), s1, y, current_z);
										final Location side2 = new Location(player.getWorld(), s2x, y, current_z);
										final Location side2m = new Location(player.getWorld(), s2, y, current_z);
										final Location side3 = new Location(player.getWorld(), current_x, y, s3z);
										final Location side3m = new Location(player.getWorld(), current_x, y, s3);
										final Location side4 = new Location(player.getWorld(), current_x, y, s4z);
										final Location side4m = new Location(player.getWorld(), current_x, y, s4);

										// A walk that reaches n cells takes n - 1 carving passes
										// plus n backtracking passes before finishing: one for
										// each marked cell and one on the start. For 16 cells that
										// is 15 + 16 = 31 passes, plus any idle ones.
										final int side_choosing = rn.nextInt(4) + 1;
										if (side_choosing == 1 && side1.getBlock().getType() == Material.COAL_BLOCK) {
											side1m.getBlock().setType(Material.WOOL);
											side1.getBlock().setType(Material.REDSTONE_BLOCK);
											corner_x++;
											corner_x++;
										} else if (side_choosing == 2
												&& side2.getBlock().getType() == Material.COAL_BLOCK) {
											side2m.getBlock().setType(Material.WOOL);
											side2.getBlock().setType(Material.GOLD_BLOCK);
											corner_x--;
											corner_x--;
										} else if (side_choosing == 3
												&& side3.getBlock().getType() == Material.COAL_BLOCK) {
											side3m.getBlock().setType(Material.WOOL);
											side3.getBlock().setType(Material.LAPIS_BLOCK);
											corner_z++;
											corner_z++;
										} else if (side_choosing == 4
												&& side4.getBlock().getType() == Material.COAL_BLOCK) {
											side4m.getBlock().setType(Material.WOOL);
											side4.getBlock().setType(Material.EMERALD_BLOCK);
											corner_z--;
											corner_z--;
										} else if (side1.getBlock().getType() != Material.COAL_BLOCK
												&& side2.getBlock().getType() != Material.COAL_BLOCK
												&& side3.getBlock().getType() != Material.COAL_BLOCK
												&& side4.getBlock().getType() != Material.COAL_BLOCK) {
											// dead end: the block type records the way we came, step back along it
											player.sendMessage("§7Back Tracking");
											final Location self = new Location(player.getWorld(), corner_x, y,
													corner_z);
											if (self.getBlock().getType() == Material.REDSTONE_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x--;
												corner_x--;
											} else if (self.getBlock().getType() == Material.GOLD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x++;
												corner_x++;
											} else if (self.getBlock().getType() == Material.LAPIS_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z--;
												corner_z--;
											} else if (self.getBlock().getType() == Material.EMERALD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z++;
												corner_z++;
											} else {
												player.sendMessage("§2Done !!");
												i = 100000;
											}
										}
									}
									return true;
								} else if (corner3.getBlock().getType() == Material.COAL_BLOCK) {
									// corner3 for start 1 64 9 is (0, 8), used only when (2, 10)
									// and (0, 10) are both not coal.
									player.sendMessage("§7Found coal_block in corner3");
									corner3.getBlock().setType(Material.OBSIDIAN);

									player.sendMessage("§eCreating Maze ...");

									int corner_x = corner3_x;
									int corner_z = corner3_z;

									for (int i = 0; i < 100000; i++) {
										final int current_x = corner_x;
										final int current_z = corner_z;
										s1x = current_x + 2;
										s1 = current_x + 1;
										s2x = current_x - 2;
										s2 = current_x - 1;
										s3z = current_z + 2;
										s3 = current_z + 1;
										s4z = current_z - 2;
										s4 = current_z - 1;
										final Location side1 = new Location(player.getWorld(), s1x, y, current_z);
										final Location side1m = new Location(player.getWorld(), s1, y, current_z);
										final Location side2 = new Location(player.getWorld(), s2x, y, current_z);
										final Location side2m = new Location(player.getWorld(), s2, y, current_z);
										final Location side3 = new Location(player.getWorld(), current_x, y, s3z);
										final Location side3m = new Location(player.getWorld(), current_x, y, s3);
										final Location side4 = new Location(player.getWorld(), current_x, y, s4z);
										final Location side4m = new Location(player.getWorld(), current_x, y, s4);

										// Every getType call reads the live world, so a cell
										// carved earlier in this call is already non-coal when a
										// later pass tests it. That is what keeps the walk from
										// entering a cell twice.
										final int side_choosing = rn.nextInt(4) + 1;
										if (side_choosing == 1 && side1.getBlock().getType() == Material.COAL_BLOCK) {
											side1m.getBlock().setType(Material.WOOL);
											side1.getBlock().setType(Material.REDSTONE_BLOCK);
											corner_x++;
											corner_x++;
										} else if (side_choosing == 2
												&& side2.getBlock().getType() == Material.COAL_BLOCK) {
											side2m.getBlock().setType(Material.WOOL);
											side2.getBlock().setType(Material.GOLD_BLOCK);
											corner_x--;
											corner_x--;
										} else if (side_choosing == 3
												&& side3.getBlock().getType() == Material.COAL_BLOCK) {
											side3m.getBlock().setType(Material.WOOL);
											side3.getBlock().setType(Material.LAPIS_BLOCK);
											corner_z++;
											corner_z++;
										} else if (side_choosing == 4
												&& side4.getBlock().getType() == Material.COAL_BLOCK) {
											side4m.getBlock().setType(Material.WOOL);
											side4.getBlock().setType(Material.EMERALD_BLOCK);
											corner_z--;
											corner_z--;
										} else if (side1.getBlock().getType() != Material.COAL_BLOCK
												&& side2.getBlock().getType() != Material.COAL_BLOCK
												&& side3.getBlock().getType() != Material.COAL_BLOCK
												&& side4.getBlock().getType() != Material.COAL_BLOCK) {
											// dead end: the block type records the way we came, step back along it
											player.sendMessage("§7Back Tracking");
											final Location self = new Location(player.getWorld(), corner_x, y,
													corner_z);
											if (self.getBlock().getType() == Material.REDSTONE_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x--;
												corner_x--;
											} else if (self.getBlock().getType() == Material.GOLD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x++;
												corner_x++;
											} else if (self.getBlock().getType() == Material.LAPIS_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z--;
												corner_z--;
											} else if (self.getBlock().getType() == Material.EMERALD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z++;
												corner_z++;
											} else {
												player.sendMessage("§2Done !!");
												i = 100000;
											}
										}
									}
									return true;
								} else if (corner4.getBlock().getType() == Material.COAL_BLOCK) {
									// corner4 for start 1 64 9 is (2, 8), the last diagonal tried.
									player.sendMessage("§7Found coal_block in corner4");
									corner4.getBlock().setType(Material.OBSIDIAN);

									player.sendMessage("§eCreating Maze ...");

									int corner_x = corner4_x;
									int corner_z = corner4_z;

									for (int i = 0; i < 100000; i++) {
										final int current_x = corner_x;
										final int current_z = corner_z;
										s1x = current_x + 2;
										s1 = current_x + 1;
										s2x = current_x - 2;
										s2 = current_x - 1;
										s3z = current_z + 2;
										s3 = current_z + 1;
										s4z = current_z - 2;
										s4 = current_z - 1;
										final Location side1 = new Location(player.getWorld(), s1x, y, current_z);
										final Location side1m = new Location(player.getWorld(), s1, y, current_z);
										final Location side2 = new Location(player.getWorld(), s2x, y, current_z);
										final Location side2m = new Location(player.getWorld(), s2, y, current_z);
										final Location side3 = new Location(player.getWorld(), current_x, y, s3z);
										final Location side3m = new Location(player.getWorld(), current_x, y, s3);
										final Location side4 = new Location(player.getWorld(), current_x, y, s4z);
										final Location side4m = new Location(player.getWorld(), current_x, y, s4);

										final int side_choosing = rn.nextInt(4) + 1;
										// A target is accepted by its block type alone; no
										// comparison against the start or end coordinates is made.
										if (side_choosing == 1 && side1.getBlock().getType() == Material.COAL_BLOCK) {
											side1m.getBlock().setType(Material.WOOL);
											side1.getBlock().setType(Material.REDSTONE_BLOCK);
											corner_x++;
											corner_x++;
										} else if (side_choosing == 2
												&& side2.getBlock().getType() == Material.COAL_BLOCK) {
											side2m.getBlock().setType(Material.WOOL);
											side2.getBlock().setType(Material.GOLD_BLOCK);
											corner_x--;
											corner_x--;
										} else if (side_choosing == 3
												&& side3.getBlock().getType() == Material.COAL_BLOCK) {
											side3m.getBlock().setType(Material.WOOL);
											side3.getBlock().setType(Material.LAPIS_BLOCK);
											corner_z++;
											corner_z++;
										} else if (side_choosing == 4
												&& side4.getBlock().getType() == Material.COAL_BLOCK) {
											side4m.getBlock().setType(Material.WOOL);
											side4.getBlock().setType(Material.EMERALD_BLOCK);
											corner_z--;
											corner_z--;
										} else if (side1.getBlock().getType() != Material.COAL_BLOCK
												&& side2.getBlock().getType() != Material.COAL_BLOCK
												&& side3.getBlock().getType() != Material.COAL_BLOCK
												&& side4.getBlock().getType() != Material.COAL_BLOCK) {
											// dead end: the block type records the way we came, step back along it
											player.sendMessage("§7Back Tracking");
											final Location self = new Location(player.getWorld(), corner_x, y,
													corner_z);
											if (self.getBlock().getType() == Material.REDSTONE_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x--;
												corner_x--;
											} else if (self.getBlock().getType() == Material.GOLD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x++;
												corner_x++;
											} else if (self.getBlock().getType() == Material.LAPIS_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z--;
												corner_z--;
											} else if (self.getBlock().getType() == Material.EMERALD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z++;
												corner_z++;
											} else {
												player.sendMessage("§2Done !!");
												i = 100000;
											}
										}
									}
									return true;
								} else {
									// As in the branch above, reaching here means that none of the
									// four diagonals of the start held coal.
									player.sendMessage("§8Error : No coal_block found");
								}
							}
						} else if (x1 <= x) {
							// The x order here is reversed, so the x span is x - x1. Each z
							// order below repeats the steps of the first branch.
							int blocks_bt_x = x - x1;
							if (z <= z1) {
								int blocks_bt_z = z1 - z;
								// Here x is strictly greater than x1. Start 9 64 1 with end 1 9
								// gives an x difference of 9 - 1 = 8 and a z difference of 9 - 1 =
								// 8, both even.
								if (blocks_bt_x % 2 != 0 || blocks_bt_z % 2 != 0) {
									player.sendMessage(
											"§8Error : The coordinates 'z' or/and 'x' are even , it needs to be odd");
									return false;
								}
								int Total_Blocks;
								blocks_bt_x = blocks_bt_x + 1;
								blocks_bt_z = blocks_bt_z + 1;
								player.sendMessage("§7Distance : §e" + "x - " + blocks_bt_x + " z - " + blocks_bt_z);
								Total_Blocks = blocks_bt_x * blocks_bt_z;
								player.sendMessage("Blocks Total : " + blocks_bt_x + " x " + blocks_bt_z + " = "
										+ Total_Blocks);

								final int Block_Data = 0;
								final int Block_ID = 173;

								// For that case the line reads filled 9 64 1 1 64 9 173 0, with
								// the larger x first.
								final String filled = "filled " + x + " " + y + " " + z + " " + x1 + " " + y
										+ " " + z1 + " " + Block_ID + " " + Block_Data;

								Bukkit.dispatchCommand(player, filled);

								player.sendMessage("§eStart Maze ... ");

								player.sendMessage("§eCorners Arguments ");
								// For start 9 64 1 the diagonals are corner1 (10, 2), corner2 (8,
								// 2), corner3 (8, 0) and corner4 (10, 0).
								final int corner1_x = x + 1;
								final int corner1_z = z + 1;

								final int corner2_x = x - 1;
								final int corner2_z = z + 1;

								final int corner3_x = x - 1;
								final int corner3_z = z - 1;

								final int corner4_x = x + 1;
								final int corner4_z = z - 1;

								player.sendMessage("§eCorners Positions ");
								final Location corner1 = new Location(player.getWorld(), corner1_x, y, corner1_z);
								final Location corner2 = new Location(player.getWorld(), corner2_x, y, corner2_z);
								final Location corner3 = new Location(player.getWorld(), corner3_x, y, corner3_z);
								final Location corner4 = new Location(player.getWorld(), corner4_x, y, corner4_z);
								int s1;
								int s1x;
								int s2;
								int s2x;
								int s3;
								int s3z;
								int s4;
								int s4z;
								if (corner1.getBlock().getType() == Material.COAL_BLOCK) {
									player.sendMessage("§7Found coal_block in corner1");
									corner1.getBlock().setType(Material.OBSIDIAN);

									player.sendMessage("§eCreating Maze ...");

									// When corner1 is coal, the walk begins at (10, 2) and its
									// first targets are (12, 2), (8, 2), (10, 4) and (10, 0).
									int corner_x = corner1_x;
									int corner_z = corner1_z;

									for (int i = 0; i < 100000; i++) {
										final int current_x = corner_x;
										final int current_z = corner_z;
										s1x = current_x + 2;
										s1 = current_x + 1;
										s2x = current_x - 2;
										s2 = current_x - 1;
										s3z = current_z + 2;
										s3 = current_z + 1;
										s4z = current_z - 2;
										s4 = current_z - 1;
										final Location side1 = new Location(player.getWorld(), s1x, y, current_z);
										final Location side1m = new Location(player.getWorld(), s1, y, current_z);
										final Location side2 = new Location(player.getWorld(), s2x, y, current_z);
										final Location side2m = new Location(player.getWorld(), s2, y, current_z);
										final Location side3 = new Location(player.getWorld(), current_x, y, s3z);
										final Location side3m = new Location(player.getWorld(), current_x, y, s3);
										final Location side4 = new Location(player.getWorld(), current_x, y, s4z);
										final Location side4m = new Location(player.getWorld(), current_x, y, s4);

										// A pick is drawn every pass, including passes that end
										// idle or in a backtrack. The all-blocked test that
										// triggers a backtrack does not look at side_choosing.
										final int side_choosing = rn.nextInt(4) + 1;
										if (side_choosing == 1 && side1.getBlock().getType() == Material.COAL_BLOCK) {
											side1m.getBlock().setType(Material.WOOL);
											side1.getBlock().setType(Material.REDSTONE_BLOCK);
											corner_x++;
											corner_x++;
										} else if (side_choosing == 2
												&& side2.getBlock().getType() == Material.COAL_BLOCK) {
											side2m.getBlock().setType(Material.WOOL);
											side2.getBlock().setType(Material.GOLD_BLOCK);
											corner_x--;
											corner_x--;
										} else if (side_choosing == 3
												&& side3.getBlock().getType() == Material.COAL_BLOCK) {
											side3m.getBlock().setType(Material.WOOL);
											side3.getBlock().setType(Material.LAPIS_BLOCK);
											corner_z++;
											corner_z++;
										} else if (side_choosing == 4
												&& side4.getBlock().getType() == Material.COAL_BLOCK) {
											side4m.getBlock().setType(Material.WOOL);
											side4.getBlock().setType(Material.EMERALD_BLOCK);
											corner_z--;
											corner_z--;
										} else if (side1.getBlock().getType() != Material.COAL_BLOCK
												&& side2.getBlock().getType() != Material.COAL_BLOCK
												&& side3.getBlock().getType() != Material.COAL_BLOCK
												&& side4.getBlock().getType() != Material.COAL_BLOCK) {
											// dead end: the block type records the way we came, step back along it
											player.sendMessage("§7Back Tracking");
											final Location self = new Location(player.getWorld(), corner_x, y,
													corner_z);
											// Backtracking needs no record other than the marker
											// under the current cell. The move it makes depends
											// only on that block's type, never on side_choosing or
											// on an earlier pass.
											if (self.getBlock().getType() == Material.REDSTONE_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x--;
												corner_x--;
											} else if (self.getBlock().getType() == Material.GOLD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x++;
												corner_x++;
											} else if (self.getBlock().getType() == Material.LAPIS_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z--;
												corner_z--;
											} else if (self.getBlock().getType() == Material.EMERALD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z++;
												corner_z++;
											} else {
												player.sendMessage("§2Done !!");
												i = 100000;
											}
										}
									}
									return true;
								} else if (corner2.getBlock().getType() == Material.COAL_BLOCK) {
									player.sendMessage("§7Found coal_block in corner2");
									corner2.getBlock().setType(Material.OBSIDIAN);

									player.sendMessage("§eCreating Maze ...");

									int corner_x = corner2_x;
									int corner_z = corner2_z;

									for (int i = 0; i < 100000; i++) {
										final int current_x = corner_x;
										final int current_z = corner_z;
										s1x = current_x + 2;
										s1 = current_x + 1;
										s2x = current_x - 2;
										s2 = current_x - 1;
										s3z = current_z + 2;
										s3 = current_z + 1;
										s4z = current_z - 2;
										s4 = current_z - 1;
										final Location side1 = new Location(player.getWorld(), s1x, y, current_z);
										final Location side1m = new Location(player.getWorld(), s1, y, current_z);
										final Location side2 = new Location(player.getWorld(), s2x, y, current_z);
										final Location side2m = new Location(player.getWorld(), s2, y, current_z);
										final Location side3 = new Location(player.getWorld(), current_x, y, s3z);
										final Location side3m = new Location(player.getWorld(), current_x, y, s3);
										final Location side4 = new Location(player.getWorld(), current_x, y, s4z);
										final Location side4m = new Location(player.getWorld(), current_x, y, s4);

										final int side_choosing = rn.nextInt(4) + 1;
										// At corner2 (8, 2), the +x target (10, 2) is corner1's
										// cell, which the test above found not to be coal, so the
										// first pass cannot step +x.
										if (side_choosing == 1 && side1.getBlock().getType() == Material.COAL_BLOCK) {
											side1m.getBlock().setType(Material.WOOL);
											side1.getBlock().setType(Material.REDSTONE_BLOCK);
											corner_x++;
											corner_x++;
										} else if (side_choosing == 2
												&& side2.getBlock().getType() == Material.COAL_BLOCK) {
											side2m.getBlock().setType(Material.WOOL);
											side2.getBlock().setType(Material.GOLD_BLOCK);
											corner_x--;
											corner_x--;
										} else if (side_choosing == 3
												&& side3.getBlock().getType() == Material.COAL_BLOCK) {
											side3m.getBlock().setType(Material.WOOL);
											side3.getBlock().setType(Material.LAPIS_BLOCK);
											corner_z++;
											corner_z++;
										} else if (side_choosing == 4
												&& side4.getBlock().getType() == Material.COAL_BLOCK) {
											side4m.getBlock().setType(Material.WOOL);
											side4.getBlock().setType(Material.EMERALD_BLOCK);
											corner_z--;
											corner_z--;
										} else if (side1.getBlock().getType() != Material.COAL_BLOCK
												&& side2.getBlock().getType() != Material.COAL_BLOCK
												&& side3.getBlock().getType() != Material.COAL_BLOCK
												&& side4.getBlock().getType() != Material.COAL_BLOCK) {
											// dead end: the block type records the way we came, step back along it
											player.sendMessage("§7Back Tracking");
											final Location self = new Location(player.getWorld(), corner_x, y,
													corner_z);
											if (self.getBlock().getType() == Material.REDSTONE_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x--;
												corner_x--;
											} else if (self.getBlock().getType() == Material.GOLD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x++;
												corner_x++;
											} else if (self.getBlock().getType() == Material.LAPIS_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z--;
												corner_z--;
											} else if (self.getBlock().getType() == Material.EMERALD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z++;
												corner_z++;
											} else {
												player.sendMessage("§2Done !!");
												i = 100000;
											}
										}
									}
									return true;
								} else if (corner3.getBlock().getType() == Material.COAL_BLOCK) {
									player.sendMessage("§7Found coal_block in corner3");
									corner3.getBlock().setType(Material.OBSIDIAN);

									player.sendMessage("§eCreating Maze ...");

									int corner_x = corner3_x;
									int corner_z = corner3_z;

									for (int i = 0; i < 100000; i++) {
										final int current_x = corner_x;
										final int current_z = corner_z;
										s1x = current_x + 2;
										s1 = current_x + 1;
										s2x = current_x - 2;
										s2 = current_x - 1;
										s3z = current_z + 2;
										s3 = current_z + 1;
										s4z = current_z - 2;
										s4 = current_z - 1;
										final Location side1 = new Location(player.getWorld(), s1x, y, current_z);
										final Location side1m = new Location(player.getWorld(), s1, y, current_z);
										final Location side2 = new Location(player.getWorld(), s2x, y, current_z);
										final Location side2m = new Location(player.getWorld(), s2, y, current_z);
										final Location side3 = new Location(player.getWorld(), current_x, y, s3z);
										final Location side3m = new Location(player.getWorld(), current_x, y, s3);
										final Location side4 = new Location(player.getWorld(), current_x, y, s4z);
										final Location side4m = new Location(player.getWorld(), current_x, y, s4);

										final int side_choosing = rn.nextInt(4) + 1;
										if (side_choosing == 1 && side1.getBlock().getType() == Material.COAL_BLOCK) {
											side1m.getBlock().setType(Material.WOOL);
											side1.getBlock().setType(Material.REDSTONE_BLOCK);
											corner_x++;
											corner_x++;
										} else if (side_choosing == 2
												&& side2.getBlock().getType() == Material.COAL_BLOCK) {
											side2m.getBlock().setType(Material.WOOL);
											side2.getBlock().setType(Material.GOLD_BLOCK);
											corner_x--;
											corner_x--;
										} else if (side_choosing == 3
												&& side3.getBlock().getType() == Material.COAL_BLOCK) {
											// At corner3 (8, 0), the +z target (8, 2) is corner2's
											// cell, already found not to be coal. The +x target
											// (10, 0) is corner4, which has not been tested.
											side3m.getBlock().setType(Material.WOOL);
											side3.getBlock().setType(Material.LAPIS_BLOCK);
											corner_z++;
											corner_z++;
										} else if (side_choosing == 4
												&& side4.getBlock().getType() == Material.COAL_BLOCK) {
											side4m.getBlock().setType(Material.WOOL);
											side4.getBlock().setType(Material.EMERALD_BLOCK);
											corner_z--;
											corner_z--;
										} else if (side1.getBlock().getType() != Material.COAL_BLOCK
												&& side2.getBlock().getType() != Material.COAL_BLOCK
												&& side3.getBlock().getType() != Material.COAL_BLOCK
												&& side4.getBlock().getType() != Material.COAL_BLOCK) {
											// dead end: the block type records the way we came, step back along it
											player.sendMessage("§7Back Tracking");
											final Location self = new Location(player.getWorld(), corner_x, y,
													corner_z);
											if (self.getBlock().getType() == Material.REDSTONE_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x--;
												corner_x--;
											} else if (self.getBlock().getType() == Material.GOLD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x++;
												corner_x++;
											} else if (self.getBlock().getType() == Material.LAPIS_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z--;
												corner_z--;
											} else if (self.getBlock().getType() == Material.EMERALD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z++;
												corner_z++;
											} else {
												player.sendMessage("§2Done !!");
												i = 100000;
											}
										}
									}
									return true;
								} else if (corner4.getBlock().getType() == Material.COAL_BLOCK) {
									player.sendMessage("§7Found coal_block in corner4");
									corner4.getBlock().setType(Material.OBSIDIAN);

									player.sendMessage("§eCreating Maze ...");

									int corner_x = corner4_x;
									int corner_z = corner4_z;

									for (int i = 0; i < 100000; i++) {
										final int current_x = corner_x;
										final int current_z = corner_z;
										s1x = current_x + 2;
										s1 = current_x + 1;
										s2x = current_x - 2;
										s2 = current_x - 1;
										s3z = current_z + 2;
										s3 = current_z + 1;
										s4z = current_z - 2;
										s4 = current_z - 1;
										final Location side1 = new Location(player.getWorld(), s1x, y, current_z);
										final Location side1m = new Location(player.getWorld(), s1, y, current_z);
										final Location side2 = new Location(player.getWorld(), s2x, y, current_z);
										final Location side2m = new Location(player.getWorld(), s2, y, current_z);
										final Location side3 = new Location(player.getWorld(), current_x, y, s3z);
										final Location side3m = new Location(player.getWorld(), current_x, y, s3);
										final Location side4 = new Location(player.getWorld(), current_x, y, s4z);
										final Location side4m = new Location(player.getWorld(), current_x, y, s4);

										final int side_choosing = rn.nextInt(4) + 1;
										// At corner4 (10, 0), the -x target (8, 0) and the +z
										// target (10, 2) are corner3 and corner1, both already
										// found not to be coal. Only a +x or -z pick can step on
										// the first pass.
										if (side_choosing == 1 && side1.getBlock().getType() == Material.COAL_BLOCK) {
											side1m.getBlock().setType(Material.WOOL);
											side1.getBlock().setType(Material.REDSTONE_BLOCK);
											corner_x++;
											corner_x++;
										} else if (side_choosing == 2
												&& side2.getBlock().getType() == Material.COAL_BLOCK) {
											side2m.getBlock().setType(Material.WOOL);
											side2.getBlock().setType(Material.GOLD_BLOCK);
											corner_x--;
											corner_x--;
										} else if (side_choosing == 3
												&& side3.getBlock().getType() == Material.COAL_BLOCK) {
											side3m.getBlock().setType(Material.WOOL);
											side3.getBlock().setType(Material.LAPIS_BLOCK);
											corner_z++;
											corner_z++;
										} else if (side_choosing == 4
												&& side4.getBlock().getType() == Material.COAL_BLOCK) {
											side4m.getBlock().setType(Material.WOOL);
											side4.getBlock().setType(Material.EMERALD_BLOCK);
											corner_z--;
											corner_z--;
										} else if (side1.getBlock().getType() != Material.COAL_BLOCK
												&& side2.getBlock().getType() != Material.COAL_BLOCK
												&& side3.getBlock().getType() != Material.COAL_BLOCK
												&& side4.getBlock().getType() != Material.COAL_BLOCK) {
											// dead end: the block type records the way we came, step back along it
											player.sendMessage("§7Back Tracking");
											final Location self = new Location(player.getWorld(), corner_x, y,
													corner_z);
											if (self.getBlock().getType() == Material.REDSTONE_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x--;
												corner_x--;
											} else if (self.getBlock().getType() == Material.GOLD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x++;
												corner_x++;
											} else if (self.getBlock().getType() == Material.LAPIS_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z--;
												corner_z--;
											} else if (self.getBlock().getType() == Material.EMERALD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z++;
												corner_z++;
											} else {
												player.sendMessage("§2Done !!");
												i = 100000;
											}
										}
									}
									return true;
								} else {
									// For the start 9 64 1 example, none of (10, 2), (8, 2), (8,
									// 0) and (10, 0) held coal.
									player.sendMessage("§8Error : No coal_block found");
								}
							} else if (z1 <= z) {
								// Both orders are reversed here: x > x1 and z > z1 strictly, since
								// equal values took earlier branches, so a difference that passes
								// is at least 2 on each side. Start 9 64 9 with end 1 1 gives 8
								// and 8.
								int blocks_bt_z = z - z1;
								if (blocks_bt_x % 2 != 0 || blocks_bt_z % 2 != 0) {
									player.sendMessage(
											"§8Error : The coordinates 'z' or/and 'x' are even , it needs to be odd");
									return false;
								}
								int Total_Blocks;
								blocks_bt_x = blocks_bt_x + 1;
								blocks_bt_z = blocks_bt_z + 1;
								player.sendMessage("§7Distance : §e" + "x - " + blocks_bt_x + " z - " + blocks_bt_z);
								Total_Blocks = blocks_bt_x * blocks_bt_z;
								player.sendMessage("Blocks Total : " + blocks_bt_x + " x " + blocks_bt_z + " = "
										+ Total_Blocks);

								final int Block_Data = 0;
								final int Block_ID = 173;

								// For start 9 64 9 and end 1 1, the line reads filled 9 64 9 1 64
								// 1 173 0.
								final String filled = "filled " + x + " " + y + " " + z + " " + x1 + " " + y
										+ " " + z1 + " " + Block_ID + " " + Block_Data;

								Bukkit.dispatchCommand(player, filled);

								player.sendMessage("§eStart Maze ... ");

								player.sendMessage("§eCorners Arguments ");
								// For start 9 64 9 the diagonals are corner1 (10, 10), corner2 (8,
								// 10), corner3 (8, 8) and corner4 (10, 8).
								final int corner1_x = x + 1;
								final int corner1_z = z + 1;

								final int corner2_x = x - 1;
								final int corner2_z = z + 1;

								final int corner3_x = x - 1;
								final int corner3_z = z - 1;

								final int corner4_x = x + 1;
								final int corner4_z = z - 1;

								player.sendMessage("§eCorners Positions ");
								final Location corner1 = new Location(player.getWorld(), corner1_x, y, corner1_z);
								final Location corner2 = new Location(player.getWorld(), corner2_x, y, corner2_z);
								final Location corner3 = new Location(player.getWorld(), corner3_x, y, corner3_z);
								final Location corner4 = new Location(player.getWorld(), corner4_x, y, corner4_z);
								int s1;
								int s1x;
								int s2;
								int s2x;
								int s3;
								int s3z;
								int s4;
								int s4z;
								if (corner1.getBlock().getType() == Material.COAL_BLOCK) {
									player.sendMessage("§7Found coal_block in corner1");
									corner1.getBlock().setType(Material.OBSIDIAN);

									player.sendMessage("§eCreating Maze ...");

									int corner_x = corner1_x;
									int corner_z = corner1_z;

									for (int i = 0; i < 100000; i++) {
										final int current_x = corner_x;
										final int current_z = corner_z;
										s1x = current_x + 2;
										s1 = current_x + 1;
										s2x = current_x - 2;
										s2 = current_x - 1;
										s3z = current_z + 2;
										s3 = current_z + 1;
										s4z = current_z - 2;
										s4 = current_z - 1;
										final Location side1 = new Location(player.getWorld(), s1x, y, current_z);
										final Location side1m = new Location(player.getWorld(), s1, y, current_z);
										final Location side2 = new Location(player.getWorld(), s2x, y, current_z);
										final Location side2m = new Location(player.getWorld(), s2, y, current_z);
										final Location side3 = new Location(player.getWorld(), current_x, y, s3z);
										final Location side3m = new Location(player.getWorld(), current_x, y, s3);
										final Location side4 = new Location(player.getWorld(), current_x, y, s4z);
										final Location side4m = new Location(player.getWorld(), current_x, y, s4);

										// Each step branch checks its own pick first, so at most
										// one step can run in a pass. The backtrack test is
										// reached only when the picked target is not coal.
										final int side_choosing = rn.nextInt(4) + 1;
										if (side_choosing == 1 && side1.getBlock().getType() == Material.COAL_BLOCK) {
											side1m.getBlock().setType(Material.WOOL);
											side1.getBlock().setType(Material.REDSTONE_BLOCK);
											corner_x++;
											corner_x++;
										} else if (side_choosing == 2
												&& side2.getBlock().getType() == Material.COAL_BLOCK) {
											side2m.getBlock().setType(Material.WOOL);
											side2.getBlock().setType(Material.GOLD_BLOCK);
											corner_x--;
											corner_x--;
										} else if (side_choosing == 3
												&& side3.getBlock().getType() == Material.COAL_BLOCK) {
											side3m.getBlock().setType(Material.WOOL);
											side3.getBlock().setType(Material.LAPIS_BLOCK);
											corner_z++;
											corner_z++;
										} else if (side_choosing == 4
												&& side4.getBlock().getType() == Material.COAL_BLOCK) {
											side4m.getBlock().setType(Material.WOOL);
											side4.getBlock().setType(Material.EMERALD_BLOCK);
											corner_z--;
											corner_z--;
										} else if (side1.getBlock().getType() != Material.COAL_BLOCK
												&& side2.getBlock().getType() != Material.COAL_BLOCK
												&& side3.getBlock().getType() != Material.COAL_BLOCK
												&& side4.getBlock().getType() != Material.COAL_BLOCK) {
											// dead end: the block type records the way we came, step back along it
											player.sendMessage("§7Back Tracking");
											final Location self = new Location(player.getWorld(), corner_x, y,
													corner_z);
											// Take a three-cell walk from corner1 (10, 10): a -x
											// step to (8, 10) leaves gold, and a -z step to (8, 8)
											// leaves emerald. Backtracking turns (8, 8) to quartz
											// and adds 2 to z. It then turns (8, 10) to quartz and
											// adds 2 to x, reaching (10, 10), where the obsidian
											// ends the walk.
											if (self.getBlock().getType() == Material.REDSTONE_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x--;
												corner_x--;
											} else if (self.getBlock().getType() == Material.GOLD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x++;
												corner_x++;
											} else if (self.getBlock().getType() == Material.LAPIS_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z--;
												corner_z--;
											} else if (self.getBlock().getType() == Material.EMERALD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z++;
												corner_z++;
											} else {
												player.sendMessage("§2Done !!");
												i = 100000;
											}
										}
									}
									return true;
								} else if (corner2.getBlock().getType() == Material.COAL_BLOCK) {
									player.sendMessage("§7Found coal_block in corner2");
									corner2.getBlock().setType(Material.OBSIDIAN);

									player.sendMessage("§eCreating Maze ...");

									int corner_x = corner2_x;
									int corner_z = corner2_z;

									for (int i = 0; i < 100000; i++) {
										final int current_x = corner_x;
										final int current_z = corner_z;
										s1x = current_x + 2;
										s1 = current_x + 1;
										s2x = current_x - 2;
										s2 = current_x - 1;
										s3z = current_z + 2;
										s3 = current_z + 1;
										s4z = current_z - 2;
										s4 = current_z - 1;
										final Location side1 = new Location(player.getWorld(), s1x, y, current_z);
										final Location side1m = new Location(player.getWorld(), s1, y, current_z);
										final Location side2 = new Location(player.getWorld(), s2x, y, current_z);
										final Location side2m = new Location(player.getWorld(), s2, y, current_z);
										final Location side3 = new Location(player.getWorld(), current_x, y, s3z);
										final Location side3m = new Location(player.getWorld(), current_x, y, s3);
										final Location side4 = new Location(player.getWorld(), current_x, y, s4z);
										final Location side4m = new Location(player.getWorld(), current_x, y, s4);

										final int side_choosing = rn.nextInt(4) + 1;
										// At (8, 10), the +x target (10, 10) is corner1's cell,
										// already found not to be coal.
										if (side_choosing == 1 && side1.getBlock().getType() == Material.COAL_BLOCK) {
											side1m.getBlock().setType(Material.WOOL);
											side1.getBlock().setType(Material.REDSTONE_BLOCK);
											corner_x++;
											corner_x++;
										} else if (side_choosing == 2
												&& side2.getBlock().getType() == Material.COAL_BLOCK) {
											side2m.getBlock().setType(Material.WOOL);
											side2.getBlock().setType(Material.GOLD_BLOCK);
											corner_x--;
											corner_x--;
										} else if (side_choosing == 3
												&& side3.getBlock().getType() == Material.COAL_BLOCK) {
											side3m.getBlock().setType(Material.WOOL);
											side3.getBlock().setType(Material.LAPIS_BLOCK);
											corner_z++;
											corner_z++;
										} else if (side_choosing == 4
												&& side4.getBlock().getType() == Material.COAL_BLOCK) {
											side4m.getBlock().setType(Material.WOOL);
											side4.getBlock().setType(Material.EMERALD_BLOCK);
											corner_z--;
											corner_z--;
										} else if (side1.getBlock().getType() != Material.COAL_BLOCK
												&& side2.getBlock().getType() != Material.COAL_BLOCK
												&& side3.getBlock().getType() != Material.COAL_BLOCK
												&& side4.getBlock().getType() != Material.COAL_BLOCK) {
											// dead end: the block type records the way we came, step back along it
											player.sendMessage("§7Back Tracking");
											final Location self = new Location(player.getWorld(), corner_x, y,
													corner_z);
											if (self.getBlock().getType() == Material.REDSTONE_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x--;
												corner_x--;
											} else if (self.getBlock().getType() == Material.GOLD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x++;
												corner_x++;
											} else if (self.getBlock().getType() == Material.LAPIS_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z--;
												corner_z--;
											} else if (self.getBlock().getType() == Material.EMERALD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z++;
												corner_z++;
											} else {
												player.sendMessage("§2Done !!");
												i = 100000;
											}
										}
									}
									return true;
								} else if (corner3.getBlock().getType() == Material.COAL_BLOCK) {
									player.sendMessage("§7Found coal_block in corner3");
									corner3.getBlock().setType(Material.OBSIDIAN);

									player.sendMessage("§eCreating Maze ...");

									int corner_x = corner3_x;
									int corner_z = corner3_z;

									for (int i = 0; i < 100000; i++) {
										final int current_x = corner_x;
										final int current_z = corner_z;
										s1x = current_x + 2;
										s1 = current_x + 1;
										s2x = current_x - 2;
										s2 = current_x - 1;
										s3z = current_z + 2;
										s3 = current_z + 1;
										s4z = current_z - 2;
										s4 = current_z - 1;
										final Location side1 = new Location(player.getWorld(), s1x, y, current_z);
										final Location side1m = new Location(player.getWorld(), s1, y, current_z);
										final Location side2 = new Location(player.getWorld(), s2x, y, current_z);
										final Location side2m = new Location(player.getWorld(), s2, y, current_z);
										final Location side3 = new Location(player.getWorld(), current_x, y, s3z);
										final Location side3m = new Location(player.getWorld(), current_x, y, s3);
										final Location side4 = new Location(player.getWorld(), current_x, y, s4z);
										final Location side4m = new Location(player.getWorld(), current_x, y, s4);

										final int side_choosing = rn.nextInt(4) + 1;
										// At (8, 8), the +x target (10, 8) is corner4, not yet
										// tested. The +z target (8, 10) is corner2, already found
										// not to be coal.
										if (side_choosing == 1 && side1.getBlock().getType() == Material.COAL_BLOCK) {
											side1m.getBlock().setType(Material.WOOL);
											side1.getBlock().setType(Material.REDSTONE_BLOCK);
											corner_x++;
											corner_x++;
										} else if (side_choosing == 2
												&& side2.getBlock().getType() == Material.COAL_BLOCK) {
											side2m.getBlock().setType(Material.WOOL);
											side2.getBlock().setType(Material.GOLD_BLOCK);
											corner_x--;
											corner_x--;
										} else if (side_choosing == 3
												&& side3.getBlock().getType() == Material.COAL_BLOCK) {
											side3m.getBlock().setType(Material.WOOL);
											side3.getBlock().setType(Material.LAPIS_BLOCK);
											corner_z++;
											corner_z++;
										} else if (side_choosing == 4
												&& side4.getBlock().getType() == Material.COAL_BLOCK) {
											side4m.getBlock().setType(Material.WOOL);
											side4.getBlock().setType(Material.EMERALD_BLOCK);
											corner_z--;
											corner_z--;
										} else if (side1.getBlock().getType() != Material.COAL_BLOCK
												&& side2.getBlock().getType() != Material.COAL_BLOCK
												&& side3.getBlock().getType() != Material.COAL_BLOCK
												&& side4.getBlock().getType() != Material.COAL_BLOCK) {
											// dead end: the block type records the way we came, step back along it
											player.sendMessage("§7Back Tracking");
											final Location self = new Location(player.getWorld(), corner_x, y,
													corner_z);
											if (self.getBlock().getType() == Material.REDSTONE_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x--;
												corner_x--;
											} else if (self.getBlock().getType() == Material.GOLD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x++;
												corner_x++;
											} else if (self.getBlock().getType() == Material.LAPIS_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z--;
												corner_z--;
											} else if (self.getBlock().getType() == Material.EMERALD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z++;
												corner_z++;
											} else {
												player.sendMessage("§2Done !!");
												i = 100000;
											}
										}
									}
									return true;
								} else if (corner4.getBlock().getType() == Material.COAL_BLOCK) {
									player.sendMessage("§7Found coal_block in corner4");
									corner4.getBlock().setType(Material.OBSIDIAN);

									player.sendMessage("§eCreating Maze ...");

									int corner_x = corner4_x;
									int corner_z = corner4_z;

									for (int i = 0; i < 100000; i++) {
										final int current_x = corner_x;
										final int current_z = corner_z;
										s1x = current_x + 2;
										s1 = current_x + 1;
										s2x = current_x - 2;
										s2 = current_x - 1;
										s3z = current_z + 2;
										s3 = current_z + 1;
										s4z = current_z - 2;
										s4 = current_z - 1;
										final Location side1 = new Location(player.getWorld(), s1x, y, current_z);
										final Location side1m = new Location(player.getWorld(), s1, y, current_z);
										final Location side2 = new Location(player.getWorld(), s2x, y, current_z);
										final Location side2m = new Location(player.getWorld(), s2, y, current_z);
										final Location side3 = new Location(player.getWorld(), current_x, y, s3z);
										final Location side3m = new Location(player.getWorld(), current_x, y, s3);
										final Location side4 = new Location(player.getWorld(), current_x, y, s4z);
										final Location side4m = new Location(player.getWorld(), current_x, y, s4);

										final int side_choosing = rn.nextInt(4) + 1;
										// At (10, 8), the -x target (8, 8) and the +z target (10,
										// 10) are corner3 and corner1, both already found not to
										// be coal.
										if (side_choosing == 1 && side1.getBlock().getType() == Material.COAL_BLOCK) {
											side1m.getBlock().setType(Material.WOOL);
											side1.getBlock().setType(Material.REDSTONE_BLOCK);
											corner_x++;
											corner_x++;
										} else if (side_choosing == 2
												&& side2.getBlock().getType() == Material.COAL_BLOCK) {
											side2m.getBlock().setType(Material.WOOL);
											side2.getBlock().setType(Material.GOLD_BLOCK);
											corner_x--;
											corner_x--;
										} else if (side_choosing == 3
												&& side3.getBlock().getType() == Material.COAL_BLOCK) {
											side3m.getBlock().setType(Material.WOOL);
											side3.getBlock().setType(Material.LAPIS_BLOCK);
											corner_z++;
											corner_z++;
										} else if (side_choosing == 4
												&& side4.getBlock().getType() == Material.COAL_BLOCK) {
											side4m.getBlock().setType(Material.WOOL);
											side4.getBlock().setType(Material.EMERALD_BLOCK);
											corner_z--;
											corner_z--;
										} else if (side1.getBlock().getType() != Material.COAL_BLOCK
												&& side2.getBlock().getType() != Material.COAL_BLOCK
												&& side3.getBlock().getType() != Material.COAL_BLOCK
												&& side4.getBlock().getType() != Material.COAL_BLOCK) {
											// dead end: the block type records the way we came, step back along it
											player.sendMessage("§7Back Tracking");
											final Location self = new Location(player.getWorld(), corner_x, y,
													corner_z);
											if (self.getBlock().getType() == Material.REDSTONE_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x--;
												corner_x--;
											} else if (self.getBlock().getType() == Material.GOLD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_x++;
												corner_x++;
											} else if (self.getBlock().getType() == Material.LAPIS_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z--;
												corner_z--;
											} else if (self.getBlock().getType() == Material.EMERALD_BLOCK) {
												self.getBlock().setType(Material.QUARTZ_BLOCK);
												corner_z++;
												corner_z++;
											} else {
												player.sendMessage("§2Done !!");
												i = 100000;
											}
										}
									}
									// The fourth corner's walk, like the other three, ends the
									// method with true.
									return true;
								} else {
									player.sendMessage("§8Error : No coal_block found");
								}
							}
						}

					}
				} else {
					player.sendMessage("§8Error : Wrong command");
					player.sendMessage("§8/maze <start position: x y z> <end position: x z>");
					player.sendMessage("§8/maze <start position: x y z> <end position: x y z>");
				}
			}
		}
		// Reached after the usage line, after the wrong-command lines, and after a corner search
		// that found no coal; in each of these cases this method carved no maze.
		return false;
	}
}
