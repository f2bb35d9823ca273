/*
 * Checks the ServerSecurity plug-in by typing console lines into a new server through
 * PluginTest.run and searching what it prints. It covers hiding and showing players, warn counts
 * kept in the plug-in's config, freezing a player in place, and refusals for missing rights, wrong
 * argument counts, offline targets and the console. Players exist only once a line names them, so
 * a target that was never typed counts as offline.
 */
package me.galtatra.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.PluginTest;
import org.junit.jupiter.api.Test;

/** Types lines into the stand-in server with the ServerSecurity jar loaded, as a person would. */
class ServerSecurityTest extends PluginTest {
	@Test
	void enableAndDisableAreLogged() throws Exception {
		// Even with no lines, the run enables and then disables the plug-in. Both log lines come
		// through the Minecraft logger handler that Server installs.
		assertHas(run(), "[INFO] Enable Plugin ServerSecurity 1.1", "[INFO] Disable Plugin ServerSecurity 1.1");
	}

	@Test
	void invisibleAndVisibleChangeWhoSeesWhom() throws Exception {
		// Bob must be created first, or alice has nobody to hide from. The "bob" argument then
		// limits the change to him alone.
		String out = run("bob move 1 64 1", "alice op", "alice /invisible", "alice /visible", "alice /invisible bob x",
				"alice /visible bob");
		assertHas(out, "* bob can no longer see alice\n[alice] You are now invisible",
				"* bob can see alice again\n[alice] You are now visible",
				"* bob can no longer see alice\n[alice] You are now for bob insvisible",
				"* bob can see alice again\n[alice] You are now for bob visible");
	}

	@Test
	void visibilityRefusals() throws Exception {
		// The grant names "Serversecurity.*" with exactly this case, because the stub matches
		// permission names literally.
		String out = run("alice move 1 64 1", "bob /invisible", "bob /visible alice", "bob grant Serversecurity.*",
				"bob /visible carl", "bob /invisible alice", "bob /invisible alice x y");
		// No hide may happen at all: not without the right, not for an offline player, and not for
		// a wrong argument count.
		assertFalse(out.contains("can no longer see"), out);
		assertHas(out, "[bob] /invisible [player x]\n[bob] /visible [player]", "[bob] Player is offline",
				"[bob] /invisible [player x]\n[bob] Too many arguments");
	}

	@Test
	void warnCountsAndBansAtSeven() throws Exception {
		String out = run("bob move 1 64 1", "alice op", "alice /warn bob", "alice /warn bob", "alice /warn info bob");
		assertHas(out, "[bob] You was warned: ", "[bob] this is your 1. Warning", "[alice] Amount of warns from bob: 2");
		assertTrue(Files.readString(Path.of("plugins/ServerSecurity/config.yml")).contains("bob: 2"));
		// The count of 2 from the first run is read back from config.yml. Five more warns give 2 +
		// 5 = 7, which bans and kicks bob. His later line is then stopped by the server before any
		// command runs.
		out = run("bob move 1 64 1", "alice op", "alice /warn bob", "alice /warn bob", "alice /warn bob",
				"alice /warn bob", "alice /warn bob", "bob /warn alice");
		assertHas(out, "* bob banned", "* bob kicked: You are banned", "[alice] bob for 7 warns banned!",
				"* bob is banned");
		assertTrue(Files.readString(Path.of("plugins/ServerSecurity/config.yml")).contains("bob: 7"));
	}

	@Test
	void warnRefusals() throws Exception {
		String out = run("alice op", "alice /warn carl", "alice /warn info carl", "alice /warn", "alice /warn a b c");
		assertHas(out, "[alice] carl ist offline.\n[alice] /warn <player> | /warn info <player>\n[alice] carl ist offline.",
				"[alice] /warn <player> | /warn info <player>\n[alice] Too many arguments");
	}

	@Test
	void frozenPlayerCannotMove() throws Exception {
		// A frozen move makes the listener teleport bob back, so Player.move skips its own move.
		// The second freeze lets bob move again.
		String out = run("bob move 1 64 1", "alice op", "alice /freeze carl", "alice /freeze bob", "bob move 5 64 5", "alice /freeze bob",
				"bob move 6 64 6");
		assertHas(out, "* bob game mode ADVENTURE", "[alice] bob is freezed and the gamemode was set to adventure",
				"[bob] You are freezed. If you think that is an error pleas contact the server adminstrator",
				"* bob teleported to world 1 64 1", "* bob moved to world 6 64 6");
		assertFalse(out.contains("moved to world 5 64 5"), out);
	}

	@Test
	void freezeRefusals() throws Exception {
		String out = run("alice move 1 64 1", "bob /freeze alice", "bob grant Serversecurity.command.freeze",
				"bob /freeze", "bob /freeze alice carl", "bob /freeze carl");
		assertHas(out, "[bob] You do not have the permission to perform this command", "[bob] Too few arguments",
				"[bob] too many arguments", "[bob] carl ist offline.");
		assertFalse(out.contains("freezed"), out);
	}

	@Test
	void consoleIsRefused() throws Exception {
		// Each of the four commands checks for a Player first, so none of them reaches its own
		// argument or permission checks.
		String out = run("console /visible", "console /invisible", "console /warn bob", "console /freeze bob");
		// A split limit of -1 keeps the trailing empty piece, so pieces minus one counts the
		// refusals: four refusals give five pieces.
		assertEquals(4, out.split("\\[console\\] This command can only be execute from a Player\n", -1).length - 1, out);
	}
}
