// Stand-in for the Bukkit server API, not the real one: only the members that the plug-ins call.
package org.bukkit;

/** A player whether online or not; the server's ban list holds these. */
public interface OfflinePlayer {
}
