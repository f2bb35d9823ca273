// Stand-in for the Bukkit server API, not the real one: only the members that the plug-ins call.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/** Fired before a player's move to a place takes. */
public class PlayerMoveEvent {
	/**
	 * Both arguments are dropped, unlike Bukkit, whose event keeps the player and places.
	 */
	public PlayerMoveEvent(Player player, Location to) {
	}
}
