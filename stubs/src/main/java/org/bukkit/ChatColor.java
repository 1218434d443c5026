// Stand-in for Bukkit's org.bukkit.ChatColor, not the real API: the colours SparkPlug uses.
package org.bukkit;

public enum ChatColor {
	DARK_PURPLE('5'), DARK_RED('4'), GOLD('6'), GRAY('7'), GREEN('a'), AQUA('b'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
