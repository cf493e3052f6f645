// Stand-in for Bukkit's PlayerToggleSprintEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerToggleSprintEvent {
	private final Player player;
	private boolean cancelled;

	/**
	 * Unlike Bukkit's event, this one carries no sprinting flag.
	 */
	public PlayerToggleSprintEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
