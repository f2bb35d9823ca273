package org.bukkit;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;

/** Base of the plug-in tests: types lines into a new stand-in server with the plug-in jar loaded. */
public abstract class PluginTest {
	@BeforeEach
	void newServerFolder() throws Exception {
		if (Files.exists(Path.of("plugins"))) {
			try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
	}

	/** Runs the lines until their end, when the plug-in is disabled, and returns what was printed. */
	protected static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server server = new Server(new PrintStream(out, true));
		server.load(System.getProperty("plugin.jar"));
		server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return out.toString();
	}

	protected static void assertHas(String out, String... lines) {
		for (String line : lines) {
			assertTrue(out.contains(line + "\n"), "no '" + line + "' in:\n" + out);
		}
	}
}
