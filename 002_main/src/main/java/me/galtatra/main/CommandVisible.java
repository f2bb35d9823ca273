/*
 * Reverses the invisibility command: with no arguments the sender is shown again to every online
 * player, and with one argument the named player is shown again to the sender. Any other argument
 * count, or one argument without either permission, returns false with no message.
 */
package me.galtatra.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandVisible {

	Serversecurity plugin;
	Command cmd;
	String[] args;
	Player p;
	Player target;
	String grund = "";

	public CommandVisible(Command cmd, String[] args, Player p, Serversecurity plugin) {
		this.cmd = cmd;
		this.args = args;
		this.p = p;
		this.plugin = plugin;
	}
	
	public boolean execute() {
		if (args.length == 0) {
	
					if (!p.hasPermission("Serversecurity.command.visible")
							&& p.hasPermission("Serversecurity.*")) {
					}

					Player[] players = plugin.getServer().getOnlinePlayers();
					for (int i = 0; i < players.length; i++) {
						target = players[i];
						target.showPlayer(p);
					}

					p.sendMessage(ChatColor.GOLD + "Du bist nun sichtbar");
					return true;
		}  else if (args.length == 1) {
			
			if(p.hasPermission("Serversecurity.command.visible") || p.hasPermission("Serversecurity.*")) {

				try {
					// A null lookup for a name that is not online ends in a NullPointerException,
					// which is caught below.
					Player t = plugin.getServer().getPlayer(args[0]);
					p.showPlayer(t);

					p.sendMessage(ChatColor.GOLD + "Du bist nun für " + t.getName() + " unsichtbar");
				} catch (NullPointerException e) {
					p.sendMessage(ChatColor.DARK_RED + "Spieler nicht online");
				}

				return true;
			}
		}
		return false;
	}
}
