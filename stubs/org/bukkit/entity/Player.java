// Stand-in for Bukkit's Player: place, look, game mode, velocity, health and food. No physics.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Player {
	private Location location;
	private GameMode mode;
	private Vector velocity = new Vector(0, 0, 0);
	private double health = 20;
	private int food = 20;

	public void teleport(Location location) {
		this.location = location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location.clone();
	}

	public GameMode getGameMode() {
		return mode;
	}

	public void setGameMode(GameMode mode) {
		this.mode = mode;
	}

	/**
	 * This stub returns the stored vector itself, so changing it changes the player's velocity.
	 * Bukkit returns a fresh copy.
	 */
	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		if (health < 0) throw new IllegalArgumentException();
		this.health = health;
	}

	public int getFoodLevel() {
		return food;
	}

	public void setFoodLevel(int food) {
		this.food = food;
	}
}
