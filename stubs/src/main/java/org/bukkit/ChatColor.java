// Stand-in for the Bukkit server API, not the real one: only the members that the plug-ins call.
package org.bukkit;

public enum ChatColor {
	DARK_BLUE('1'), DARK_RED('4'), GOLD('6'), GREEN('a'), AQUA('b'), RED('c'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
