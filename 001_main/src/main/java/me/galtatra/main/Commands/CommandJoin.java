/*
 * Sends a player to a named base, switches them to adventure mode and equips armor and a weapon
 * set in the plugin config. The player's block position and game mode are first saved into static
 * plugin fields, so each join replaces the values left by the previous one. Only exactly one
 * argument that matches a stored base, ignoring case, reaches the teleport.
 */
package me.galtatra.main.Commands;

import me.galtatra.main.basisfight;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CommandJoin {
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
 
   public CommandJoin(Command cmd, String[] args, Player player, basisfight plugin) {
      this.cmd = cmd;
      this.args = args;
      this.player = player;
      this.plugin = plugin;
   }
   
   public boolean execute() {
	   
	   //////////////////////Error///////////////////////////////
	   if (args.length < 1) {
		 // Too few or too many arguments only send a message and then fall through to the final
		 // return false.
		 player.sendMessage(ChatColor.DARK_RED + "Too few argumments");
     }
	   
	   if (args.length > 1) {
	 		 player.sendMessage(ChatColor.DARK_RED + "Too many arguments");
	     }

	   ////////////////////////JOIN////////////////////////
	   
	if (args.length == 1) {
		// An unknown name ends here with true, before any teleport or inventory change.
		if (!basisfight.isTp(args[0])) {
			player.sendMessage(ChatColor.RED + "Error: The TeamSpawn '" + args[0] + "' does not exist.");
			return true;
		}
		// This is read before teleporting, because afterwards the player would report the base
		// position.
		Location LastLocations = player.getLocation();
		player.teleport(basisfight.getBase(args[0]).location);
		plugin.posX = LastLocations.getBlockX();
		plugin.posY = LastLocations.getBlockY();
		plugin.posZ = LastLocations.getBlockZ();
		plugin.oldgamemode = player.getGameMode();
		player.setGameMode(GameMode.ADVENTURE);
		if (plugin.clear == true) {
			player.getInventory().clear();
		}
		// Each number goes to the ItemStack type-id constructor. When the clear flag is off, these
		// slots are overwritten but the other items stay.
		int helmet = plugin.getConfig().getInt("Config.armor.helmet");
		int chestplate = plugin.getConfig().getInt("Config.armor.chestplate");
		int leggins = plugin.getConfig().getInt("Config.armor.leggins");
		int boots = plugin.getConfig().getInt("Config.armor.boots");
		player.getInventory().setHelmet(new ItemStack(helmet));
		player.getInventory().setChestplate(new ItemStack(chestplate));
		player.getInventory().setLeggings(new ItemStack(leggins));
		player.getInventory().setBoots(new ItemStack(boots));
		player.getInventory().setItemInHand(
				new ItemStack(plugin.getConfig().getInt("Config.weapon.sword")));
		player.sendMessage(ChatColor.GOLD + "[Basisfight]" + ChatColor.AQUA
				+ " You have the joined the " + args[0] + " Team");
		return true;
	}
	return false;
}

   }
