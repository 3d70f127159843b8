// Stand-in for a Minecraft server: enables plugins/*.jar, then takes typed lines for one player, Steve, and the console.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

	private final Player player = new Player("Steve");
	private final List<JavaPlugin> plugins = new ArrayList<>();

	/** Run in the server's folder; reads lines until "stop" or the end of input. */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		StandInServer server = new StandInServer();
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, StandInServer.class.getClassLoader()));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			if (!line.trim().isEmpty()) {
				server.handle(line.trim());
			}
		}
		server.stop();
	}

	/** Reads plugin.yml from the loader, creates the main class and enables it. */
	public void load(ClassLoader loader) throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		plugins.add(plugin);
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	/** One typed line; an error in it is printed and the server goes on. */
	public void handle(String line) {
		String[] words = line.split(" +");
		try {
			switch (words[0]) {
			case "perm":
				player.addPermission(words[1]);
				break;
			case "hold":
				int amount = words.length > 2 ? Integer.parseInt(words[2]) : 1;
				player.getInventory().setItemInMainHand(new ItemStack(Material.valueOf(words[1]), amount, (short) 0));
				break;
			case "hand":
				player.sendMessage("main hand: " + player.getInventory().getItemInMainHand());
				break;
			case "click":
				click(Integer.parseInt(words[1]));
				break;
			default:
				CommandSender sender = line.startsWith("/") ? player : Bukkit.getConsoleSender();
				String name = words[0].substring(line.startsWith("/") ? 1 : 0);
				dispatch(sender, name, Arrays.copyOfRange(words, 1, words.length));
			}
		} catch (Exception e) {
			System.out.println("Error in \"" + line + "\": " + e);
		}
	}

	private void dispatch(CommandSender sender, String name, String[] args) {
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(name);
			if (command != null) {
				command.execute(sender, name, args);
				return;
			}
		}
		sender.sendMessage("Unknown command: " + name);
	}

	/** As in the game, an item that no listener keeps in its slot goes onto the cursor. */
	private void click(int slot) throws ReflectiveOperationException {
		Inventory inventory = player.getOpenInventory();
		InventoryClickEvent event = new InventoryClickEvent(player, inventory, slot);
		Bukkit.getPluginManager().callEvent(event);
		if (!event.isCancelled() && event.getCurrentItem() != null) {
			player.sendMessage("cursor: " + event.getCurrentItem());
			inventory.setItem(slot, null);
		}
	}
}
