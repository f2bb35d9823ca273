/*
 * Enforces the freeze: while the plugin's static freeze flag is set, every player move event
 * teleports the stored target to its own current position, whichever player moved.
 */
package me.galtatra.main.Listener;

import me.galtatra.main.Serversecurity;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveListener implements Listener {
	public static Serversecurity plugin;

	public MoveListener(Serversecurity instance) {
		plugin = instance;

	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {
		if (Serversecurity.freeze) {
			Serversecurity.target.teleport(Serversecurity.target);
		}
	}
}
