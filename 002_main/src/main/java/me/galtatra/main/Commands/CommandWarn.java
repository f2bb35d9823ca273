/*
 * Runs the warn command, keeping each player's warning count in the plugin config under
 * Command.warn.player.<name>. "info <name>" reports that count. A single name raises the count,
 * tells the warned player how many warnings remain, and bans and kicks the player once the saved
 * count reaches seven. Every config change is saved straight away.
 */
package me.galtatra.main.Commands;

import me.galtatra.main.Serversecurity;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandWarn {

	Serversecurity plugin;
	Command cmd;
	String[] args;
	Player target;
	Player p;
	String grund = "";
	public int amount;
	public String amountPath;

	public CommandWarn(Command cmd, String[] args, Player p,
			Serversecurity plugin) {
		this.cmd = cmd;
		this.args = args;
		this.p = p;
		this.plugin = plugin;
	}

	public boolean execute() {
		String mainPath = "Command.warn.player.";
		amountPath = "Command.warn.amount.";
		if (args.length > 2) {
			p.sendMessage(ChatColor.DARK_RED + "Too many arguments");
			return false;
		}
		if (args.length == 0) {
			return false;
		}
		Player target;
		// The name is the second argument only for "info <name>" and the first otherwise, so a
		// two-argument call other than info still checks the first name and then returns false.
		String name = args.length == 2 && args[0].equalsIgnoreCase("info") ? args[1] : args[0];

		try {
			target = p.getServer().getPlayer(name);
			if (!target.isOnline()) {
				throw new NullPointerException();
			}
		} catch (NullPointerException e) {
			p.sendMessage(name + " ist offline.");
			return false;
		}
		if (args.length == 2) {
			if (args[0].equalsIgnoreCase("info")) {
				int level = getLevel(mainPath, target);

				p.sendMessage("Amount of warns from " + target.getName() + ": "
						+ level);
				p.sendMessage("If you would to warn a player write: ");
				return false;
			}
		}

		if (args.length == 1) {
			target.sendMessage("You was warned: " + ChatColor.DARK_RED + grund);
			try {
				int level = getLevel(mainPath, target);
				// getInt also returns 0 for a name missing from the config, so such a player is
				// first added with 0.
				if (level == 0) {
					addNewPlayer(mainPath, target);
				}

				amount = 7;

				target.sendMessage(ChatColor.GOLD + "this is your "
						+ (level + 1) + ". Warning");

				target.sendMessage(ChatColor.GOLD + "You have "
						+ (amount - level - 1) + " warns to the ban");

				levelPlayerUp(mainPath, target);

				// Example with a stored count of 0: the target reads warning 1 with 6 left, the
				// stored count becomes 1, level drops to -1, and the sender reads 7 - (-1) - 2 =
				// 6.
				level--;

				p.sendMessage(ChatColor.GOLD + "Warns to the ban: "
						+ ((amount - level) - 2));

				// The count is read back from the config so the fresh increment counts, which
				// means the seventh warning bans.
				if (getLevel(mainPath, target) >= amount) {

					target.setBanned(true);
					target.kickPlayer("You are banned");
					p.sendMessage(ChatColor.AQUA + target.getName()
							+ ChatColor.GOLD + " for " + amount
							+ " warns banned!");
				}
			} catch (NullPointerException e) {

				p.sendMessage("An Error breake this command");
				return true;
			}
			return true;
		}
		return false;
	}

	/**
	 * returns the level value from the config file.
	 * 
	 * @return returns the level value as integer.
	 */
	private int getLevel(String mainPath, Player target) {
		return plugin.getConfig().getInt(mainPath + target.getName());
	}

	/**
	 * Add a player that is not in the file
	 */
	private void addNewPlayer(String mainPath, Player target) {
		plugin.getConfig().addDefault(mainPath + target.getName(), 0);
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}

	/**
	 * up the level value by one to the player
	 */
	private void levelPlayerUp(String mainPath, Player target) {
		int level = getLevel(mainPath, target);
		level++;
		plugin.getConfig().set(mainPath + target.getName(), level);
		plugin.saveConfig();
	}

	public void loadAmount(String amountPath, int amount) {
		plugin.getConfig().addDefault(amountPath, amount);
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}
}
