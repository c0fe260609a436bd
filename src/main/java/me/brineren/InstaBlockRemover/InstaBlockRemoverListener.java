/*
 * Removes a block instantly, setting it to air, when a player with the instablockremover.admin.use
 * permission left-clicks it while holding a blaze rod in survival mode.
 */
package me.brineren.InstaBlockRemover;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class InstaBlockRemoverListener implements Listener
{
	@EventHandler
	public void onBlockInteract(PlayerInteractEvent ev)
	{
		Player p = ev.getPlayer();
		if (p.hasPermission("instablockremover.admin.use")) {
			if (p.getItemInHand().getType().equals(Material.BLAZE_ROD)) {
				// Only SURVIVAL passes, so creative, adventure and spectator players get no
				// effect.
				if (p.getGameMode() == GameMode.SURVIVAL) {
					if (ev.getAction() == Action.LEFT_CLICK_BLOCK) {
						// The block is changed directly without cancelling the event, so the click
						// still goes on to normal handling.
						ev.getClickedBlock().setType(Material.AIR);
					}
				}
			}
		}
		
	}
}
