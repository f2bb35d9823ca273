/*
 * Runs the plugin: it keeps bases in a static list, serializes that list to a file on disable,
 * reloads it on enable and routes player commands to one-shot command objects. The command classes
 * read and write the static fields directly, so the bases, the counter and the saved join state
 * are shared by every player. Config defaults are written after the bases are loaded. Name lookups
 * ignore case.
 */
package me.galtatra.main;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Logger;

import me.galtatra.main.Commands.CommandBf;
import me.galtatra.main.Commands.CommandJoin;
import me.galtatra.main.Commands.CommandLeave;
import me.galtatra.main.Commands.CommandRemove;
import me.galtatra.main.Commands.CommandSetbasis;
import me.galtatra.main.Commands.CommandSpawn;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class basisfight extends JavaPlugin {
	   public final Logger logger = Logger.getLogger("Minecraft");
	   public static final String PLUGIN_NAME = "BasisFight";
	   public static final String PLUGIN_VER = "1.0";
	   /**
	    * Holds bases in insertion order. addBase keeps names unique ignoring case, but loadBase
	    * appends without that check.
	    */
	   public static ArrayList<Basis> base = new ArrayList<Basis>();
	   /**
	    * These hold single values written by each bfjoin, so they keep only the most recent
	    * joiner's game mode and block position.
	    */
	   public static GameMode oldgamemode;
	   public static Location oldLocation;
	   /**
	    * Counts successful sets minus removals and is compared against amount. It starts at zero
	    * when the plugin object is built, not from the loaded list.
	    */
	   public static int Basiscounter;
	   public static int posX;
	   public static int posY;
	   public static int posZ;
	   public static int b;
	   /**
	    * The limit for the counter, and also the default written for Config.max.TeamSpawns.
	    */
	   public static int amount = 5;
	   /**
	    * Decides whether bfjoin empties the inventory; false is also the default written for
	    * Config.inventory.clear.
	    */
	   public static boolean clear = false;
	   
	   public basisfight() {
	      Basiscounter = 0;
	   }
	   
	   public void onDisable() {
	      this.logger.info("Disable Plugin " + PLUGIN_NAME);
	      saveBase();
	   }
	   
	   public void onEnable() {
	      this.logger.info(PLUGIN_NAME + PLUGIN_VER + " Has been Enabled!");
	      this.loadBase();
	      this.loadConfig();
	   }
	   
	   
	   /**
	    * Only players get through; any other sender gets a message and false. Labels are compared
	    * ignoring case, and bfaddbase also leads to setbase. An unmatched label returns false, and
	    * a match returns the result of a fresh command object's execute.
	    */
	   @SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	      if(sender instanceof Player){
	      Player Player1 = (Player)sender;
	      if (commandLabel.equalsIgnoreCase("bf")) {
	    	  return new CommandBf(cmd, args, Player1, this).execute();
	        
	      }else if (commandLabel.equalsIgnoreCase("bfsetbase") || (commandLabel.equalsIgnoreCase("bfaddbase"))) {
	    	  return new CommandSetbasis(cmd, args, Player1, this).execute();  
	    	  
	    	  /////////////////////////////////// TP Befehl//////////////////////////////////////
	      }else if (commandLabel.equalsIgnoreCase("bfjoin")) {
	    	  return new CommandJoin(cmd, args, Player1, this).execute();
	    	  
	    	  ///////////////////////CommandLeave/////////////////////////////////////
	      }else if (commandLabel.equalsIgnoreCase("bfleave")) {
	    	  return new CommandLeave(cmd, args, Player1,this).execute();
	    	  
	    	  ////////////////////////////////////////////BaseLöschen!/////////////////////////
	      }else if (commandLabel.equalsIgnoreCase("bfremove")) {
	    	  return new CommandRemove(cmd, args, Player1,this).execute();  
	      }
	    	 
	      }else{
	    	 sender.sendMessage("This comamnd can only be execute from a player!");
	      }
	    return false;
	  
	   } 
	   
	   
	   /**
	    * Because copyDefaults is on, any missing key is copied in before saveConfig writes
	    * config.yml, while keys already present keep their values.
	    */
	   private void loadConfig(){
           String sword = "Config.weapon.sword";
           this.getConfig().addDefault(sword, 267);
           String helmet = "Config.armor.helmet";
           this.getConfig().addDefault(helmet, 306);
           String Chestplate = "Config.armor.chestplate";
           this.getConfig().addDefault(Chestplate, 307);
           String Leggins = "Config.armor.leggins";
           this.getConfig().addDefault(Leggins,308);
           String Boots = "Config.armor.boots";
           this.getConfig().addDefault(Boots, 309);
           String Amount = "Config.max.TeamSpawns";
           this.getConfig().addDefault(Amount, amount);
           String Clear = "Config.inventory.clear";
           this.getConfig().addDefault(Clear, clear);
	       this.getConfig().options().copyDefaults(true);
	       saveConfig();
	 }
	   
	   ///////////////////////////////////////////BaseList/////////////////////////////////
	   public static boolean isTp(String name) {
		      Iterator<Basis> iterator = base.iterator();

		      Basis basis;
		      do {
		         if(!iterator.hasNext()) {
		            return false;
		         }

		         basis = iterator.next();
		      } while(!basis.name.equalsIgnoreCase(name));

		      return true;
		   }

		   /**
		    * Runs isTp and then the same scan again, returning the first match or null for an
		    * unknown name.
		    */
		   public static Basis getBase(String name) {
		      if(isTp(name)) {
		         Iterator<Basis> iterator = base.iterator();

		         Basis basis;
		         do {
		            if(!iterator.hasNext()) {
		               return null;
		            }

		            basis = iterator.next();
		         } while(!basis.name.equalsIgnoreCase(name));

		         return basis;
		      } else {
		         return null;
		      }
		   }

		   /**
		    * ArrayList.remove uses equals, and Basis keeps Object's equals, so only the exact
		    * first match is removed.
		    */
		   public static void removeBase(String name) {
		      if(isTp(name)) {
		         base.remove(getBase(name));
		      }

		   }

		   /**
		    * A name already present in any letter case is ignored without notice, so this never
		    * moves an existing base.
		    */
		   public static void addBase(String name, Location location) {
		      if(!isTp(name)) {
		         base.add(new Basis(name, location));
		      }

		   }
		   /**
		    * Stores each base as name, world, block x, y, z, yaw and pitch joined by commas, then
		    * serializes the list of strings. A base at 10.7, 64, -3.2 is saved as 10,64,-4 because
		    * block coordinates round down.
		    */
		   public void saveBase() {
		      String fName = "points.data";
		      ArrayList<String> lines = new ArrayList<String>();
		      Iterator<Basis> iterator = base.iterator();

		      while(iterator.hasNext()) {
		         Basis basis = iterator.next();
		         String entry = basis.name;
		         entry = entry + "," + basis.location.getWorld().getName();
		         entry = entry + "," + basis.location.getBlockX();
		         entry = entry + "," + basis.location.getBlockY();
		         entry = entry + "," + basis.location.getBlockZ();
		         entry = entry + "," + basis.location.getYaw();
		         entry = entry + "," + basis.location.getPitch();
		         lines.add(entry);
		      }

		      // The path is relative to the working directory. mkdir creates one level only, so
		      // plugins/ is made before plugins/basisfight/.
		      File file = new File("plugins/basisfight/" + fName);
		      (new File("plugins/")).mkdir();
		      (new File("plugins/basisfight/")).mkdir();
		      if(!file.exists()) {
		         try {
		            file.createNewFile();
		         } catch (IOException e) {
		            System.out.println("BasisFight had an error saving the points.");
		         }
		      }

		      try {
		         ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file.getAbsolutePath()));
		         oos.writeObject(lines);
		         oos.flush();
		         oos.close();
		      } catch (Exception e) {
		         System.out.println("BasisFight had an error saving the points.");
		      }

		   }

		   /**
		    * Appends a Basis for each stored line to the static list without clearing it first.
		    */
		   @SuppressWarnings("unchecked")
		   public void loadBase() {
		      String fName = "points.data";
		      File file = new File("plugins/basisfight/" + fName);
		      if(file.exists()) {
		         try {
		            ObjectInputStream input = new ObjectInputStream(new FileInputStream(file.getAbsolutePath()));
		            Object result = input.readObject();
		            input.close();
		            if(result != null) {
		               ArrayList<String> lines = (ArrayList<String>)result;
		               Iterator<String> iterator = lines.iterator();

		               while(iterator.hasNext()) {
		                  String entry = iterator.next();

		                  // A bad line is skipped on its own so the remaining bases still load. The last six
		                  // commas split the fields, so a name may hold commas.
		                  try {
		                     // For red,team,world,1,64,-3,90.0,0.0 only the first comma has six
		                     // more commas after it, so it is not split there and parts[0] is
		                     // red,team.
		                     String[] parts = entry.split(",(?=([^,]*,){0,5}[^,]*$)");
		                     Location location = new Location(this.getServer().getWorld(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]), Integer.parseInt(parts[4]), Float.parseFloat(parts[5]), Float.parseFloat(parts[6]));
		                     Basis basis = new Basis(parts[0], location);
		                     base.add(basis);
		                  } catch (Exception ex) {
		                     System.out.println("BasisFight had an error loading the points.");
		                  }
		               }
		            }
		         } catch (Exception ex) {
		            System.out.println("BasisFight had an error loading the points.");
		         }
		      }

		   }
}
