/*
 * Runs a depth-first walk on one horizontal layer from a start block to a goal block, recording
 * its progress in the world itself. The start becomes lapis and the goal redstone. Each step onto
 * air lays wool, and dead ends turn to glass while the walk retreats along the wool. Any block
 * other than air, wool, lapis or redstone acts as a wall. The command either places fresh markers
 * on air or resumes on positions already holding lapis and redstone, then runs the same walk,
 * capped at 100000 steps.
 */
package fr.ellelin.pathfinder.commands;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandMazePath implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only players can run it, because positions are read in the sender's world. false makes
		// Bukkit show the usage.
		if(!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player) sender;
		if(args.length == 0) {
			player.sendMessage("§e/mazepath <start position: x y z> <end position: x z>");
			return true;
		}
		else if(args.length < 5) {
			player.sendMessage("§8Error : Wrong command");
			player.sendMessage("§8/mazepath <start position: x y z> <end position: x z>");
			return true;
		}
		else if(args.length == 5) {
			player.sendMessage("§eLoading Arguments ...");
			// A non-numeric argument throws NumberFormatException before anything is placed.
			int x = Integer.parseInt(args[0]);
			int y = Integer.parseInt(args[1]);
			int z = Integer.parseInt(args[2]);
			int x1 = Integer.parseInt(args[3]);
			int z1 = Integer.parseInt(args[4]);
			
			player.sendMessage("§eGenerating Blocks ...");
			Location start = new Location(player.getWorld(), x, y, z);
			// The goal takes the start's y, because the walk never leaves that layer.
			Location end = new Location(player.getWorld(), x1, y, z1);
			
			// Markers are placed only when both positions are air. Positions that already hold
			// lapis and redstone go to the resume branch below instead.
			if(start.getBlock().getType() == Material.AIR && end.getBlock().getType() == Material.AIR) {
				start.getBlock().setType(Material.LAPIS_BLOCK);
				end.getBlock().setType(Material.REDSTONE_BLOCK);
				
				player.sendMessage("§eStarting PathFinding ...");
			
				// Each iteration is one move, and setting i to 100000 ends the loop after the
				// current iteration. If the cap runs out first, the loop stops without any
				// message.
				for(int i = 0; i < 100000; i++) {
					int xp = x + 1;
					int xm = x - 1;
					int zp = z + 1;
					int zm = z - 1;
					
					Location blockxp = new Location(player.getWorld(), xp, y, z);
					Location blockxm = new Location(player.getWorld(), xm, y, z);
					Location blockzp = new Location(player.getWorld(), x, y, zp);
					Location blockzm = new Location(player.getWorld(), x, y, zm);
					
					// The goal is checked on all four neighbours before any move. A goal next to
					// the current block therefore ends the walk even when an air neighbour comes
					// earlier in the order.
					if(blockxp.getBlock().getType() == Material.REDSTONE_BLOCK) {
						player.sendMessage("§eDone !!");
						i = 100000;
					}
					else if(blockxm.getBlock().getType() == Material.REDSTONE_BLOCK) {
						player.sendMessage("§eDone !!");
						i = 100000;
					}
					else if(blockzp.getBlock().getType() == Material.REDSTONE_BLOCK) {
						player.sendMessage("§eDone !!");
						i = 100000;
					}
					else if(blockzm.getBlock().getType() == Material.REDSTONE_BLOCK) {
						player.sendMessage("§eDone !!");
						i = 100000;
					}
					
					else if(blockxp.getBlock().getType() == Material.AIR) {
						blockxp.getBlock().setType(Material.WOOL);
						x++;
					}
					else if(blockxm.getBlock().getType() == Material.AIR) {
						blockxm.getBlock().setType(Material.WOOL);
						x--;
					}
					else if(blockzp.getBlock().getType() == Material.AIR) {
						blockzp.getBlock().setType(Material.WOOL);
						z++;
					}
					else if(blockzm.getBlock().getType() == Material.AIR) {
						blockzm.getBlock().setType(Material.WOOL);
						z--;
					}
					else {
						player.sendMessage("§7Back Tracking");
						Location block = new Location(player.getWorld(), x, y, z);
						
						if(blockxp.getBlock().getType() == Material.WOOL) {
							block.getBlock().setType(Material.GLASS);
							x++;
						}
						else if(blockxm.getBlock().getType() == Material.WOOL) {
							block.getBlock().setType(Material.GLASS);
							x--;
						}
						else if(blockzp.getBlock().getType() == Material.WOOL) {
							block.getBlock().setType(Material.GLASS);
							z++;
						}
						else if(blockzm.getBlock().getType() == Material.WOOL) {
							block.getBlock().setType(Material.GLASS);
							z--;
						}
						else if(blockxp.getBlock().getType() == Material.LAPIS_BLOCK) {
							block.getBlock().setType(Material.GLASS);
							x++;
						}
						else if(blockxm.getBlock().getType() == Material.LAPIS_BLOCK) {
							block.getBlock().setType(Material.GLASS);
							x--;
						}
						else if(blockzp.getBlock().getType() == Material.LAPIS_BLOCK) {
							block.getBlock().setType(Material.GLASS);
							z++;
						}
						else if(blockzm.getBlock().getType() == Material.LAPIS_BLOCK) {
							block.getBlock().setType(Material.GLASS);
							z--;
						}
						else {
							player.sendMessage("§8Error : There is no path");
							i = 100000;
						}
					}
				}
			}
			else if(start.getBlock().getType() == Material.LAPIS_BLOCK && end.getBlock().getType() == Material.REDSTONE_BLOCK) {
				player.sendMessage("§eStarting PathFinding ...");
				for(int i = 0; i < 100000; i++) {
					int xp = x + 1;
					int xm = x - 1;
					int zp = z + 1;
					int zm = z - 1;
					
					Location blockxp = new Location(player.getWorld(), xp, y, z);
					Location blockxm = new Location(player.getWorld(), xm, y, z);
					Location blockzp = new Location(player.getWorld(), x, y, zp);
					Location blockzm = new Location(player.getWorld(), x, y, zm);
					
					if(blockxp.getBlock().getType() == Material.REDSTONE_BLOCK) {
						player.sendMessage("§eDone !!");
						i = 100000;
					}
					else if(blockxm.getBlock().getType() == Material.REDSTONE_BLOCK) {
						player.sendMessage("§eDone !!");
						i = 100000;
					}
					else if(blockzp.getBlock().getType() == Material.REDSTONE_BLOCK) {
						player.sendMessage("§eDone !!");
						i = 100000;
					}
					else if(blockzm.getBlock().getType() == Material.REDSTONE_BLOCK) {
						player.sendMessage("§eDone !!");
						i = 100000;
					}
					
					else if(blockxp.getBlock().getType() == Material.AIR) {
						blockxp.getBlock().setType(Material.WOOL);
						x++;
					}
					else if(blockxm.getBlock().getType() == Material.AIR) {
						blockxm.getBlock().setType(Material.WOOL);
						x--;
					}
					else if(blockzp.getBlock().getType() == Material.AIR) {
						blockzp.getBlock().setType(Material.WOOL);
						z++;
					}
					else if(blockzm.getBlock().getType() == Material.AIR) {
						blockzm.getBlock().setType(Material.WOOL);
						z--;
					}
					else {
						player.sendMessage("§7Back Tracking");
						Location block = new Location(player.getWorld(), x, y, z);
						
						if(blockxp.getBlock().getType() == Material.WOOL) {
							block.getBlock().setType(Material.GLASS);
							x++;
						}
						else if(blockxm.getBlock().getType() == Material.WOOL) {
							block.getBlock().setType(Material.GLASS);
							x--;
						}
						else if(blockzp.getBlock().getType() == Material.WOOL) {
							block.getBlock().setType(Material.GLASS);
							z++;
						}
						else if(blockzm.getBlock().getType() == Material.WOOL) {
							block.getBlock().setType(Material.GLASS);
							z--;
						}
						else if(blockxp.getBlock().getType() == Material.LAPIS_BLOCK) {
							block.getBlock().setType(Material.GLASS);
							x++;
						}
						else if(blockxm.getBlock().getType() == Material.LAPIS_BLOCK) {
							block.getBlock().setType(Material.GLASS);
							x--;
						}
						else if(blockzp.getBlock().getType() == Material.LAPIS_BLOCK) {
							block.getBlock().setType(Material.GLASS);
							z++;
						}
						else if(blockzm.getBlock().getType() == Material.LAPIS_BLOCK) {
							block.getBlock().setType(Material.GLASS);
							z--;
						}
						else {
							player.sendMessage("§8Error : There is no path");
							i = 100000;
						}
					}
				}
			}
			else {
				// Any other mix, such as one marker next to one air block or a solid block at
				// either position, is refused without changing the world.
				player.sendMessage("§8Error : Starting block or/and end block is not air");
			}
			return true;
		}
		// Reached only with more than five arguments. false shows the usage.
		return false;
	}
}
