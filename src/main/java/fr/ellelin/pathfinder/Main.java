/*
 * Plugin entry point: on enable it binds four command names to their executors. Each name must be
 * declared for the plugin, or getCommand returns null and setExecutor throws.
 */
package fr.ellelin.pathfinder;

import fr.ellelin.pathfinder.commands.CommandFilled;
import fr.ellelin.pathfinder.commands.CommandMazeMaker;
import fr.ellelin.pathfinder.commands.CommandMazePath;
import fr.ellelin.pathfinder.commands.CommandPathFlat;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	@Override
	public void onEnable() {
		this.getCommand("pathflat").setExecutor(new CommandPathFlat());
		this.getCommand("mazepath").setExecutor(new CommandMazePath());
		this.getCommand("maze").setExecutor(new CommandMazeMaker());
		this.getCommand("filled").setExecutor(new CommandFilled());
	}
}
