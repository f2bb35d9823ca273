/*
 * Checks the BasisFight plug-in end to end. Each test hands typed console lines to PluginTest.run,
 * which starts a new server with the plug-in jar, and then looks for the printed lines in what
 * comes back. The plugins folder is wiped before each test, so bases and config edits last only
 * within one test. A test can carry them across two run calls, since the second run reads the same
 * folder. Each line starts with a player name: "op", "grant" and "move" set up that player, and a
 * word starting with "/" runs a command as them.
 */
package me.galtatra.main;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.PluginTest;
import org.junit.jupiter.api.Test;

/** Types lines into the stand-in server with the BasisFight jar loaded, as a person would. */
class BasisFightTest extends PluginTest {
	/**
	 * Relative to the working folder; it matches the path JavaPlugin.init builds when plugin.yml
	 * names the plug-in BasisFight.
	 */
	static final Path CONFIG = Path.of("plugins/BasisFight/config.yml");

	@Test
	void basesAndEditedConfigSurviveARestart() throws Exception {
		// Op makes hasPermission true for every node. The z of -3.5 prints as block -4, since
		// Location floors it: floor(-3.5) = -4.
		run("alice op", "alice move 10 70 -3.5", "alice /bfsetbase red");
		// Read after the first run ends, so this is what the plug-in saved by the time it was
		// disabled.
		String config = Files.readString(CONFIG);
		for (String line : new String[] { "sword: 267", "helmet: 306", "chestplate: 307", "leggins: 308",
				"boots: 309", "TeamSpawns: 5", "clear: false" }) {
			assertTrue(config.contains(line), config);
		}
		// Changes the sword between runs. The second run builds a new plug-in that must read the
		// base and the item from this file, and "hand 276" proves it did.
		Files.writeString(CONFIG, config.replace("sword: 267", "sword: 276"));
		String out = run("bob /bfjoin red");
		assertHas(out, "* bob teleported to world 10 70 -4", "* bob hand 276", "* bob helmet 306");
		// The edited value must outlast the second run's own save rather than be reset to 267.
		assertTrue(Files.readString(CONFIG).contains("sword: 276"));
	}

	@Test
	void bfShowsHelpOrAdminHelp() throws Exception {
		// Carl holds only the setbase node, yet that is enough for the admin help. "/bf x" shows a
		// stray argument is refused.
		String out = run("bob /bf", "carl grant basisfight.command.setbase", "carl /bf", "carl /bf x");
		assertHas(out, "[bob] ----BasisFight Help----", "[carl] ----BasisFight Help (Admin)----",
				"[carl] /bfremove <base> | You remove a teamspawn", "[carl] You have to write /bf");
		assertFalse(out.contains("[bob] /bfremove"));
	}

	@Test
	void setbaseSetsOrMovesABase() throws Exception {
		// Base names compare without case, so "RED" moves the red base set at spawn to 3 65 7,
		// where bob then lands.
		String out = run("alice grant basisfight.command.add", "alice /bfaddbase red", "alice move 3 65 7",
				"alice /bfsetbase RED", "bob /bfjoin red");
		assertHas(out, "[alice] [BasisFight] The red base was set", "[alice] [BasisFight] The RED base was set",
				"* bob teleported to world 3 65 7");
	}

	@Test
	void setbaseRefusals() throws Exception {
		// The limit of 5 team spawns shows here: a1 to a5 fit and a6 is refused. Removing a1 frees
		// room for a7, and a8 is refused again.
		String out = run("bob /bfsetbase x", "alice op", "alice /bfsetbase abcdefghijklmn", "alice /bfsetbase",
				"alice /bfsetbase a b", "alice /bfsetbase a1", "alice /bfsetbase a2", "alice /bfsetbase a3",
				"alice /bfsetbase a4", "alice /bfsetbase a5", "alice /bfsetbase a6", "alice /bfremove a1",
				"alice /bfsetbase a7", "alice /bfsetbase a8", "alice /bfjoin abcdefghijklmn");
		// Both wrong argument counts make the command answer false, so Command.execute prints the
		// usage twice in a row.
		assertHas(out, "[bob] You do not have the permission to perform this command.",
				"[alice] Teamspawn names must be less than 14 characters long.", "[alice] /bfsetbase <name>\n[alice] /bfsetbase <name>",
				"[alice] [BasisFight] The a5 base was set", "[alice] You have to much Teams\n[alice] [BasisFight]a1 has been removed",
				"[alice] [BasisFight] The a7 base was set", "[alice] Error: The TeamSpawn 'abcdefghijklmn' does not exist.");
		assertFalse(out.contains("The a6 base") || out.contains("The a8 base"), out);
	}

	@Test
	void joinTeleportsAndArmsThePlayer() throws Exception {
		// Bob's join needs no grant, and the reply echoes the name as typed ("RED").
		String out = run("alice op", "alice move 5 64 5", "alice /bfsetbase red", "bob /bfjoin RED", "bob /bfjoin",
				"bob /bfjoin red blue", "bob /bfjoin green");
		assertHas(out, "* bob teleported to world 5 64 5", "* bob game mode ADVENTURE", "* bob chestplate 307",
				"* bob leggings 308", "* bob boots 309", "* bob hand 267", "[bob] [Basisfight] You have the joined the RED Team",
				"[bob] Too few argumments", "[bob] Too many arguments",
				"[bob] Error: The TeamSpawn 'green' does not exist.");
	}

	@Test
	void leaveSendsThePlayerToSpawn() throws Exception {
		String out = run("alice op", "alice move 5 64 5", "alice /bfsetbase red", "bob /bfjoin red", "bob /bfleave",
				"bob /bfleave now");
		// World spawn 0.5 64 0.5 prints as block 0 64 0. The leave notice is broadcast, so it
		// reaches alice and the console as well.
		assertHas(out, "* bob teleported to world 0 64 0", "* bob game mode SURVIVAL", "[bob] You left your Team",
				"[alice] [BasisFight] bob left the fight", "[console] [BasisFight] bob left the fight",
				"[bob] [BasisFight]You have to write: /bfleave");
	}

	@Test
	void removeDeletesABase() throws Exception {
		// The stub's hasPermission matches names exactly, so this grant works only where the
		// plug-in asks for this very node.
		String out = run("alice op", "alice /bfsetbase red", "bob /bfremove red", "bob grant basisfight.*",
				"bob /bfremove blue", "bob /bfremove", "bob /bfremove red", "bob /bfjoin red");
		assertHas(out, "[bob] You do not have the permission to perform this command",
				"[bob] Error: The base 'blue' does not exist.", "[bob] You have to write /bfremove <name>",
				"[bob] [BasisFight]red has been removed", "[bob] Error: The TeamSpawn 'red' does not exist.");
	}

	@Test
	void consoleIsRefused() throws Exception {
		// The console sender is not a Player, so the plug-in refuses it before it looks at the
		// arguments.
		assertHas(run("console /bfjoin red"), "[console] This comamnd can only be execute from a player!");
	}
}
