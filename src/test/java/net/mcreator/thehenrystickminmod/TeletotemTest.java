/*
 * Drives the Teletotem item through console actions and checks the printed events, the hand stacks
 * and their tags. A sneaking use stores a position and dimension, or recharges from gold ingots
 * held in the off hand. Crafting warns when the totem is damaged. A lethal hit on a ready totem
 * teleports the player back, cancels the hurt and turns the totem into a Teleporter that keeps the
 * saved position. Each test passes action lines to run and then reads the player's state.
 */
package net.mcreator.thehenrystickminmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.thehenrystickminmod.init.TheHenryStickminModModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class TeletotemTest extends HostTest {
	/**
	 * String form of the overworld's dimension key, as the totem stores it under Dimension.
	 */
	private static final String OVERWORLD = "ResourceKey[minecraft:dimension / minecraft:overworld]";

	@Test
	void useWithoutSneakingOnlySaysTheButtonsAreCovered() {
		assertPrinted(run("give teletotem", "use"), "[action bar] The buttons are covered with the totem right now");
		assertFalse(mainTag().m_128471_("PosSet?"));
	}

	@Test
	void sneakingUseStoresThePositionAndDimension() {
		// The message rounds the stored coordinates, so 12.7 shows as 13 and -5.4 as -5, while the
		// tag keeps the exact doubles checked below.
		assertPrinted(run("give teletotem", "sneak on", "move 12.7 70 -5.4", "use"), "[action bar] Position set to 13 70 -5");
		CompoundTag tag = mainTag();
		assertEquals(List.of(12.7, 70.0, -5.4), List.of(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ")));
		assertEquals(OVERWORLD, tag.m_128461_("Dimension"));
		assertTrue(tag.m_128471_("PosSet?"));
	}

	@Test
	void aGoldIngotInTheOffHandRechargesByFiveUntilFullyCharged() {
		// Damage 7 with three ingots: each sneaking use eats one ingot and lowers damage by five
		// without going below zero. So 7 becomes 2 with 2 ingots left, then 2 becomes 0 with 1
		// left, and the third use only reports full charge and keeps the last ingot.
		run("give teletotem damage=7", "give gold_ingot 3 off", "sneak on", "use");
		assertEquals(List.of(2, 2), List.of(mainHand().m_41773_(), player().m_21206_().getCount()));
		run("use");
		assertEquals(List.of(0, 1), List.of(mainHand().m_41773_(), player().m_21206_().getCount()));
		assertPrinted(run("use"), "[action bar] Fully charged");
		assertEquals(1, player().m_21206_().getCount());
	}

	@Test
	void anotherOffHandItemSetsThePositionInsteadOfRecharging() {
		// An off-hand item other than a gold ingot falls through to setting the position, so the
		// damage stays at 7.
		assertPrinted(run("give teletotem damage=7", "give henrys_face off", "sneak on", "use"), "Position set to");
		assertEquals(7, mainHand().m_41773_());
	}

	@Test
	void aCraftedTeletotemWarnsOnlyWhenDamaged() {
		// craft runs the item's crafted hook, which prints the warning only for a damaged stack.
		assertPrinted(run("craft teletotem damage=3"), "[chat] The Teletotem must be at full durability or else it won't work!");
		assertFalse(run("craft teletotem").contains("full durability"));
	}

	@Test
	void aLethalHitWithTheTotemInTheMainHandTeleportsAndLeavesATeleporter() {
		// The position is saved at 10 70 -5 and the player then moves away, so the teleport back
		// shows up. A hurt of 25 exceeds the health.
		String printed = run("give teletotem", "sneak on", "move 10 70 -5", "use", "move 0 64 0", "hurt 25");
		assertPrinted(printed, "[teleport] to 10.0 70.0 -5.0", "[sound] the_henry_stickmin_mod:teleporter_final_beep at 0 64 0 (neutral)", "[hurt] the hurt was cancelled; health 1.0",
				"[advancement] Dev has made the advancement [Teletotem Used]", "main hand: 1 Teletotem -> 1 Teleporter");
		assertFalse(printed.contains("[warning]"), printed);
		assertEquals(1, player().m_21223_());
		assertEquals(List.of("minecraft:regeneration", "minecraft:fire_resistance", "minecraft:absorption"),
				player().getActiveEffects().stream().map(e -> e.getEffect().toString()).toList());
		// The main-hand totem is the one replaced, since the off hand is empty.
		assertLeftTeleporter(mainHand());
	}

	@Test
	void aTotemInTheOffHandSavesToo() {
		run("give teletotem off", "sneak on", "move 10 70 -5", "use off", "move 0 64 0", "hurt 25");
		assertEquals(10, player().m_20185_());
		assertLeftTeleporter(player().m_21206_());
	}

	@Test
	void withATotemInEachHandOnlyTheMainHandsIsUsed() {
		// Both totems get the same saved spot, but only the main-hand one is spent.
		run("give teletotem off", "give teletotem", "sneak on", "move 10 70 -5", "use", "use off", "hurt 25");
		assertEquals(TheHenryStickminModModItems.TELEPORTER.get(), mainHand().m_41720_());
		assertEquals(TheHenryStickminModModItems.TELETOTEM.get(), player().m_21206_().m_41720_());
	}

	@Test
	void whenOnlyTheOffHandsTotemCanSaveTheOffHandIsReplaced() {
		// The damaged main-hand totem cannot save (see the out-of-energy case below), so the
		// off-hand one is spent, and the main-hand one stays a Teletotem with damage 3.
		run("give teletotem damage=3", "give teletotem off", "sneak on", "move 10 70 -5", "use", "use off", "move 0 64 0", "hurt 25");
		assertLeftTeleporter(player().m_21206_());
		assertEquals(List.of(TheHenryStickminModModItems.TELETOTEM.get(), 3), List.of(mainHand().m_41720_(), mainHand().m_41773_()));
	}

	/**
	 * Each caller saved 10 70 -5 in the overworld. The Teleporter left behind has damage 15 and
	 * carries that position, with TPOthers? off.
	 */
	private static void assertLeftTeleporter(ItemStack stack) {
		assertEquals(TheHenryStickminModModItems.TELEPORTER.get(), stack.m_41720_());
		assertEquals(15, stack.m_41773_());
		CompoundTag tag = stack.m_41784_();
		assertEquals(List.of(true, false, OVERWORLD, 10.0, 70.0, -5.0),
				List.of(tag.m_128471_("PosSet?"), tag.m_128471_("TPOthers?"), tag.m_128461_("Dimension"), tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ")));
	}

	@Test
	void aTotemThatCantSaveSaysWhyAndThePlayerDies() {
		// Three ways a lethal hit is not stopped: no saved position, any damage at all (even 1
		// counts as out of energy), and a dimension other than the saved one.
		assertPrinted(run("give teletotem", "hurt 25"), "[action bar] Set a position first", "[death] Dev died");
		assertPrinted(run("give teletotem damage=1", "sneak on", "use", "hurt 25"), "[action bar] This teleporter is out of energy", "[death] Dev died");
		assertPrinted(run("give teletotem", "sneak on", "use", "dimension the_nether", "hurt 25"), "[action bar] You are not in the proper dimension", "[death] Dev died");
	}

	@Test
	void onlyAHitOfAtLeastTheHealthTriggersTheTotem() {
		// Health starts at 20 here. A hurt of 19 leaves 1 and is not lethal, so the totem stays.
		// The hurt of 1 that follows equals the remaining health and triggers it.
		String printed = run("give teletotem", "sneak on", "use", "move 5 64 5", "hurt 19");
		assertFalse(printed.contains("[teleport]"), printed);
		assertEquals(TheHenryStickminModModItems.TELETOTEM.get(), mainHand().m_41720_());
		// The saved position is where the player stood at the use, before the move to 5 64 5,
		// hence 0.5 64.0 0.5.
		assertPrinted(run("hurt 1"), "[teleport] to 0.5 64.0 0.5", "[hurt] the hurt was cancelled; health 1.0");
	}
}
