// Stand-in for the Guard Villagers mod's Guard: a crossbow mob of the village's side.
package tallestegg.guardvillagers.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.CrossbowAttackMob;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.level.Level;

public class Guard extends Mob implements CrossbowAttackMob, RangedAttackMob {
    public static final EntityType<Guard> GUARD = EntityType.Builder.m_20704_(Guard::new, MobCategory.MISC).m_20712_("guard");

    public Guard(EntityType<? extends Guard> type, Level level) {
        super(type, level);
    }
}
