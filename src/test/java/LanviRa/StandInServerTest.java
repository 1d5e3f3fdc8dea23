package LanviRa;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;

import org.bukkit.Server;
import org.junit.jupiter.api.io.TempDir;

abstract class StandInServerTest {
	@TempDir
	File folder;

	/** Starts the stand-in server with the plug-in of target/classes, types the lines at its console, stops it: the transcript. */
	String run(String... lines) throws Exception {
		ByteArrayOutputStream transcript = new ByteArrayOutputStream();
		// Until stop, the server also takes over System.out, so what the plug-in prints lands in
		// the transcript too.
		Server server = new Server(folder, transcript);
		server.load(new File("target/classes"));
		for (String line : lines) {
			server.console(line);
		}
		server.stop();
		return transcript.toString("UTF-8");
	}

	/** Fails unless each of the lines stands whole in the transcript, in this order. */
	static void assertSays(String transcript, String... lines) {
		int from = 0;
		for (String line : lines) {
			// The "\n" on both sides makes only whole lines match. For example, "[Bob] " does not
			// match the start of "[Bob] Ton chat a été nettoyé.".
			int at = ("\n" + transcript).indexOf("\n" + line + "\n", from);
			assertTrue(at >= 0, "no line \"" + line + "\" after character " + from + " of:\n" + transcript);
			// The next line is searched from just past this one, so lines must appear in order but
			// need not be adjacent.
			from = at + line.length() + 1;
		}
	}

	/** How many lines of the transcript are this line. */
	static long count(String transcript, String line) {
		// Counts whole-line matches only, not substrings.
		return Arrays.stream(transcript.split("\n")).filter(line::equals).count();
	}
}
