// Stand-in for Bukkit's org.bukkit.command.CommandSender, not the real API: a plain class, the
// console itself, and Player's parent. Messages are printed as one line naming who got them.
package org.bukkit.command;

import java.util.HashSet;
import java.util.Set;

public class CommandSender {
	/** The stand-in's own: the permission nodes granted with the console's perm line. */
	public final Set<String> permissions = new HashSet<>();
	private final String name;
	private boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean hasPermission(String node) {
		return op || permissions.contains(node);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message.replaceAll("\u00A7.", ""));
	}
}
