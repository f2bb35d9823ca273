/*
 * Deletes a named base from the plugin's shared list for players holding the remove permission or
 * the wildcard. Exactly one argument is required. An unknown name is reported and returns true;
 * every other path returns false.
 */
package me.galtatra.main.Commands;

import me.galtatra.main.basisfight;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandRemove {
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
 
   public CommandRemove(Command cmd, String[] args, Player player, basisfight plugin) {
      this.cmd = cmd;
      this.args = args;
      this.player = player;
      this.plugin = plugin;
   }
 
   public boolean execute() {
	   
	////////////////////////////////////Permission and the Error/////////////////////////////////////////////
		   if (!player.hasPermission("basisfight.command.remove") && !player.hasPermission("basisfight.*")) {
				 player.sendMessage(ChatColor.RED + "You do not have the permission to perform this command");
		   }
		   else  {
			   if (args.length == 1) {
				   if (!plugin.isTp(args[0])) {
						player.sendMessage(ChatColor.RED + "Error: The base '" + args[0]
								+ "' does not exist.");
						return true;
					} else {
						// Matching ignores case, so removing RED deletes a base stored as red. The
						// counter then drops by one, which frees a slot for bfsetbase.
						plugin.removeBase(args[0]);
						plugin.Basiscounter--;
						player.sendMessage(ChatColor.GOLD + "[BasisFight]" + ChatColor.AQUA + args[0]
								+ " has been removed");
					}
			   }
			   else {
				   player.sendMessage(ChatColor.RED + "You have to write /bfremove <name>");
			   }
				   
			   }


      return false;
   }



   }
