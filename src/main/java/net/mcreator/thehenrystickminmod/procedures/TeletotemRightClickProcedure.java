/*
 * Sets or charges a teletotem on right click. Without m_6144_ it only shows a message. With it, an
 * off-hand Items.f_42417_ charges the given stack. Any other off-hand item instead saves the
 * entity's position and dimension into the stack's tag for the teleport procedures to read.
 */
package net.mcreator.thehenrystickminmod.procedures;

import java.text.DecimalFormat;
import java.util.Random;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class TeletotemRightClickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.m_6144_()) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42417_) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_() > 0) {
					// Charging is gated on the m_21205_ stack's m_41773_ being above 0. One
					// off-hand item is consumed per attempt, whatever m_41629_ returns.
					if (itemstack.m_41629_(-5, new Random(), null)) {
						itemstack.m_41774_(1);
						itemstack.m_41721_(0);
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Fully charged"), (true));
				}
			} else {
				itemstack.m_41784_().m_128347_("PosX", entity.m_20185_());
				itemstack.m_41784_().m_128347_("PosY", entity.m_20186_());
				itemstack.m_41784_().m_128347_("PosZ", entity.m_20189_());
				// Stored as "" + the dimension key, the exact string both teleport procedures
				// compare against.
				itemstack.m_41784_().m_128359_("Dimension", "" + entity.f_19853_.m_46472_());
				// DecimalFormat("##") prints whole numbers with half-even rounding, so 10.6 shows
				// as 11 and 2.5 as 2.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Position set to " + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("PosX")) + " "
							+ new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("PosY")) + " "
							+ new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("PosZ"))), (true));
				// PosSet? is written last; both teleport procedures refuse to teleport until it is
				// true.
				itemstack.m_41784_().m_128379_("PosSet?", true);
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("The buttons are covered with the totem right now"), (true));
		}
	}
}
