// Stand-in for Minecraft's CubeListBuilder: keeps the boxes (origin, then size).
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    final List<float[]> boxes = new ArrayList<>();

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    /**
     * Ignored here; Minecraft maps later boxes from this texture offset.
     */
    public CubeListBuilder m_171514_(int textureU, int textureV) {
        return this;
    }

    public CubeListBuilder m_171481_(float x, float y, float z, float width, float height, float depth) {
        boxes.add(new float[] {x, y, z, width, height, depth});
        return this;
    }
}
