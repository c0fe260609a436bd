/*
 * Tests a Bukkit plugin with Mockito mocks instead of a running server: enabling registers its
 * listener and sets the static Instance, enabling and disabling each publish a fixed log message,
 * and the listener clears a clicked block only when every condition holds. A helper builds a
 * mocked player and block, fires a PlayerInteractEvent at a new listener, and returns the block
 * for verification.
 */
package me.brineren.InstaBlockRemover;

import static org.bukkit.GameMode.*;
import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.util.logging.Handler;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.junit.Test;

public class InstaBlockRemoverTest
{
	@Test
	public void enableRegistersListenerAndBothLogLines() {
		Handler log = mock(Handler.class);
		InstaBlockRemover.log.addHandler(log);
		Server server = mock(Server.class);
		PluginManager pm = mock(PluginManager.class);
		when(server.getPluginManager()).thenReturn(pm);
		// CALLS_REAL_METHODS runs the real onEnable and onDisable, while getServer is stubbed
		// below to hand back the mocked server.
		InstaBlockRemover plugin = mock(InstaBlockRemover.class, CALLS_REAL_METHODS);
		doReturn(server).when(plugin).getServer();
		plugin.onEnable();
		verify(pm).registerEvents(any(InstaBlockRemoverListener.class), same(plugin));
		assertSame(plugin, InstaBlockRemover.Instance);
		verify(log).publish(argThat(r -> r.getMessage().equals("[IBR]InstaBlockRemover Has Been Enabled")));
		plugin.onDisable();
		verify(log).publish(argThat(r -> r.getMessage().equals("[IBR]InstaBlockRemover Has Been Disabled")));
	}

	private Block click(boolean permitted, Material item, GameMode mode, Action action) {
		Player p = mock(Player.class);
		Block b = mock(Block.class);
		// Any other permission string returns false from the mock, so the listener sees permission
		// only if it checks exactly this name.
		when(p.hasPermission("instablockremover.admin.use")).thenReturn(permitted);
		when(p.getItemInHand()).thenReturn(new ItemStack(item));
		when(p.getGameMode()).thenReturn(mode);
		new InstaBlockRemoverListener().onBlockInteract(new PlayerInteractEvent(p, action, null, b, BlockFace.UP));
		return b;
	}

	@Test
	public void permittedSurvivalLeftClickWithBlazeRodTurnsBlockToAir() {
		Block b = click(true, BLAZE_ROD, SURVIVAL, LEFT_CLICK_BLOCK);
		verify(b).setType(AIR);
		// Confirms setType(AIR) is the only call the listener makes on the block.
		verifyNoMoreInteractions(b);
	}

	@Test
	public void anyMissingConditionLeavesBlockAlone() {
		verifyNoInteractions(click(false, BLAZE_ROD, SURVIVAL, LEFT_CLICK_BLOCK));
		verifyNoInteractions(click(true, STICK, SURVIVAL, LEFT_CLICK_BLOCK));
		verifyNoInteractions(click(true, BLAZE_ROD, CREATIVE, LEFT_CLICK_BLOCK));
		verifyNoInteractions(click(true, BLAZE_ROD, SURVIVAL, RIGHT_CLICK_BLOCK));
	}
}
