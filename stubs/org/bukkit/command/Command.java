// Stand-in for the Bukkit API: a command declared in plugin.yml.
package org.bukkit.command;

public class Command {
	protected final String usage;

	public Command(String usage) {
		this.usage = usage;
	}
}
