/*
 * Answers the bare bf command with a help listing sent to the player in chat. A player holding any
 * one of three admin permissions gets the longer admin listing, which adds the setbase and remove
 * entries; everyone else sees only join and leave. Any argument after the command produces a
 * single error line instead. The plugin's command router builds one of these objects per call and
 * uses it once through execute.
 */
package me.galtatra.main.Commands;

import me.galtatra.main.basisfight;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandBf {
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
 
   public CommandBf(Command cmd, String[] args, Player Player, basisfight plugin) {
      this.cmd = cmd;
      this.args = args;
      this.Player = Player;
      this.plugin = plugin;
   }
 
   /**
    * Returns false on every path, so Bukkit treats the command as unhandled and answers with the
    * command's usage message after these lines.
    */
   public boolean execute() {
	   if (args.length == 0) {
           // The wildcard, remove and setbase permissions are tested separately, and holding just
           // one of them is enough to reach the admin listing.
           if ((!Player.hasPermission("basisfight.*")) && (!Player.hasPermission("basisfight.command.remove")) && (!Player.hasPermission("basisfight.command.setbase")))
           {
             Player.sendMessage("----" + ChatColor.GOLD + "BasisFight Help" + ChatColor.WHITE + "----");
             Player.sendMessage(ChatColor.DARK_BLUE + "/bf" + ChatColor.WHITE + " | " + ChatColor.GREEN + "show this info");
             Player.sendMessage(ChatColor.DARK_BLUE + "/bfjoin <basis>" + ChatColor.WHITE + " | " + ChatColor.GREEN + "You join a Base");
             Player.sendMessage(ChatColor.DARK_BLUE + "/bfleave" + ChatColor.WHITE + " | " + ChatColor.GREEN + "You leave your team");
           }else {
        	   Player.sendMessage("----" + ChatColor.GOLD + "BasisFight Help (Admin)" + ChatColor.WHITE + "----");
               Player.sendMessage(ChatColor.DARK_BLUE + "/bf" + ChatColor.WHITE + " | " + ChatColor.GREEN + "show this info");
               Player.sendMessage(ChatColor.DARK_BLUE + "/bfsetbase <name>" + ChatColor.WHITE + " | " + ChatColor.GREEN + "The Teamspawn was set");
               Player.sendMessage(ChatColor.DARK_BLUE + "/bfjoin <base>" + ChatColor.WHITE + " | " + ChatColor.GREEN + "You join a Base");
               Player.sendMessage(ChatColor.DARK_BLUE + "/bfleave" + ChatColor.WHITE + " | " + ChatColor.GREEN + "You leave your team");
               Player.sendMessage(ChatColor.DARK_BLUE + "/bfremove <base>" + ChatColor.WHITE + " | " + ChatColor.GREEN + "You remove a teamspawn");
           }
	   }
          
	   
         
                else {
                	Player.sendMessage(ChatColor.DARK_RED + "You have to write /bf");
        }

      return false;
   }



   }
