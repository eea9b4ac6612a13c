// Stand-in for Minecraft's PartDefinition: keeps the part tree with its boxes and offsets.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();
    private CubeListBuilder cubes = new CubeListBuilder();
    private PartPose pose = PartPose.m_171419_(0.0F, 0.0F, 0.0F);

    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition();
        child.cubes = cubes;
        child.pose = pose;
        children.put(name, child);
        return child;
    }

    /**
     * Takes no texture size, unlike Minecraft's bake.
     */
    public ModelPart bake() {
        Map<String, ModelPart> parts = new LinkedHashMap<>();
        children.forEach((name, child) -> parts.put(name, child.bake()));
        return new ModelPart(cubes.boxes, pose, parts);
    }
}
