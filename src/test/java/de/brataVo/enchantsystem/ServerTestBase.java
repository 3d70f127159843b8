package de.brataVo.enchantsystem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.StandInServer;

/**
 * Starts the plug-in on the stand-in server, in the folder surefire runs in, and types lines as the
 * player or the console.
 */
abstract class ServerTestBase {

	static final File FOLDER = new File("plugins/ExampleDev/EnchantSystem");
	static final String PREFIX = "[Steve] §cEnchantSystem §8>> §7";
	static final String ICON_LORE = " [§r, §7Klicke um das Item, §7zu §cverzaubern, §r]";

	private static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private static StandInServer server;

	/** The plug-in's folder holds only the given files (name, text, name, text, ...) at the start. */
	static String start(String... namesAndTexts) throws Exception {
		FOLDER.mkdirs();
		for (File file : FOLDER.listFiles()) {
			file.delete();
		}
		for (int i = 0; i < namesAndTexts.length; i += 2) {
			Files.write(new File(FOLDER, namesAndTexts[i]).toPath(), namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
		}
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new StandInServer();
		server.load(ServerTestBase.class.getClassLoader());
		return run();
	}

	/** What the lines print, and what was printed since the last call. */
	static String run(String... lines) throws Exception {
		for (String line : lines) {
			if (line.equals("stop")) {
				server.stop();
			} else {
				server.handle(line);
			}
		}
		String printed = out.toString("UTF-8");
		out.reset();
		return printed;
	}

	static String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File(FOLDER, name).toPath()), StandardCharsets.UTF_8);
	}
}
