// Stand-in for Minecraft (the host, not served by any registry): plain state for what this mod calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/** A player: what it holds, its game mode, its health and the chat lines it was sent. */
public class PlayerEntity extends Entity {
    public final Map<Hand, ItemStack> hands = new EnumMap<>(Hand.class);
    public final List<ITextComponent> chat = new ArrayList<>();
    public boolean creative;
    private float health = 20;

    public PlayerEntity(World world, String name) {
        super(world);
        this.name = name;
    }

    public ItemStack func_184586_b(Hand hand) {
        return hands.getOrDefault(hand, ItemStack.EMPTY);
    }

    public ItemStack func_184614_ca() {
        return func_184586_b(Hand.MAIN_HAND);
    }

    public boolean func_184812_l_() {
        return creative;
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = health;
    }

    /**
     * Takes the full amount, even in creative; Minecraft applies armor and invulnerability first.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        health = Math.max(0, health - amount);
        return true;
    }

    public void sendMessage(ITextComponent message) {
        chat.add(message);
        System.out.println("[chat to " + name + "] " + message.getString());
    }
}
