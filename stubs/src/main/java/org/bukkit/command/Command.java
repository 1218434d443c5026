// Stand-in for Bukkit's org.bukkit.command.Command and PluginCommand, not the real API: a command
// declared in plugin.yml, run the way a server runs it.
package org.bukkit.command;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class Command {
	private final String name;
	private final String usage;
	private CommandExecutor executor;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** A false return sends the usage; a throw sends the internal-error line and the server goes on. */
	public void execute(CommandSender sender, String label, String[] args) {
		try {
			if (!executor.onCommand(sender, this, label, args)) {
				sender.sendMessage(usage.replace("<command>", label));
			}
		} catch (RuntimeException e) {
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
			Bukkit.getLogger().severe("Unhandled exception executing command '" + name + "': " + e);
		}
	}
}
