/*
 * Records warnings against an online player in the plugin config, keyed by player name, and bans
 * the player once the stored count reaches the limit. After the online check, execute reads the
 * count, creates an entry when it is zero, messages both players, and writes the increment back
 * before comparing it with the limit.
 */
package me.galtatra.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandWarn {

	public static int amount = 7;

	static Serversecurity plugin;
	Command cmd;
	String[] args;
	Player p;
	Player target;
	String grund = "";

	public CommandWarn(Command cmd, String[] args, Player p, Serversecurity plugin) {
		this.cmd = cmd;
		this.args = args;
		this.p = p;
		CommandWarn.plugin = plugin;
	}

	public boolean execute() {
		String amountPath = "Command.warn.amount.";
		String mainPath = "Command.warn.player.";
		if (args.length < 1) {
			p.sendMessage(ChatColor.DARK_RED + "Too many arguments");
			return false;
		}
		try {
			target = p.getServer().getPlayer(args[0]);
			// An unknown name makes getPlayer return null, so the call on it throws and is
			// reported as offline, the same as an offline player.
			if (target.isOnline())
				p.sendMessage(args[0] + " ist Online.");
			else
				throw new NullPointerException();

		} catch (NullPointerException e) {
			p.sendMessage(args[0] + " ist offline.");
			return false;
		}

		if (args.length == 1) {
			target.sendMessage("Du wurdest verwarnt: " + ChatColor.DARK_RED + grund);

			/*
			 * Add a warn level to the player's config entry and ban at the warn limit
			 */

			try {
				int level = getLevel(mainPath, target);
				if (level == 0) {
					addNewPlayer(mainPath, target);
					p.sendMessage(ChatColor.GOLD + "Polizeiliche Akte angelegt für " + ChatColor.AQUA + target.getName());
				}
				// level is raised here only for display, and the stored value is incremented
				// separately. Example with 6 stored: the target sees warning 7 and 0 left, the
				// entry becomes 7, which equals the limit of 7, so the target is banned.
				target.sendMessage(ChatColor.GOLD + "this is your " + ++level + ". Verwarnung");
				target.sendMessage(ChatColor.GOLD + "You have " + (amount - level) + " warns to the ban");
				levelPlayerUp(mainPath, target);
				p.sendMessage(ChatColor.GOLD + "Warns  plus 1");
				p.sendMessage(ChatColor.GOLD + "Warns to the ban: " + (amount - level));
				if(getLevel(mainPath, target) == amount) {
					target.setBanned(true);
					p.sendMessage(ChatColor.AQUA + target.getName() + ChatColor.GOLD + " for " + amount + " warns banned!");
				}
			} catch (NullPointerException e) {
				p.sendMessage("Es ist ein Fehler aufgetreten");
				e.printStackTrace();
				return true;
			}
		}
		return false;
	}

	private int getLevel(String mainPath, Player target) {
		// getInt gives 0 for a missing entry, so a player who was never warned reads as level 0.
		return plugin.getConfig().getInt(mainPath + target.getName());
	}

	private void addNewPlayer(String mainPath, Player target) {
		plugin.getConfig().addDefault(mainPath + target.getName(), 0);
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}

	private void levelPlayerUp(String mainPath, Player target) {
		int level = getLevel(mainPath, target);
		level++;
		plugin.getConfig().set(mainPath + target.getName(), level);
		plugin.saveConfig();
	}

}
