// Stand-in for the Bukkit API: the chat colours the plug-in uses.
package org.bukkit;

public enum ChatColor {
	RED('c'), DARK_RED('4'), WHITE('f'), GREEN('a'), DARK_GREEN('2'), BLUE('9'), AQUA('b'), DARK_AQUA('3'), YELLOW('e'), GOLD('6');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
