// Stand-in for Minecraft's UniformInt: a whole number from min to max, both included.
package net.minecraft.util.valueproviders;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public record UniformInt(int min, int max) {
    public int m_214085_(RandomSource random) {
        return Mth.m_216271_(random, min, max);
    }
}
