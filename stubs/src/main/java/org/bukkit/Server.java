// Stand-in for Bukkit's org.bukkit.Server, not the real API: one world named "world", the players
// that the console lets join, and a log and messages printed to standard output.
package org.bukkit;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;

public class Server {
	public final CommandSender console = new CommandSender("CONSOLE", true);
	private final Logger logger = Logger.getAnonymousLogger();
	private final PluginManager pluginManager;
	private final World world = new World("world");
	private final Map<String, Player> players = new HashMap<>();
	private final List<Player> online = new ArrayList<>();
	private final String motd;

	/** A server whose working folder holds server.properties and plugins/. */
	public Server(File folder) throws IOException {
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				System.out.println("[" + record.getLevel() + "] " + record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		pluginManager = new PluginManager(new File(folder, "plugins"));
		Properties properties = new Properties();
		File file = new File(folder, "server.properties");
		if (file.exists()) {
			try (Reader in = new FileReader(file)) {
				properties.load(in);
			}
		}
		motd = properties.getProperty("motd", "A Minecraft Server");
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public String getMotd() {
		return motd;
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public List<Player> getOnlinePlayers() {
		return new ArrayList<>(online);
	}

	public Player getPlayer(String name) {
		for (Player player : online) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public void broadcastMessage(String message) {
		for (Player player : online) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}

	/** The stand-in's own: the player of that name, online or not, made on first mention. */
	public Player player(String name) {
		return players.computeIfAbsent(name.toLowerCase(), key -> new Player(name, world.getSpawnLocation()));
	}

	/** The stand-in's own: the player comes online and the join event goes to the listeners. */
	public void join(String name) {
		Player player = player(name);
		if (!online.contains(player)) {
			online.add(player);
			logger.info(player.getName() + " joined the game");
			pluginManager.callEvent(new PlayerJoinEvent(player));
			player.playedBefore = true;
		}
	}

	/** The stand-in's own: the player goes offline. */
	public void quit(String name) {
		if (online.remove(player(name))) {
			logger.info(name + " left the game");
		}
	}
}
