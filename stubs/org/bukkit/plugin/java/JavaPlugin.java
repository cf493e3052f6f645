// Stand-in for Bukkit's JavaPlugin: its server, its data folder and its config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private Server server;
	private File dataFolder;
	private FileConfiguration config;

	public void init(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public Server getServer() {
		return server;
	}

	// The bundled config.yml, then the data folder's over it.
	public FileConfiguration getConfig() {
		// This stub merges the bundled keys into one map and lays the saved file over them. Bukkit
		// loads the saved file alone and keeps the bundled file as defaults.
		if (config == null) {
			config = new FileConfiguration();
			File saved = new File(dataFolder, "config.yml");
			try (InputStream bundled = getClass().getResourceAsStream("/config.yml")) {
				config.load(bundled);
				if (saved.exists()) try (InputStream in = new FileInputStream(saved)) {
					config.load(in);
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveDefaultConfig() {
		File saved = new File(dataFolder, "config.yml");
		if (!saved.exists()) try (InputStream bundled = getClass().getResourceAsStream("/config.yml")) {
			dataFolder.mkdirs();
			Files.copy(bundled, saved.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
