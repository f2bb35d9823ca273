// Stand-in for the Bukkit server API, not the real one: only the members that the plug-ins call.
package org.bukkit;

public enum GameMode {
	SURVIVAL, ADVENTURE
}
