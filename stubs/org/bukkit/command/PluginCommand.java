// Stand-in for the Bukkit API: a plugin's command; as on a server, an executor that returns false
// sends the sender the command's usage.
package org.bukkit.command;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String usage) {
		super(usage);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		if (!executor.onCommand(sender, this, label, args) && usage != null) {
			for (String line : usage.replace("<command>", label).split("\n")) {
				sender.sendMessage(line);
			}
		}
		// Always true; Bukkit returns the executor's result.
		return true;
	}
}
