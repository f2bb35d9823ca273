// Stand-in for the Bukkit server API, not the real one: only the members that the plug-ins call.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

/** A command that a plug-in's plugin.yml names; the server runs it through the plug-in. */
public class Command {
	private final String name;
	private final String usage;
	private final JavaPlugin plugin;

	public Command(String name, String usage, JavaPlugin plugin) {
		this.name = name;
		this.usage = usage;
		this.plugin = plugin;
	}

	public String getName() {
		return name;
	}

	/** Hands the command to the plug-in; when it answers false the sender gets the usage. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean done = plugin.onCommand(sender, this, label, args);
		if (!done) {
			sender.sendMessage(usage.replace("<command>", label));
		}
		return done;
	}
}
