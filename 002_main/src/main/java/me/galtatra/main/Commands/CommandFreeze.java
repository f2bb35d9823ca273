/*
 * Runs the freeze command for a player sender: after a permission check and a check for exactly
 * one argument, it looks up the named player, stores that player in the plugin's static target,
 * flips the plugin's static freeze flag and sets adventure mode. The move listener reads that flag
 * and target, so the freeze is enforced there.
 */
package me.galtatra.main.Commands;

import me.galtatra.main.Serversecurity;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandFreeze {

	public static Player p;
	public static Player target;
	public static Block block;
	public String name;
	public int number = 3;
	Serversecurity plugin;
	Command cmd;
	String[] args;
	String grund = "";

	public CommandFreeze(Command cmd, String[] args, Player p,
			Serversecurity plugin) {
		this.cmd = cmd;
		this.args = args;
		CommandFreeze.p = p;
		this.plugin = plugin;
	}

	public boolean execute() {
		if (!p.hasPermission("Serversecurity.command.freeze")) {
			p.sendMessage(ChatColor.RED
					+ "You do not have the permission to perform this command");
		} else {

			if (args.length < 1) {
				p.sendMessage("Too few arguments");
			}
			if ((args.length) > 1) {
				p.sendMessage("too many arguments");
			}
			if ((args.length) == 1) {
				try {
					Player target = plugin.getServer().getPlayer(args[0]);
					// getPlayer yields null for an unknown name, so both that case and an offline
					// player reach the catch below and are reported as offline.
					if (!target.isOnline()) {
						throw new NullPointerException();
					}
					Serversecurity.target = target;
					// The flag toggles, so a second call clears it, whichever player the call
					// names.
					if (!Serversecurity.freeze) {
						Serversecurity.freeze = true;
					} else {
						Serversecurity.freeze = false;
					}
					target.setGameMode(GameMode.ADVENTURE);
					tell(p,
							ChatColor.AQUA
									+ target.getDisplayName()
									+ ChatColor.GOLD
									+ " is freezed and the gamemode was set to adventure");
					tell(target, ChatColor.DARK_RED
							+ "You are freezed. If you think"
							+ " that is an error pleas contact the server adminstrator");
				} catch (NullPointerException e) {
					p.sendMessage(args[0] + " ist offline.");
					return false;
				}
			}
		}
		return false;
	}

	public void tell(Player p, String m) {
		p.sendMessage(m);
	}
}
