/*
 * Runs the invisible command for a player sender. With no arguments and the needed permission,
 * every online player is told to hide the sender. With two arguments, only the player named by the
 * first is told, and the second argument is never read. One argument, or more than two, returns
 * false.
 */
package me.galtatra.main.Commands;

import me.galtatra.main.Serversecurity;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandInvisible {

	Serversecurity plugin;
	Command cmd;
	String[] args;
	Player target;
	Player p;
	String grund = "";

	public CommandInvisible(Command cmd, String[] args, Player p,
			Serversecurity plugin) {
		this.cmd = cmd;
		this.args = args;
		this.p = p;
		this.plugin = plugin;
	}

	public boolean execute() {
		if ((args.length == 0)
				&& ((p.isOp() && (p
						.hasPermission("Serversecurity.command.invisble"))) || (p
						.hasPermission("Serversecurity.*")))) {
			Player[] players = plugin.getServer().getOnlinePlayers();
			for (int i = 0; i < players.length; i++) {
				target = players[i];
				target.hidePlayer(p);
			}
			p.sendMessage(ChatColor.GOLD + "You are now invisible");
			return true;
		}
		if (args.length == 2) {
			if (p.isOp()
					|| p.hasPermission("Serversecurity.command.visible")
					|| p.hasPermission("Serversecurity.*")) {
				try {
					// A null from getPlayer for an unknown name becomes the NullPointerException
					// caught below.
					Player player2 = plugin.getServer().getPlayer(args[0]);
					player2.hidePlayer(p);
					p.sendMessage(ChatColor.GOLD + "You are now for "
							+ player2.getName() + " insvisible");
				} catch (NullPointerException e) {
					p.sendMessage(ChatColor.DARK_RED + "Player is offline");
				}
			}
			// Returns true for two arguments even when the permission check fails and nothing is
			// hidden.
			return true;
		} else if (args.length == 1) {
			return false;
		} else if (args.length > 2) {
			p.sendMessage("Too many arguments");
			return false;
		}
		return false;
	}
}
