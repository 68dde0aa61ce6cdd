/*
 * Handles the pathflat command for a player by marking the block below the player's feet and a
 * target block at the same height, then walking a cursor toward the target. Each step fills the
 * air block it moves into. The cursor lives in the local x and z counters. It steers around
 * non-air blocks with a sideways step and backs up over its own placed blocks when boxed in.
 * Progress and stop reasons go to the player as chat messages.
 */
package fr.ellelin.pathfinder.commands;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Holds no fields, so every invocation keeps its whole walk state in locals and separate calls
 * share nothing.
 */
public class CommandPathFlat  implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    // Falls through to return false, which Bukkit answers with the command's usage text, when
	    // the label differs, the sender is not a player, or the argument count is neither 0 nor 2.
	    if (label.equalsIgnoreCase("pathflat") && sender instanceof Player) {
	    	Player p = (Player) sender;
	    	 if(args.length == 0){
				 
			            p.sendMessage("§e---------§r Help: PathFinder -> FlathPath §e---------");
			            p.sendMessage("§6/pathflat x1 z1 : end postions");
	            return true;
	    }else if(args.length == 2){
	    	p.sendMessage("Start");
	    	// A non-integer argument makes parseInt throw NumberFormatException, which is not
	    	// caught here; no block has been changed at that point.
	    	int x1 = Integer.parseInt(args[0]);
            int z1 = Integer.parseInt(args[1]);
            
            
            
            Location ploc = p.getLocation();
            
            // Casting truncates toward zero, so a negative coordinate with a fraction lands one
            // block too far east or south; the decrements below shift it back to the floor value,
            // e.g. -3.4 gives -3, then -4, and -0.5 gives 0, then -1. An exact -3.0 stays at -3.
            int x = (int) ploc.getX();
            int y = (int) ploc.getY();
            int z = (int) ploc.getZ();
            
            if(x>ploc.getX()){
            	x--;
            }
            
            if(z>ploc.getZ()){
            	z--;
            }
            
            // Lowers y by one so start, end and the whole path lie in the layer the player stands
            // on; the target reuses this y whatever the terrain height at x1, z1.
            y--;
            
            Location start = new Location(p.getWorld(),x,y,z);
            Location end = new Location(p.getWorld(),x1,y,z1);
            
            int n_xp = x1+1;
            int n_xm = x1-1;
            int n_zp = z1+1;
            int n_zm = z1-1;
            
            Location endxp = new Location(p.getWorld(),n_xp,y,z1);
            Location endxm = new Location(p.getWorld(),n_xm,y,z1);
            Location endzp = new Location(p.getWorld(),x1,y,n_zp);
            Location endzm = new Location(p.getWorld(),x1,y,n_zm);
            
            int s_xp = x+1;
            int s_xm = x-1;
            int s_zp = z+1;
            int s_zm = z-1;
            
            Location startxp = new Location(p.getWorld(),s_xp,y,z);
            Location startxm = new Location(p.getWorld(),s_xm,y,z);
            Location startzp = new Location(p.getWorld(),x,y,s_zp);
            Location startzm = new Location(p.getWorld(),x,y,s_zm);
            
            
            // If all four horizontal neighbours of the end are non-air, the walk could never step
            // beside it, so the command stops before placing anything.
            if(endxp.getBlock().getType() != Material.AIR && endxm.getBlock().getType() != Material.AIR 
            		&& endzp.getBlock().getType() != Material.AIR && endzm.getBlock().getType() != Material.AIR){
            	p.sendMessage("stop #1");
            	return true;
            }
            
            // The same test for the start: with no air beside it the first step could never be
            // taken.
            if(startxp.getBlock().getType() != Material.AIR && startxm.getBlock().getType() != Material.AIR
            		&& startzp.getBlock().getType() != Material.AIR && startzm.getBlock().getType() != Material.AIR ){
            	p.sendMessage("stop #2");
            	return true;
            }
            
            
            // Placed only after both checks pass; the iron block is what the walk recognises as
            // arrival, and backtracking does nothing while standing on the gold start because it
            // is not wool.
            start.getBlock().setType(Material.GOLD_BLOCK);
            end.getBlock().setType(Material.IRON_BLOCK);
            
            
         // Caps the walk at 500 iterations. Arrival sets i to 500 instead of breaking, so the z
         // step and neighbour check of that iteration still run. An iteration may take one x step
         // and one z step, giving a staircase when both differ. Example: from x=0,z=0 to 3,0,
         // iterations fill x=1 and x=2, then the third finds iron at x=3 and reports done.
         for(int i =0;i<500;i++){
        	 if(x < x1){
        		int xp = x + 1;
        		Location blockxp = new Location(p.getWorld(),xp,y,z);
        		
        		
        		
        		
        		// Arrival is seen as the iron block in the next cell, so the cursor stops beside
        		// the end and never moves onto it.
        		if(blockxp.getBlock().getType() == Material.IRON_BLOCK){
        			p.sendMessage("§eDone !!");
        			i = 500;
        		}else if(blockxp.getBlock().getType() == Material.AIR){
        			// The data value records the step direction: 14 for +x, 11 for -x, 4 for +z,
        			// 13 for -z; backtracking reads it to undo the step.
        			blockxp.getBlock().setTypeIdAndData(35, (byte) 14, false);
        			x++;
        			
        			
        		}else{
        			// Blocked in +x: try +z, then -z, and only then retreat to -x; if all three
        			// are non-air the cursor stays put and the later neighbour check decides.
        			p.sendMessage("Block in the path 1");
        			int zm = z -1;
        			Location blockzm = new Location(p.getWorld(),x,y,zm);
        			int zp = z + 1;
        			Location blockzp = new Location(p.getWorld(),x,y,zp);
        			
        			if(blockzp.getBlock().getType() == Material.AIR){
        				blockzp.getBlock().setTypeIdAndData(35, (byte) 4, false);
        				z++;
        			}else if(blockzm.getBlock().getType() == Material.AIR){
        				blockzm.getBlock().setTypeIdAndData(35, (byte) 13, false);
        				z--;
        			}else{
        				int xm = x - 1;
        				Location blockxm = new Location(p.getWorld(),xm,y,z);
        				
        				if(blockxm.getBlock().getType() == Material.AIR){
        					blockxm.getBlock().setTypeIdAndData(35, (byte) 11, false);
        					x--;
        				}
        				
        				
        			}
        		}
        	}else if(x > x1){
        		int xm = x-1;
        		 Location blockxm = new Location(p.getWorld(),xm,y,z);
        		 
        		 if(blockxm.getBlock().getType() == Material.IRON_BLOCK){
        		 			p.sendMessage("§eDone !!");
        		 			i = 500;
        		 }else if(blockxm.getBlock().getType() == Material.AIR){
        			 blockxm.getBlock().setTypeIdAndData(35, (byte) 11, false);
        			 x--;
        		
        		 }else{
        			 // Blocked in -x: tries -z before +z and, unlike the +x case, has no retreat
        			 // branch.
        			 p.sendMessage("Block in the path 2");
        			 int zm = z-1;
        			 Location blockzm = new Location(p.getWorld(),x,y,zm);
        			 int zp = z+1;
        			 Location blockzp = new Location(p.getWorld(),x,y,zp);
        			 
        			 if(blockzm.getBlock().getType() == Material.AIR){
        				 blockzm.getBlock().setTypeIdAndData(35, (byte) 13, false);
        				 z--;
        			 }else if(blockzp.getBlock().getType() == Material.AIR){
        				 blockzp.getBlock().setTypeIdAndData(35, (byte) 4, false);
        				 z++;
        			 }
        			 
        		 }
        	}
        	 
        	 // Runs after the x step in the same iteration, so it starts from the possibly updated
        	 // x and z.
        	 if(z < z1){
         		int zp = z + 1;
         		Location blockzp = new Location(p.getWorld(),x,y,zp);
         		
         		
         		
         		
         		if(blockzp.getBlock().getType() == Material.IRON_BLOCK){
         			p.sendMessage("§eDone !!");
         			i = 500;
         		}else if(blockzp.getBlock().getType() == Material.AIR){
         			blockzp.getBlock().setTypeIdAndData(35, (byte) 4, false);
         			z++;
         			
         			
         		}else{
         			// Blocked in +z: sidestep to +x first, then -x.
         			p.sendMessage("Block in the path 3");
         			
         			int xp = x + 1;
      				Location blockxp = new Location(p.getWorld(),xp,y,z);
         			
         			int xm = x - 1;
        				Location blockxm = new Location(p.getWorld(),xm,y,z);
        				
        				if(blockxp.getBlock().getType() == Material.AIR){
        	      			blockxp.getBlock().setTypeIdAndData(35, (byte) 14, false);
        					x++;
        				}else if(blockxm.getBlock().getType() == Material.AIR){
        	      			blockxm.getBlock().setTypeIdAndData(35, (byte) 11, false);
        					x--;
        				
        				 
         			}
         		}
         	}else if(z > z1){
         		 int zm = z-1;
        		 Location blockzm = new Location(p.getWorld(),x,y,zm);
        		 
        		 if(blockzm.getBlock().getType() == Material.IRON_BLOCK){
        		 			p.sendMessage("§eDone !!");
        		 			i = 500;
        		 }else if(blockzm.getBlock().getType() == Material.AIR){
        			 blockzm.getBlock().setTypeIdAndData(35, (byte) 13, false);
        			 z--;
        		
        		 }else{
        			 // Blocked in -z: tries -x before +x, the reverse of the +z case.
        			 p.sendMessage("Block in the path 4");
        			 int xp = x + 1;
      				Location blockxp = new Location(p.getWorld(),xp,y,z);
         			
         			int xm = x - 1;
        				Location blockxm = new Location(p.getWorld(),xm,y,z);
        				
        				if(blockxm.getBlock().getType() == Material.AIR){
        	      			blockxm.getBlock().setTypeIdAndData(35, (byte) 11, false);
        					x--;
        				
        				 }else if(blockxp.getBlock().getType() == Material.AIR){
        					 blockxp.getBlock().setTypeIdAndData(35, (byte) 14, false);
        					 x++;
        				 
         			}
         			}
         		}
        	 
        	 
        	 // Re-reads the four neighbours of the cell reached this iteration to decide whether
        	 // the cursor is boxed in.
        	 int xp = x + 1;
 			Location blockxp = new Location(p.getWorld(),xp,y,z);
 			
 			int xm = x-1;
 			Location blockxm = new Location(p.getWorld(),xm,y,z);
 			
 			int zm = z-1;
 			Location blockzm = new Location(p.getWorld(),x,y,zm);
 			
 			int zp = z+1;
 			Location blockzp = new Location(p.getWorld(),x,y,zp);
        	 
        	 if(blockxm.getBlock().getType() == Material.AIR || blockxp.getBlock().getType() == Material.AIR ||
        			 blockzp.getBlock().getType() == Material.AIR || blockzm.getBlock().getType() == Material.AIR){
        		 // a free neighbour remains, keep walking
        	 }else if(blockxm.getBlock().getType() != Material.IRON_BLOCK && blockxp.getBlock().getType() != Material.IRON_BLOCK &&
        			 blockzp.getBlock().getType() != Material.IRON_BLOCK && blockzm.getBlock().getType() != Material.IRON_BLOCK){
        		// No air and no end block beside the cursor: step back opposite the direction
        		// stored in the current block's data, e.g. data 14 came from a +x step so x
        		// decreases. A block of another type or data leaves x and z unchanged.
        		p.sendMessage("BackTracking");
        		
        		 Location self = new Location(p.getWorld(),x,y,z);
            	 
            	      
                 
                 if(self.getBlock().getType() == Material.WOOL){
                	 
                     if(self.getBlock().getData() == 14){
                             p.sendMessage("Red");
                             self.getBlock().setType(Material.WOOL);
                             x--;
                             
                     }else if(self.getBlock().getData() == 13){
                             p.sendMessage("Green");
                             self.getBlock().setType(Material.WOOL);
                             z++;
                             
                     }else if(self.getBlock().getData() == 11){
                    	 p.sendMessage("Blue");
                    	 self.getBlock().setType(Material.WOOL);
                         x++;
                        
                     }else if(self.getBlock().getData() == 4){
                    	 p.sendMessage("Jaune");
                    	 self.getBlock().setType(Material.WOOL);
                         z--;
                         
                     }
                 }
                 
                 
        		 
        	 }else if(blockxm.getBlock().getType() != Material.IRON_BLOCK || blockxp.getBlock().getType() != Material.IRON_BLOCK ||
        			 blockzp.getBlock().getType() != Material.IRON_BLOCK || blockzm.getBlock().getType() != Material.IRON_BLOCK){
        		 // Reached only when no neighbour is air and at least one is the iron end, so the
        		 // cursor is beside the target.
        		 p.sendMessage("§eDone !!");
        		 i = 500;
        	 }
        		 
        	 
        	 
         }
         // Every two-argument run reports handled, whether it arrived, stopped early, or used up
         // the 500 iterations, which sends no message.
         return true;
	    	
	    }
	    }
	    return false;
}

	
}
