/*
 * Tests the Main plug-in against the Bukkit stubs. Each case enables a fresh plug-in with a
 * temporary data folder, then fires a sprint event for a player standing beside a single block. It
 * then checks whether the event was cancelled, the player's velocity, and the health and food that
 * must match it. Calling enable again replaces the shared server field, so later sprint calls only
 * reach the newest plug-in's listeners.
 */
package me.dorneto.Jumps;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerToggleSprintEvent;
import org.bukkit.util.Vector;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	private Server server;

	/**
	 * Each call builds a new Server, so listeners from an earlier enable get no events. The data
	 * folder is kept, which lets a test edit config.yml between calls.
	 */
	private void enable() {
		server = new Server();
		Main main = new Main();
		main.init(server, dir.getRoot());
		main.onEnable();
	}

	// A player at 10.5 64 10.5 looking toward +z, with a block at 10+dx 64 10+dz.
	private PlayerToggleSprintEvent sprint(int dx, int dz, Material type, GameMode mode) throws Exception {
		World world = new World();
		world.getBlockAt(new Location(world, 10 + dx, 64, 10 + dz, 0, 0)).setType(type);
		Player p = new Player();
		p.teleport(new Location(world, 10.5, 64, 10.5, 0, 0));
		p.setGameMode(mode);
		PlayerToggleSprintEvent e = new PlayerToggleSprintEvent(p);
		server.callEvent(e);
		return e;
	}

	/**
	 * Velocity is compared per axis within 1e-9 and health exactly, and food must equal health cut
	 * to an int, so 18 health needs 18 food.
	 */
	private void assertPlayer(PlayerToggleSprintEvent e, double x, double y, double z, double health) {
		Player p = e.getPlayer();
		Vector v = p.getVelocity();
		assertArrayEquals(new double[] {x, y, z}, new double[] {v.getX(), v.getY(), v.getZ()}, 1e-9);
		assertEquals(health, p.getHealth(), 0);
		assertEquals((int) health, p.getFoodLevel());
	}

	@Test
	public void loadingWritesConfigOnlyWhenNoneIsThere() throws Exception {
		File config = new File(dir.getRoot(), "config.yml");
		enable();
		assertTrue(config.exists());
		Files.writeString(config.toPath(), "setY: 3\n");
		enable();
		assertEquals("setY: 3\n", Files.readString(config.toPath()));
		// The saved file sets the upward part to 3, while the sideways push and the 2-health cost
		// stay as in the default case.
		assertPlayer(sprint(-1, 0, Material.STONE, GameMode.SURVIVAL), 1, 3, 1, 18);
	}

	@Test
	public void wallJumpThrowsAwayFromEachSide() throws Exception {
		enable();
		// Blocks at x-1, x+1, z-1 and z+1 in turn. x is pushed away from a side block, and z stays
		// 1 unless the block is straight ahead at z+1, which flips it to -1. Each jump costs 2
		// health.
		assertPlayer(sprint(-1, 0, Material.STONE, GameMode.SURVIVAL), 1, 0.5, 1, 18);
		assertPlayer(sprint(1, 0, Material.STONE, GameMode.SURVIVAL), -1, 0.5, 1, 18);
		assertPlayer(sprint(0, -1, Material.STONE, GameMode.SURVIVAL), 0, 0.5, 1, 18);
		assertPlayer(sprint(0, 1, Material.STONE, GameMode.SURVIVAL), 0, 0.5, -1, 18);
		PlayerToggleSprintEvent e = sprint(-1, 0, Material.STONE, GameMode.SURVIVAL);
		// Ten more jumps from 18 health would reach -2, yet health must end at exactly 0. The
		// Player stub also throws on negative health, so the plug-in has to stop at zero.
		for (int i = 0; i < 10; i++) server.callEvent(e);
		assertEquals(0, e.getPlayer().getHealth(), 0);
	}

	@Test
	public void sprintIsLockedOutsideCreativeOnly() throws Exception {
		enable();
		// A block three away on both axes is not adjacent, so a survival sprint is cancelled with
		// no jump and full health.
		PlayerToggleSprintEvent e = sprint(3, 3, Material.STONE, GameMode.SURVIVAL);
		assertTrue(e.isCancelled());
		assertPlayer(e, 0, 0, 0, 20);
		// In creative, even beside stone, the event is left uncancelled and velocity and health
		// stay unchanged.
		e = sprint(-1, 0, Material.STONE, GameMode.CREATIVE);
		assertFalse(e.isCancelled());
		assertPlayer(e, 0, 0, 0, 20);
	}

	@Test
	public void unlistedOrUnknownMaterialGivesNoJump() throws Exception {
		enable();
		assertPlayer(sprint(-1, 0, Material.GLASS, GameMode.SURVIVAL), 0, 0, 0, 20);
		// The saved key is read over the bundled config, so a name with no matching Material turns
		// off jumps even for stone.
		Files.writeString(new File(dir.getRoot(), "config.yml").toPath(), "UsedMaterial: NO_SUCH_BLOCK\n");
		enable();
		assertPlayer(sprint(-1, 0, Material.STONE, GameMode.SURVIVAL), 0, 0, 0, 20);
	}
}
