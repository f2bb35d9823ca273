/*
 * Main plugin class. On enable it registers the move listener, and onCommand routes the visible,
 * invisible, warn and freeze commands by name to a new handler object per call, passing the
 * sending player and this plugin. Non-player senders get a message instead. The static freeze flag
 * and target are shared state, written by the freeze command and read by the move listener on each
 * move.
 */
package me.galtatra.main;

import java.util.ArrayList;
import java.util.logging.Logger;

import me.galtatra.main.Commands.CommandFreeze;
import me.galtatra.main.Commands.CommandInvisible;
import me.galtatra.main.Commands.CommandVisible;
import me.galtatra.main.Commands.CommandWarn;
import me.galtatra.main.Listener.MoveListener;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Serversecurity extends JavaPlugin {

    public final ArrayList<Location> blocks = new ArrayList<Location>();

    public static final String APP_NAME = "ServerSecurity", APP_VER = "1.1";
    public static boolean freeze = false;
    /**
     * Built with this instance during field initialisation; onEnable then registers it, so move
     * events reach it only after the plugin is enabled.
     */
    public final MoveListener ml = new MoveListener(this);
    /**
     * Set only by the freeze command, so it stays null until the first freeze, while freeze is
     * still false.
     */
    public static Player target;

    public Logger logger;

    public void onEnable() {
        logger = this.getServer().getLogger();
        PluginManager pm = this.getServer().getPluginManager();
        pm.registerEvents(this.ml, this);
        logger.info("Enable Plugin " + APP_NAME + " " + APP_VER);

    }

    public void onDisable() {
        logger.info("Disable Plugin " + APP_NAME + " " + APP_VER);
    }

    public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel,
            String[] args) {
        if (cmd.getName().equalsIgnoreCase("visible")) {
            if (sender instanceof Player) {
                Player p = (Player) sender;
                return new CommandVisible(cmd, args, p, this).execute();
            } else
                sender.sendMessage("This command can only be execute from a Player");
        }
        if (cmd.getName().equalsIgnoreCase("invisible")) {
            if (sender instanceof Player) {
                Player p = (Player) sender;
                return new CommandInvisible(cmd, args, p, this).execute();
            } else
                sender.sendMessage("This command can only be execute from a Player");
        }
        if (cmd.getName().equalsIgnoreCase("warn")) {
            if (sender instanceof Player) {
                Player p = (Player) sender;
                return new CommandWarn(cmd, args, p, this).execute();
            } else
                sender.sendMessage("This command can only be execute from a Player");
        }
        if (cmd.getName().equalsIgnoreCase("freeze")) {
            if (sender instanceof Player) {
                Player p = (Player) sender;
                return new CommandFreeze(cmd, args, p, this).execute();
            } else
                sender.sendMessage("This command can only be execute from a Player");
        }
        // Reached for unmatched command names and for non-player senders, whose message above is
        // followed by false.
        return false;
    }
}
