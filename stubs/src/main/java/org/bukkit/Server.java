// Stand-in for the Bukkit server API, not the real one: only the members that the plug-ins call.
// It is also a stand-in for the Minecraft server itself: it loads plug-in jars from their
// plugin.yml, keeps one world and the players that are named on its console, and prints what
// happens to them.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	static final String HELP = "Type: <player> /<command> [args] | <player> op | <player> grant <permission>"
			+ " | <player> move <x> <y> <z> | console /<command> [args]";

	private final PrintStream out;
	private final World world = new World("world", 0.5, 64, 0.5);
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Set<OfflinePlayer> banned = new HashSet<OfflinePlayer>();
	private final PluginManager pluginManager = new PluginManager(this);
	private final Logger logger = Logger.getLogger("Minecraft");
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final Map<String, Command> commands = new LinkedHashMap<String, Command>();
	private final CommandSender console = message -> print("[console] " + message);

	public Server(PrintStream out) {
		this.out = out;
		logger.setUseParentHandlers(false);
		for (Handler handler : logger.getHandlers()) {
			logger.removeHandler(handler);
		}
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				print("[" + record.getLevel() + "] " + record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
	}

	public static void main(String[] jars) throws Exception {
		Server server = new Server(System.out);
		for (String jar : jars) {
			server.load(jar);
		}
		server.print(HELP);
		server.run(new BufferedReader(new InputStreamReader(System.in)));
	}

	/** Prints a line on the console, without the colour codes. */
	public void print(String line) {
		out.println(line.replaceAll("\u00A7.", ""));
	}

	/** Loads a plug-in jar in its own class loader, registers its commands and enables it. */
	@SuppressWarnings("unchecked")
	public void load(String jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(jar).toURI().toURL() },
				getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
				.getDeclaredConstructor().newInstance();
		plugin.init(this, (String) description.get("name"));
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			Command command = new Command(entry.getKey(), (String) entry.getValue().get("usage"), plugin);
			commands.put(entry.getKey(), command);
			for (Object alias : (List<Object>) entry.getValue().getOrDefault("aliases", List.of())) {
				commands.put((String) alias, command);
			}
		}
		plugins.add(plugin);
		plugin.onEnable();
	}

	/** Runs the typed lines until the input ends, then disables the plug-ins. */
	public void run(BufferedReader in) throws IOException {
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			try {
				type(words);
			} catch (RuntimeException e) {
				print("! " + e);
			}
		}
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	private void type(String[] words) {
		if (words.length < 2) {
			print(HELP);
		} else if (words[0].equals("console") && words[1].startsWith("/")) {
			dispatch(console, words);
		} else if (banned.contains(players.get(words[0].toLowerCase()))) {
			print("* " + words[0] + " is banned");
		} else {
			Player player = players.computeIfAbsent(words[0].toLowerCase(),
					name -> new Player(this, words[0], world.getSpawnLocation()));
			if (words[1].startsWith("/")) {
				dispatch(player, words);
			} else if (words[1].equals("op")) {
				player.setOp(true);
			} else if (words[1].equals("grant") && words.length == 3) {
				player.grant(words[2]);
			} else if (words[1].equals("move") && words.length == 5) {
				player.move(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]),
						Double.parseDouble(words[4])));
			} else {
				print(HELP);
			}
		}
	}

	private void dispatch(CommandSender sender, String[] words) {
		String label = words[1].substring(1);
		Command command = commands.get(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return;
		}
		try {
			command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
		} catch (RuntimeException e) {
			print("! /" + label + " failed: " + e);
		}
	}

	public Player[] getOnlinePlayers() {
		return players.values().stream().filter(Player::isOnline).toArray(Player[]::new);
	}

	/** The online player of that name, in any case, or null. */
	public Player getPlayer(String name) {
		// Only a whole name, in any case, matches here, unlike Bukkit, whose getPlayer also
		// matches an online player by the start of the name.
		Player player = players.get(name.toLowerCase());
		return player != null && player.isOnline() ? player : null;
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Logger getLogger() {
		return logger;
	}

	public int broadcastMessage(String message) {
		Player[] online = getOnlinePlayers();
		for (Player player : online) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
		return online.length;
	}

	public Set<OfflinePlayer> getBannedPlayers() {
		return banned;
	}
}
