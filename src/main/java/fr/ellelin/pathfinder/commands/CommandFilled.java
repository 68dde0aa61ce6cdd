/*
 * Implements a player command that edits every block in an axis-aligned box between two corners.
 * It can set each block to a block id and data value, replace one id/data pair with another, build
 * only the four vertical walls, or build the walls plus two horizontal layers. The argument count
 * and args[8] choose the mode. Every mode walks the region with the same stepping scheme: x moves
 * toward the end corner first, then z, then y, so the corners can be given in any order. Each mode
 * reports a block count to the player when its walk ends.
 */
package fr.ellelin.pathfinder.commands;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandFilled implements CommandExecutor {
	/**
	 * Returns true once a mode has run or help has been shown, and false when no mode matches.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Block positions are taken in the sender's world, so only players can run it. Returning
		// false makes Bukkit show the command's usage text.
		if(!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		
		/**
		 * Display command possible
		 */
		if(args.length == 0) {
			p.sendMessage("§e/filled x y z x1 y1 z1 <blockid> <metadata> | fill");
			p.sendMessage("§e/filled x y z x1 y1 z1 <blockid> <metadata> replace <blockid> <metadata> | replace");
			p.sendMessage("§e/filled x y z x1 y1 z1 <blockid> <metadata> wall | wall");
			p.sendMessage("§e/filled x y z x1 y1 z1 <blockid> <metadata> box | box");
			return true;
		}
		
		// Seven or fewer arguments is an error. Every count of 8 or more reaches the branches
		// below, which is why reading args[8] in the later branches cannot go out of bounds.
		if(args.length < 8) {
			p.sendMessage("§8Error : Wrong command");
			p.sendMessage("§e/filled x y z x1 y1 z1 <blockid> <metadata> | fill");
			p.sendMessage("§e/filled x y z x1 y1 z1 <blockid> <metadata> replace <blockid> <metadata> | replace");
			p.sendMessage("§e/filled x y z x1 y1 z1 <blockid> <metadata> wall | wall");
			p.sendMessage("§e/filled x y z x1 y1 z1 <blockid> <metadata> box | box");
			return true;
		}
		/**
		 * Standard command 
		 */
		else if(args.length == 8) {
			/**
			 * Set up local variable
			 */
			int xstart = Integer.parseInt(args[0]);
			int ystart = Integer.parseInt(args[1]);
			int zstart = Integer.parseInt(args[2]);
			int x1 = Integer.parseInt(args[3]);
			int y1 = Integer.parseInt(args[4]);
			int z1 = Integer.parseInt(args[5]);
			int id = Integer.valueOf(args[6]);
			int data = Integer.valueOf(args[7]);
			
			// limit is only a stop value: the walk ends when i is set to limit, not by counting
			// iterations.
			int limit = 1;
			int t_block = 0;
			
			/**
			 * Current position, starting at the first corner
			 */
			int x = xstart;
			int y = ystart;
			int z = zstart;
			
			// Loops until the end corner is reached
			int i = 0;
			// One block per iteration. Example: corners (0,0,0) and (1,0,1) place (0,0,0),
			// (1,0,0), (0,0,1) and (1,0,1), then report 4 blocks.
			while(i < limit) {
				Location block = new Location(p.getWorld(), x, y, z);
				
				// data is narrowed to a byte, and false asks Bukkit to apply no physics to the
				// change.
				block.getBlock().setTypeIdAndData(id, (byte) data, false);
				t_block++;
				
				// x steps one block toward x1. When x equals x1, the row is finished, so z steps
				// and x returns to xstart. When z also equals z1, the layer is finished, so y
				// steps and both x and z reset. When all three match, the final block was already
				// placed above, and the loop ends.
				if(x > x1) {
					x --;
				}
				else if(x < x1) {
					x ++;
				}
				else if(x == x1) {
					if(z > z1) {
						z --;
						x = xstart;
					}
					else if(z < z1) {
						z ++;
						x = xstart;
					}
					else if(z == z1 && x == x1) {
						if(y > y1) {
							y--;
							x = xstart;
							z = zstart;
						}
						else if(y < y1) {
							y ++;
							x = xstart;
							z = zstart;
						}
						else if(x == x1 && y == y1 && z == z1) {
							p.sendMessage("Done : " + t_block + " block placed");
							i = limit;
						}
					}
				}
			}
			return true;
		}
		/**
		 * Replace command
		 */
		else if(args[8].equalsIgnoreCase("replace")) {
			if(args.length == 11) {
				/**
				 * Set up local variable
				 */
				int xstart = Integer.parseInt(args[0]);
				int ystart = Integer.parseInt(args[1]);
				int zstart = Integer.parseInt(args[2]);
				int x1 = Integer.parseInt(args[3]);
				int y1 = Integer.parseInt(args[4]);
				int z1 = Integer.parseInt(args[5]);
				int id1 = Integer.valueOf(args[6]);
				int data1 = Integer.valueOf(args[7]);
				
				int limit = 1;
				int t_block = 0;
				int id2 = Integer.valueOf(args[9]);
				int data2 = Integer.valueOf(args[10]);
				
				/**
				 * Current position, starting at the first corner
				 */
				int x = xstart;
				int y = ystart;
				int z = zstart;
				
				int i = 0;
				while(i < limit) {
					Location block = new Location(p.getWorld(), x, y, z);
					
					// Only blocks whose id and data both equal args[9] and args[10] are rewritten
					// to args[6] and args[7]. t_block therefore counts replacements, not visited
					// blocks.
					if(block.getBlock().getTypeId() == id2 && block.getBlock().getData() == data2) {
						block.getBlock().setTypeIdAndData(id1, (byte) data1, false);
						t_block++;
					}
					
					if(x > x1) {
						x --;
					}
					else if(x < x1) {
						x ++;
					}
					else if(x == x1) {
						if(z > z1) {
							z --;
							x = xstart;
						}
						else if(z < z1) {
							z ++;
							x = xstart;
						}
						else if(z == z1 && x == x1) {
							if(y > y1) {
								y--;
								x = xstart;
								z = zstart;
							}
							else if(y < y1) {
								y ++;
								x = xstart;
								z = zstart;
							}
							else if(x == x1 && y == y1 && z == z1) {
								p.sendMessage("Done : " + t_block + " block placed");
								i = limit;
							}
						}
					}
				}
				return true;
			}
		}
		/**
		 * Wall command
		 */
		else if(args[8].equalsIgnoreCase("wall") && args.length == 9) {
			/**
			 * Set up local variable
			 */
			int xstart = Integer.parseInt(args[0]);
			int ystart = Integer.parseInt(args[1]);
			int zstart = Integer.parseInt(args[2]);
			int x1end = Integer.parseInt(args[3]);
			int y1end = Integer.parseInt(args[4]);
			int z1end = Integer.parseInt(args[5]);
			int id = Integer.valueOf(args[6]);
			int data = Integer.valueOf(args[7]);
			
			int limit = 1;
			int t_block = 0;
			
			/**
			 * Current position, starting at the first corner
			 */
			int x = xstart;
			int y = ystart;
			int z = zstart;
			
			// x1, y1 and z1 are working copies, so the second pass can move them while x1end and
			// z1end keep the values each layer restarts from.
			int x1 = x1end;
			int y1 = y1end;
			int z1 = z1end;
			
			/**
			 * First side 
			 */
			int i = 0;
			while(i < limit) {
				Location block = new Location(p.getWorld(), x, y, z);
				
				block.getBlock().setTypeIdAndData(id, (byte) data, false);
				t_block++;
				
				if(x > x1) {
					x --;
				}
				else if(x < x1) {
					x ++;
				}
				else if(x == x1) {
					// Unlike fill mode, x is not reset here. After the x edge at zstart, the walk
					// runs along z at x equal to x1, which covers two faces. Example: corners
					// (0,0) and (2,2) in x and z place (0,0), (1,0), (2,0), (2,1), (2,2) on each
					// layer.
					if(z > z1) {
						z --;
					}
					else if(z < z1) {
						z ++;
					}
					else if(z == z1 && x == x1) {
						if(y > y1) {
							y--;
							x = xstart;
							z = zstart;
						}
						else if(y < y1) {
							y ++;
							x = xstart;
							z = zstart;
						}
						else if(x == x1 && y == y1 && z == z1) {
							p.sendMessage("Side 1 - Done :");
							i = limit;
						}
					}
				}
			}
			
			// The first pass left x, y and z at the end corner. They are reset so the second pass
			// has the start corner as its target.
			x = xstart;
			y = ystart;
			z = zstart;
			
			/**
			 * Second side
			 */
			int i1 = 0;
			while(i1 < limit) {
				// The second pass moves the end-corner copies toward the start corner, tracing the
				// x edge at z1end and then the z edge at xstart. Continuing the example, it places
				// (2,2), (1,2), (0,2), (0,1), (0,0). The two corners visited by both passes are
				// set and counted twice, giving 10 for 8 distinct blocks.
				Location block = new Location(p.getWorld(), x1, y1, z1);
				
				block.getBlock().setTypeIdAndData(id, (byte) data, false);
				t_block++;
				
				if(x1 > x) {
					x1 --;
				}
				else if(x1 < x) {
					x1 ++;
				}
				else if(x1 == x) {
					if(z1 > z) {
						z1 --;
					}
					else if(z1 < z) {
						z1 ++;
					}
					else if(z1 == z && x1 == x) {
						if(y1 > y) {
							y1--;
							x1 = x1end;
							z1 = z1end;
						}
						else if(y1 < y) {
							y1 ++;
							x1 = x1end;
							z1 = z1end;
						}
						else if(x == x1 && y == y1 && z == z1) {
							p.sendMessage("Side 2 - Total Done : " + t_block + " block placed");
							i1 = limit;
						}
					}
				}
			}
			return true;
		}
		/**
		 * Box command
		 */
		else if(args[8].equalsIgnoreCase("box") && args.length == 9) {
			/**
			 * Set up local variable
			 */
			int xstart = Integer.parseInt(args[0]);
			int ystart = Integer.parseInt(args[1]);
			int zstart = Integer.parseInt(args[2]);
			int x1end = Integer.parseInt(args[3]);
			int y1end = Integer.parseInt(args[4]);
			int z1end = Integer.parseInt(args[5]);
			int id = Integer.valueOf(args[6]);
			int data = Integer.valueOf(args[7]);
			
			int t_block = 0;
			int limit = 1;
			
			/**
			 * Current position, starting at the first corner
			 */
			int x = xstart;
			int y = ystart;
			int z = zstart;
			
			int x1 = x1end;
			int y1 = y1end;
			int z1 = z1end;
			
			/**
			 * Front Side
			 */
			int i = 0;
			while(i < limit) {
				Location block = new Location(p.getWorld(), x, y, z);
				
				block.getBlock().setTypeIdAndData(id, (byte) data, false);
				t_block++;
				
				if(x > x1) {
					x --;
				}
				else if(x < x1) {
					x ++;
				}
				else if(x == x1) {
					if(z > z1) {
						z --;
					}
					else if(z < z1) {
						z ++;
					}
					else if(z == z1 && x == x1) {
						if(y > y1) {
							y--;
							x = xstart;
							z = zstart;
						}
						else if(y < y1) {
							y ++;
							x = xstart;
							z = zstart;
						}
						else if(x == x1 && y == y1 && z == z1) {
							p.sendMessage("Side 1 - Done");
							i = limit;
						}
					}
				}
			}
			
			x = xstart;
			y = ystart;
			z = zstart;
			
			//Second
			int i1 = 0;
			while(i1 < limit) {
				Location block = new Location(p.getWorld(), x1, y1, z1);
				
				block.getBlock().setTypeIdAndData(id, (byte) data, false);
				t_block++;
				
				if(x1 > x) {
					x1 --;
				}
				else if(x1 < x) {
					x1 ++;
				}
				else if(x1 == x) {
					if(z1 > z) {
						z1 --;
					}
					else if(z1 < z) {
						z1 ++;
					}
					else if(z1 == z && x1 == x) {
						if(y1 > y) {
							y1--;
							x1 = x1end;
							z1 = z1end;
						}
						else if(y1 < y) {
							y1 ++;
							x1 = x1end;
							z1 = z1end;
						}
						else if(x == x1 && y == y1 && z == z1) {
							p.sendMessage("Side 2 - Done");
							i1 = limit;
						}
					}
				}
			}
			
			// All six variables are reset because the second pass moved x1, y1 and z1 away from
			// the end corner, and the horizontal layers need the original box.
			x = xstart;
			y = ystart;
			z = zstart;
			x1 = x1end;
			y1 = y1end;
			z1 = z1end;
			
			/**
			 * Top Side
			 */
			int i2 = 0;
			// y never changes in this loop, so it fills the single layer at ystart. It uses
			// fill-mode row stepping, with x returning to xstart on each z step.
			while(i2 < limit) {
				Location block = new Location(p.getWorld(), x, y, z);
				
				block.getBlock().setTypeIdAndData(id, (byte) data, false);
				t_block++;
				
				if(x > x1) {
					x --;
				}
				else if(x < x1) {
					x ++;
				}
				else if(x == x1) {
					if(z > z1) {
						z --;
						x = xstart;
					}
					else if(z < z1) {
						z ++;
						x = xstart;
					}
					else if(z == z1 && x == x1) {
						p.sendMessage("Top - Done");
						i2 = limit;
					}
				}
			}
			
			/**
			 * Bottom side
			 */
			x = xstart;
			y = ystart;
			z = zstart;
			 x1 = x1end;
			 y1 = y1end;
			 z1 = z1end;
			
			int i3 = 0;
			while(i3 < limit) {
			
				// The height comes from y1, reset to y1end, while x and z walk as above. When
				// ystart equals y1end, this loop rewrites the layer the previous loop wrote, and
				// those blocks are counted again.
				Location block = new Location(p.getWorld(), x, y1, z);
				
				block.getBlock().setTypeIdAndData(id, (byte) data, false);
				t_block++;
				
				if(x > x1) {
					x --;
				}
				else if(x < x1) {
					x ++;
				}
				else if(x == x1) {
					if(z > z1) {
						z --;
						x = xstart;
					}
					else if(z < z1) {
						z ++;
						x = xstart;
					}
					else if(z == z1 && x == x1) {
						p.sendMessage("Bottom - Total Done : " + t_block + " block placed");
						i3 = limit;
					}
				}
			}
			return true;
		}
		// Reached for an unknown mode word, a wall or box command with a count other than 9, or
		// replace without 11 arguments. Returning false makes Bukkit show the usage.
		return false;
	}
}
