// Stand-in for Minecraft's LivingEntity: health, hands, item use and the hurt rules.
package net.minecraft.world.entity;

import java.util.function.Predicate;

import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private final RandomSource random = new RandomSource();
    private float health = 20;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useTicks;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    public boolean m_21093_(Predicate<ItemStack> test) {
        return test.test(hands[0]) || test.test(hands[1]);
    }

    public void m_6672_(InteractionHand hand) {
        useItem = m_21120_(hand);
        useTicks = 0;
    }

    public boolean m_6117_() {
        return !useItem.isEmpty();
    }

    public ItemStack m_21211_() {
        return useItem;
    }

    public int m_21252_() {
        return useTicks;
    }

    public void m_21253_() {
        if (m_6117_())
            useItem.m_41720_().m_5551_(useItem, m_9236_(), this, 0);
        m_5810_();
    }

    public void m_5810_() {
        useItem = ItemStack.f_41583_;
        useTicks = 0;
    }

    /**
     * Treats any shield in use as blocking, with no facing check or warm-up ticks as in Minecraft.
     */
    public boolean m_21275_(DamageSource source) {
        return useItem.m_41720_() instanceof ShieldItem;
    }

    public RandomSource m_217043_() {
        return random;
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = health;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Refuses any hit while more than 10 cooldown ticks remain; Minecraft lets a bigger hit
        // deal the difference.
        if (!m_6084_() || f_19802_ > 10 || m_21275_(source))
            return false;
        health -= amount;
        f_19802_ = 20;
        return true;
    }

    @Override
    public void tick() {
        if (f_19802_ > 0)
            f_19802_--;
        if (m_6117_())
            useTicks++;
    }
}
