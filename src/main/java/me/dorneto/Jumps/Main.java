/*
 * Turns a sprint toggle into a wall-jump launch for any player not in creative mode. The plugin
 * registers itself as a listener, and four handlers all react to the same sprint-toggle event.
 * Each handler cancels the toggle, then checks one of the four horizontal neighbours at the
 * player's feet: west, east, north or south. If that neighbour matches one of five configured
 * material names, the player is launched and pays the configured health and hunger costs. All
 * values are read from the config on every event, so changes to the loaded config apply without
 * re-registering anything.
 */
package me.dorneto.Jumps;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSprintEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class Main extends JavaPlugin implements Listener{
	
	@Override
	public void onEnable() {
		// Registering is needed for the four sprint handlers to receive events at all.
		getServer().getPluginManager().registerEvents(this, this);
		getConfig().options().copyDefaults();
		// Writes the bundled config.yml to the plugin folder only when none exists yet, so a
		// server's edited values are kept.
		saveDefaultConfig();
	}
	
	/**
	 * Checks the block one unit toward negative X. All four handlers run on every toggle, so a
	 * player touching two matching blocks is charged twice, and the later setVelocity call
	 * replaces the earlier one.
	 */
	@EventHandler
	public void onPlayerDoubleJumpx(PlayerToggleSprintEvent e) {
		Player p = e.getPlayer();
		if(p.getGameMode() != GameMode.CREATIVE) {
			// The event is cancelled before any block test, so every sprint toggle outside
			// creative is suppressed, even when no launch follows.
			e.setCancelled(true);
			Block b = p.getWorld().getBlockAt(p.getLocation().subtract(1,0,0));
		      // Air is rejected first, so the five config lookups are skipped for empty space.
		      if (!b.getType().equals(Material.AIR)) {
		    	  String UsedBlock = getConfig().getString("UsedMaterial");
		    	  String UsedBlock2 = getConfig().getString("UsedMaterial2");
		    	  String UsedBlock3 = getConfig().getString("UsedMaterial3");
		    	  String UsedBlock4 = getConfig().getString("UsedMaterial4");
		    	  String UsedBlock5 = getConfig().getString("UsedMaterial5");
		    	  Integer DC = getConfig().getInt("DamageChallenge");
		    	  Integer SC = getConfig().getInt("SaturationLossChallenge");
		    	  // Material.getMaterial returns null for a name that matches no material, and
		    	  // null never equals a block type, so a misspelled entry simply never matches.
		    	  if (b.getType() == Material.getMaterial(UsedBlock) || b.getType() == Material.getMaterial(UsedBlock2) || b.getType() == Material.getMaterial(UsedBlock3) || b.getType() == Material.getMaterial(UsedBlock4) || b.getType() == Material.getMaterial(UsedBlock5)) {
		    		  Double multiply = getConfig().getDouble("multiply");
		    		  Double setY = getConfig().getDouble("setY");
		    		  Double setX = getConfig().getDouble("setXpositive");
		    		  // Y and X are overwritten after scaling, so multiply affects only the Z
		    		  // component. For example, direction (0.6, 0.2, 0.77) times 2 gives (1.2,
		    		  // 0.4, 1.54), and with setXpositive 1.5 and setY 0.5 the result is (1.5,
		    		  // 0.5, 1.54).
		    		  Vector v = p.getLocation().getDirection().multiply(multiply).setX(setX).setY(setY);
		    		  p.setVelocity(v);
		    		  // With 3 health and a DamageChallenge of 5, this computes max(0, -2), so
		    		  // health is set to 0 instead of a negative value.
		    		  p.setHealth(Math.max(0, p.getHealth() - DC));
		    		  // Unlike health, the food level is not floored here.
		    		  p.setFoodLevel(p.getFoodLevel() - SC);
		    	  }
		      }
			
		}
		

	}
	
	/**
	 * This is the same launch as the negative-X handler, but it checks the block toward positive X
	 * and uses setXnegative.
	 */
	@EventHandler
	public void onPlayerDoubleJumpmx(PlayerToggleSprintEvent e) {
		Player p = e.getPlayer();
		if(p.getGameMode() != GameMode.CREATIVE) {
			e.setCancelled(true);
			Block b = p.getWorld().getBlockAt(p.getLocation().subtract(-1,0,0));
		      if (!b.getType().equals(Material.AIR)) {
		    	  String UsedBlock = getConfig().getString("UsedMaterial");
		    	  String UsedBlock2 = getConfig().getString("UsedMaterial2");
		    	  String UsedBlock3 = getConfig().getString("UsedMaterial3");
		    	  String UsedBlock4 = getConfig().getString("UsedMaterial4");
		    	  String UsedBlock5 = getConfig().getString("UsedMaterial5");
		    	  Integer DC = getConfig().getInt("DamageChallenge");
		    	  Integer SC = getConfig().getInt("SaturationLossChallenge");
		    	  if (b.getType() == Material.getMaterial(UsedBlock) || b.getType() == Material.getMaterial(UsedBlock2) || b.getType() == Material.getMaterial(UsedBlock3) || b.getType() == Material.getMaterial(UsedBlock4) || b.getType() == Material.getMaterial(UsedBlock5)) {
		    		  Double multiply = getConfig().getDouble("multiply");
		    		  Double setY = getConfig().getDouble("setY");
		    		  Double setX2 = getConfig().getDouble("setXnegative");
		    		  Vector v2 = p.getLocation().getDirection().multiply(multiply).setX(setX2).setY(setY);
		    		  p.setVelocity(v2);
		    		  p.setHealth(Math.max(0, p.getHealth() - DC));
		    		  p.setFoodLevel(p.getFoodLevel() - SC);
		    	  }
		      }
			
		}
		

	}
	
	
	@EventHandler
	public void onPlayerDoubleJumpz(PlayerToggleSprintEvent e) {
		Player p = e.getPlayer();
		if(p.getGameMode() != GameMode.CREATIVE) {
			e.setCancelled(true);
			Block b = p.getWorld().getBlockAt(p.getLocation().subtract(0,0,1));
		      if (!b.getType().equals(Material.AIR)) {
		    	  String UsedBlock = getConfig().getString("UsedMaterial");
		    	  String UsedBlock2 = getConfig().getString("UsedMaterial2");
		    	  String UsedBlock3 = getConfig().getString("UsedMaterial3");
		    	  String UsedBlock4 = getConfig().getString("UsedMaterial4");
		    	  String UsedBlock5 = getConfig().getString("UsedMaterial5");
		    	  Integer DC = getConfig().getInt("DamageChallenge");
		    	  Integer SC = getConfig().getInt("SaturationLossChallenge");
		    	  if (b.getType() == Material.getMaterial(UsedBlock) || b.getType() == Material.getMaterial(UsedBlock2) || b.getType() == Material.getMaterial(UsedBlock3) || b.getType() == Material.getMaterial(UsedBlock4) || b.getType() == Material.getMaterial(UsedBlock5)) {
		    		  Double multiply = getConfig().getDouble("multiply");
		    		  Double setY = getConfig().getDouble("setY");
		    		  Double setZ = getConfig().getDouble("setZpositive");
		    		  // Z and Y are fixed by the config, while X keeps the player's facing times
		    		  // multiply.
		    		  Vector v3 = p.getLocation().getDirection().multiply(multiply).setZ(setZ).setY(setY);
		    		  p.setVelocity(v3);
		    		  p.setHealth(Math.max(0, p.getHealth() - DC));
		    		  p.setFoodLevel(p.getFoodLevel() - SC);
		    	  }
		      }
			
		}
		

	}
	
	@EventHandler
	public void onPlayerDoubleJumpmz(PlayerToggleSprintEvent e) {
		Player p = e.getPlayer();
		if(p.getGameMode() != GameMode.CREATIVE) {
			e.setCancelled(true);
			Block b = p.getWorld().getBlockAt(p.getLocation().subtract(0,0,-1));
		      if (!b.getType().equals(Material.AIR)) {
		    	  String UsedBlock = getConfig().getString("UsedMaterial");
		    	  String UsedBlock2 = getConfig().getString("UsedMaterial2");
		    	  String UsedBlock3 = getConfig().getString("UsedMaterial3");
		    	  String UsedBlock4 = getConfig().getString("UsedMaterial4");
		    	  String UsedBlock5 = getConfig().getString("UsedMaterial5");
		    	  Integer DC = getConfig().getInt("DamageChallenge");
		    	  Integer SC = getConfig().getInt("SaturationLossChallenge");
		    	  if (b.getType() == Material.getMaterial(UsedBlock) || b.getType() == Material.getMaterial(UsedBlock2) || b.getType() == Material.getMaterial(UsedBlock3) || b.getType() == Material.getMaterial(UsedBlock4) || b.getType() == Material.getMaterial(UsedBlock5)) {
		    		  Double multiply = getConfig().getDouble("multiply");
		    		  Double setY = getConfig().getDouble("setY");
		    		  Double setZ2 = getConfig().getDouble("setZnegative");
		    		  Vector v4 = p.getLocation().getDirection().multiply(multiply).setZ(setZ2).setY(setY);
		    		  p.setVelocity(v4);
		    		  p.setHealth(Math.max(0, p.getHealth() - DC));
		    		  p.setFoodLevel(p.getFoodLevel() - SC);
		    	  }
		      }
			
		}
		

	}
  
	

}
