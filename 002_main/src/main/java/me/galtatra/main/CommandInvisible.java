/*
 * Handles an invisibility command for a player sender. With no arguments it hides the sender from
 * every online player. With two arguments it hides the player named by the first one from the
 * sender. The sender is kept in a static field, so each new instance replaces it for all
 * instances.
 */
package me.galtatra.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandInvisible {

	public static Player p;
	public static Player target;
	Serversecurity plugin;
	Command cmd;
	String[] args;
	String grund = "";

	public CommandInvisible(Command cmd, String[] args, Player p, Serversecurity plugin) {
		this.cmd = cmd;
		this.args = args;
		CommandInvisible.p = p;
		this.plugin = plugin;
	}
	
	public boolean execute() {
		/*
		 * Make the sender invisible for all players
		 */
		if (args.length == 0
				&& ((p.isOp() && p.hasPermission("Serversecurity.command.invisble")) || p.hasPermission("Serversecurity.*"))) {

				Player[] players = plugin.getServer().getOnlinePlayers();
				for (int i = 0; i < players.length; i++) {
					target = players[i];
					target.hidePlayer(p);
				}

				p.sendMessage(ChatColor.GOLD + "Du bist nun unsichtbar");
				return true;
		} else if(args.length == 2 ) {
			/*
			 * Hide the named player from the sender
			 */
			if((p.isOp() && p.hasPermission("Serversecurity.command.visible")) || p.hasPermission("Serversecurity.*")) {
				try {
					// Only args[0] is read, and the second argument is ignored.
					Player t = plugin.getServer().getPlayer(args[0]);
					p.hidePlayer(t);

					p.sendMessage(ChatColor.GOLD + "you are now " + t.getName() + " insvisible");
				} catch (NullPointerException e) {
					p.sendMessage(ChatColor.DARK_RED + "Player is offline");
				}
			}
			// Returns true with or without permission.
			return true;
		} else {
			/*
			 * More than 2 arguments
			 */
			if(args.length > 2)
				p.sendMessage("Too many arguments");
		}
		// Also reached with exactly one argument, which gets no message.
		return false;
	}
}
