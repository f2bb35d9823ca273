// Stand-in for the Bukkit server API, not the real one: only the members that the plug-ins call.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/** A plug-in's main class; the server creates it from plugin.yml and calls init before onEnable. */
public abstract class JavaPlugin {
	private Server server;
	private File configFile;
	private FileConfiguration config;

	public final void init(Server server, String name) {
		this.server = server;
		this.configFile = new File("plugins/" + name + "/config.yml");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return server;
	}

	/** The plug-in's config.yml, read from its folder the first time it is asked for. */
	public FileConfiguration getConfig() {
		// Unlike Bukkit, no defaults come from a config.yml inside the jar.
		if (config == null) {
			config = new FileConfiguration();
			config.load(configFile);
		}
		return config;
	}

	public void saveConfig() {
		getConfig().save(configFile);
	}
}
