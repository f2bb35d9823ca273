/*
 * Runs the visible command, which reverses the invisible command. With no arguments, every online
 * player is told to show the sender again. With one argument and the visible or wildcard
 * permission, only the named player is told. Any other argument count returns false.
 */
package me.galtatra.main.Commands;

import me.galtatra.main.Serversecurity;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandVisible {

	Serversecurity plugin;
	Command cmd;
	String[] args;
	Player target;
	Player p;
	String grund = "";

	public CommandVisible(Command cmd, String[] args, Player p,
			Serversecurity plugin) {
		this.cmd = cmd;
		this.args = args;
		this.p = p;
		this.plugin = plugin;
	}

	public boolean execute() {
		if ((args.length == 0)) {
			if (!(p.hasPermission("Serversecurity.command.visible"))) {
				if (p.hasPermission("Serversecurity.*")) {

				}

			}
			Player[] players = plugin.getServer().getOnlinePlayers();
			for (int i = 0; i < players.length; i++) {
				Player target = players[i];
				target.showPlayer(p);
			}
			p.sendMessage(ChatColor.GOLD + "You are now visible");
			return true;
		} else if (args.length == 1
				&& (p.hasPermission("Serversecurity.command.visible") || p
						.hasPermission("Serversecurity.*"))) {
			try {

				// An unknown name gives null here, and the next call then throws the
				// NullPointerException that is reported as offline.
				Player player2 = plugin.getServer().getPlayer(args[0]);
				player2.showPlayer(p);
				p.sendMessage(ChatColor.GOLD + "You are now for "
						+ player2.getName() + " visible");

			} catch (NullPointerException e) {
				p.sendMessage(ChatColor.DARK_RED + "Player is offline");
			}
			return true;
		} else {
			return false;
		}
	}
}
