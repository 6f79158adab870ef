/*
 * Warns a player, only where m_5776_ is false, when the given teletotem stack's m_41773_ is not 0.
 * TotemTeleporterTeleportProcedure needs that 0 state before it will fire.
 */
package net.mcreator.thehenrystickminmod.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class TeletotemItemIsCraftedsmeltedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_41773_() != 0) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("The Teletotem must be at full durability or else it won't work!"), (false));
		}
	}
}
