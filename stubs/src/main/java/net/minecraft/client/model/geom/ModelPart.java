// Stand-in for Minecraft's ModelPart: a tree of named parts; render sends the corners of
// each box, in blocks, to the buffer (no faces, texture mapping or pose stack).
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
    private final List<float[]> boxes;
    private final PartPose pose;
    private final Map<String, ModelPart> children;

    public ModelPart(List<float[]> boxes, PartPose pose, Map<String, ModelPart> children) {
        this.boxes = boxes;
        this.pose = pose;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart part = children.get(name);
        if (part == null)
            throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    /**
     * Children add only their own offset, not their parent's, whereas Minecraft carries a parent's
     * pose down to its children.
     */
    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        for (float[] box : boxes)
            for (int corner = 0; corner < 8; corner++)
                buffer.m_5954_((pose.x() + box[0] + ((corner & 1) == 0 ? 0 : box[3])) / 16.0F, (pose.y() + box[1] + ((corner & 2) == 0 ? 0 : box[4])) / 16.0F,
                        (pose.z() + box[2] + ((corner & 4) == 0 ? 0 : box[5])) / 16.0F, red, green, blue, alpha, 0.0F, 0.0F, packedOverlay, packedLight, 0.0F, 0.0F, 0.0F);
        children.values().forEach(child -> child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
    }
}
