/*
 * Creates or moves a named base at the player's current location. With exactly one argument it
 * checks permission, a name length of at most 13 characters and the configured maximum, then
 * writes into the plugin's shared base list. Any other argument count returns false.
 */
package me.galtatra.main.Commands;

import me.galtatra.main.basisfight;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandSetbasis {
   basisfight plugin;
   @SuppressWarnings("unused")
   Command cmd;
   String[] args;
   Player player;
   @SuppressWarnings("unused")
   Player target;
   @SuppressWarnings("unused")
   Location cord;
   @SuppressWarnings("unused")
   String grund = "";
 
   public CommandSetbasis(Command cmd, String[] args, Player player, basisfight plugin) {
      this.cmd = cmd;
      this.args = args;
      this.player = player;
      this.plugin = plugin;
   }
   
   public boolean execute() {
	////////////////////////////SetBase//////////////////////////////////////////
	if (args.length == 1) {
		if (!(player.hasPermission("basisfight.command.add") || player
				.hasPermission("basisfight.*"))) {
			player.sendMessage(ChatColor.RED
					+ "You do not have the permission to perform this command.");
			return true;
		}
		// A 13-character name passes; a 14-character one is refused.
		if (args[0].length() > 13) {
			player.sendMessage(ChatColor.RED
					+ "Teamspawn names must be less than 14 characters long.");
			return true;
		}
		if (plugin.amount == 0) {
			player.sendMessage(ChatColor.RED
					+ "Please check the config and set the maximum of Teamspawns bigger than 0");
		} else {
			// With the default maximum of 5, a set succeeds while the counter is 0 to 4 and the
			// next one is refused. The counter rises on every success, including when an existing
			// base is only moved.
			if (plugin.Basiscounter < plugin.amount) {
				if (plugin.isTp(args[0])) {
					plugin.getBase(args[0]).location = player.getLocation();
				} else {
					plugin.addBase(args[0], player.getLocation());
				}
				plugin.Basiscounter++;
				player.sendMessage(ChatColor.GOLD + "[BasisFight]" + ChatColor.AQUA
						+ " The " + args[0] + " base was set");
			} else {
				player.sendMessage(ChatColor.RED + "You have to much Teams");
			}
		}
		return true;
	}
	return false;
}
   }
