// Stand-in for the Bukkit API: a plugin's main class, handed the commands of its plugin.yml.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
	public void onEnable() {
	}

	/** The command that plugin.yml declares under this name, or null. */
	public PluginCommand getCommand(String name) {
		return Bukkit.getPluginCommand(name);
	}
}
