// Stand-in, not a real server: starts a plug-in the way a Bukkit server does and takes typed console
// lines in place of players and a game. Usage: java -jar bukkit-standin-1.0.jar <plug-in jar>
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleServer {
	private final Server server;
	private final JavaPlugin plugin;

	/** Loads and enables the plug-in, with plugins/ and server.properties in the working folder. */
	public ConsoleServer(File folder, File pluginFile) throws Exception {
		server = new Server(folder);
		Bukkit.setServer(server);
		plugin = server.getPluginManager().loadPlugin(pluginFile);
		server.getPluginManager().enablePlugin(plugin);
	}

	public static void main(String[] args) throws Exception {
		ConsoleServer console = new ConsoleServer(new File("."), new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			console.type(line);
		}
		console.stop();
	}

	/** One console line: join, quit, op, perm, "<name>: /<command>", "/<command>" or show. */
	public void type(String line) {
		line = line.trim();
		String[] words = line.split(" +");
		int colon = line.indexOf(": /");
		if (line.startsWith("/")) {
			command(server.console, line.substring(1));
		} else if (colon > 0) {
			Player player = server.getPlayer(line.substring(0, colon));
			if (player == null) {
				System.out.println(line.substring(0, colon) + " is not online");
			} else {
				command(player, line.substring(colon + 3));
			}
		} else if (words.length == 2 && words[0].equals("join")) {
			server.join(words[1]);
		} else if (words.length == 2 && words[0].equals("quit")) {
			server.quit(words[1]);
		} else if (words.length == 2 && words[0].equals("op")) {
			server.player(words[1]).setOp(true);
		} else if (words.length == 3 && words[0].equals("perm")) {
			server.player(words[1]).permissions.add(words[2]);
		} else if (words.length == 2 && words[0].equals("show")) {
			System.out.println(words[1].equals("world") ? server.getWorld("world") : server.player(words[1]));
		} else if (!line.isEmpty()) {
			System.out.println("Lines: join <name> | quit <name> | op <name> | perm <name> <node> | <name>: /<command> [args] | /<command> [args] | show <name> | show world | stop");
		}
	}

	private void command(CommandSender sender, String typed) {
		String[] words = typed.trim().split(" +");
		Command command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public void stop() {
		server.getPluginManager().disablePlugin(plugin);
	}
}
