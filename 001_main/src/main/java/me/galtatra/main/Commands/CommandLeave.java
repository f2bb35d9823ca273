/*
 * Handles bfleave. With no arguments it sends the player to the spawn of their current world, sets
 * survival mode and announces the departure to the whole server. Any argument only sends a usage
 * hint.
 */
package me.galtatra.main.Commands;

import me.galtatra.main.basisfight;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandLeave {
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
 
   public CommandLeave(Command cmd, String[] args, Player Player, basisfight plugin) {
      this.cmd = cmd;
      this.args = args;
      this.Player = Player;
      this.plugin = plugin;
  
  }
   public boolean execute() {

	   ////////////////Bf Leave/////////////////////////////////
	   if (args.length == 0) {
		   // The spawn point is rebuilt from whole block coordinates, so the player lands on the
		   // block corner with yaw and pitch at zero.
		   Location spawnLocation = Player.getWorld().getSpawnLocation();
           int posX = spawnLocation.getBlockX();
           int posY = spawnLocation.getBlockY();
           int posZ = spawnLocation.getBlockZ();
           Location SpawnLocations = new Location(Player.getWorld(), posX, posY, posZ);
		   Player.teleport(SpawnLocations);
           Player.setGameMode(GameMode.SURVIVAL);
           Player.sendMessage(ChatColor.GOLD + "You left your Team");
           plugin.getServer().broadcastMessage(ChatColor.GOLD + "[BasisFight] " + Player.getDisplayName() + ChatColor.AQUA
           + " left the fight");
           }
	        
	   if (args.length > 0) {
		    Player.sendMessage(ChatColor.GOLD + "[BasisFight]" + ChatColor.AQUA +"You have to write: /bfleave");
	   }
	   
	   
	   // Returns false even after a successful leave, so Bukkit also shows the command's usage
	   // message.
	   return false;
   }
}
