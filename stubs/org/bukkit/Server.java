// Stand-in for the Minecraft server: loads the plug-in from plugin.yml, then one player in a small world types commands and moves from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A class, not Bukkit's interface, that also holds the one world and player.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	public final World world = new World();
	public final Player player = new Player("Steve", new Location(world, 0.5, 64, 0.5));
	private JavaPlugin plugin;

	// A solid block of STONE ahead of the player in +x, with a CHEST on its path.
	public Server() {
		for (int x = 3; x < 10; x++) {
			for (int y = 64; y < 67; y++) {
				for (int z = -2; z < 3; z++) {
					world.getBlockAt(x, y, z).setType(Material.STONE);
				}
			}
		}
		world.getBlockAt(6, 64, 0).setType(Material.CHEST);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public JavaPlugin load() throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.init(this, description);
		plugin.onEnable();
		return plugin;
	}

	public void command(String line) {
		String[] words = line.substring(1).trim().split(" +");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		for (Map.Entry<String, Map<String, Object>> command : plugin.getDescription().getCommands().entrySet()) {
			if (command.getKey().equalsIgnoreCase(words[0])) {
				if (!plugin.onCommand(player, new Command(command.getKey()), words[0], args)) {
					player.sendMessage(String.valueOf(command.getValue().get("usage")).replace("<command>", words[0]));
				}
				return;
			}
		}
		player.sendMessage("Unknown command.");
	}

	// The player ends up at the event's Location, as a listener may have changed it.
	public void move(int dx, int dy, int dz) throws Exception {
		Location to = player.getLocation();
		to.setX(to.getX() + dx);
		to.setY(to.getY() + dy);
		to.setZ(to.getZ() + dz);
		pluginManager.callEvent(new PlayerMoveEvent(player, player.getLocation(), to));
		player.teleport(to);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.trim().split(" +");
			if (line.startsWith("/")) {
				server.command(line);
			} else if (words[0].equals("move")) {
				server.move(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
				// The layer at the player's feet: one row per z, the first letter of each block's Material, P for the player.
				Location p = server.player.getLocation();
				for (int z = p.getBlockZ() - 2; z <= p.getBlockZ() + 2; z++) {
					StringBuilder row = new StringBuilder();
					for (int x = p.getBlockX() - 5; x <= p.getBlockX() + 5; x++) {
						boolean here = x == p.getBlockX() && z == p.getBlockZ();
						row.append(here ? 'P' : server.world.getBlockAt(x, p.getBlockY(), z).getType().name().charAt(0));
					}
					System.out.println(row);
				}
			}
		}
		plugin.onDisable();
	}
}
