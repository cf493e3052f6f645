// Stand-in for the Bukkit server and its plugin manager; main, in place of a Minecraft server,
// loads the plug-in that plugin.yml names and hands it the sprint events that stdin asks for.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSprintEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Only public methods, inherited ones included, are found here. Bukkit also registers
		// non-public @EventHandler methods declared on the listener's class.
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class)) handlers.put(m, listener);
		}
	}

	/**
	 * Handlers run in registration order here, and their exceptions reach the caller. Bukkit
	 * orders handlers by priority and logs their exceptions instead.
	 */
	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Map.Entry<Method, Listener> h : handlers.entrySet()) {
			if (h.getKey().getParameterTypes()[0].isInstance(event)) h.getKey().invoke(h.getValue(), event);
		}
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		Server server = new Server();
		plugin.init(server, new File("plugins", (String) yml.get("name")));
		plugin.onEnable();
		World world = new World();
		Player player = new Player();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] a = in.nextLine().trim().split("\\s+");
			if (a[0].equals("block")) {
				world.getBlockAt(at(world, a, 0, 0)).setType(Material.valueOf(a[4]));
			} else if (a[0].equals("player")) {
				player.teleport(at(world, a, Float.parseFloat(a[4]), Float.parseFloat(a[5])));
				player.setGameMode(GameMode.valueOf(a[6]));
			} else if (a[0].equals("sprint")) {
				PlayerToggleSprintEvent e = new PlayerToggleSprintEvent(player);
				server.callEvent(e);
				Vector v = player.getVelocity();
				System.out.println("cancelled " + e.isCancelled() + " velocity " + v.getX() + " " + v.getY() + " " + v.getZ() + " health " + player.getHealth() + " food " + player.getFoodLevel());
			}
		}
	}

	private static Location at(World world, String[] a, float yaw, float pitch) {
		return new Location(world, Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]), yaw, pitch);
	}
}
