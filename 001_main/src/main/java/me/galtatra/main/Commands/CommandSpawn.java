/*
 * Checks only the argument count. More than one argument sends an error, while zero or one does
 * nothing further. Every path returns false.
 */
package me.galtatra.main.Commands;

import me.galtatra.main.basisfight;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandSpawn {
   basisfight plugin;
   @SuppressWarnings("unused")
   Command cmd;
   String[] args;
   Player Player;
   @SuppressWarnings("unused")
   Player target;
   @SuppressWarnings("unused")
   Location cord;
   @SuppressWarnings("unused")
   String grund = "";
 
   public CommandSpawn(Command cmd, String[] args, Player Player, basisfight plugin) {
      this.cmd = cmd;
      this.args = args;
      this.Player = Player;
      this.plugin = plugin;
   }
 
   public boolean execute() {
   
	   // The empty branch lets zero or one argument pass without any message.
	   if (args.length == 0 || args.length == 1) {
	   }else{
			 Player.sendMessage(ChatColor.DARK_RED + "Too many arguments");
		}
	   

      return false;
   }
}
