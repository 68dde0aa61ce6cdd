// Stand-in for a Bukkit server: a console host that loads the plugin from its plugin.yml, enables it
// and lets one player in an empty in-memory world type commands, one line of standard input each:
//   /command args   the player types the command
//   tp x y z        moves the player
//   map y x z x1 z1 prints layer y from x z to x1 z1, a row per z (legend below and in the README)
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInHost {
	/** One character a block, in the order of Material's constants; '*' for any other id. */
	private static final String LEGEND = ".gLwGIoERq#";

	/** Loads and enables the plugin, and returns its player, who hears through chat. */
	@SuppressWarnings("unchecked")
	public static Player start(Consumer<String> chat) throws Exception {
		Map<String, Object> yml;
		try (InputStream in = StandInHost.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			yml = new Yaml().load(in);
		}
		Bukkit.commands.clear();
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) yml.get("commands");
		for (Map.Entry<String, Map<String, Object>> e : declared.entrySet()) {
			Object usage = e.getValue() == null ? null : e.getValue().get("usage");
			// With no usage this stays silent on false; Bukkit's default usage is /name.
			Bukkit.commands.put(e.getKey().toLowerCase(), new PluginCommand(usage == null ? null : usage.toString()));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		// Only onEnable runs; a server calls onLoad first.
		plugin.onEnable();
		World world = new World();
		return new Player(world, new Location(world, 0.5, 65, 0.5), chat);
	}

	public static void main(String[] args) throws Exception {
		Player player = start(message -> System.out.println(message.replaceAll("§.", "")));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split("\\s+");
			try {
				if (line.startsWith("/")) {
					if (!Bukkit.dispatchCommand(player, line.substring(1))) {
						System.out.println("Unknown command: " + line);
					}
				} else if (w[0].equals("tp") && w.length == 4) {
					player.teleport(new Location(player.getWorld(), Double.parseDouble(w[1]), Double.parseDouble(w[2]),
							Double.parseDouble(w[3])));
				} else if (w[0].equals("map") && w.length == 6) {
					int y = Integer.parseInt(w[1]), x = Integer.parseInt(w[2]), z = Integer.parseInt(w[3]);
					int x1 = Integer.parseInt(w[4]), z1 = Integer.parseInt(w[5]);
					for (int row = Math.min(z, z1); row <= Math.max(z, z1); row++) {
						StringBuilder sb = new StringBuilder();
						for (int col = Math.min(x, x1); col <= Math.max(x, x1); col++) {
							Material type = player.getWorld().getBlockAt(col, y, row).getType();
							sb.append(type == null ? '*' : LEGEND.charAt(type.ordinal()));
						}
						System.out.println(sb);
					}
				} else if (!line.trim().isEmpty()) {
					System.out.println("Lines: /command args | tp x y z | map y x z x1 z1");
				}
			} catch (RuntimeException e) {
				// A server catches what a command throws and tells the player.
				System.out.println("An internal error occurred: " + e);
			}
		}
	}
}
