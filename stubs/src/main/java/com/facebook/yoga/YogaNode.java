// Stand-in for Yoga's YogaNode: a node of the flexbox tree, with its children, the data it carries and the style it is laid out with.
package com.facebook.yoga;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps children, owner, data and a few style fields, and has no layout pass, so nothing here
 * computes sizes or positions. Margin, padding and position are read back as plain floats, NaN
 * when unset, where the library's getters return a YogaValue.
 */
public class YogaNode {
    private final List<YogaNode> children = new ArrayList<>();
    private YogaNode owner;
    private Object data;
    private YogaFlexDirection flexDirection = YogaFlexDirection.COLUMN;
    private YogaAlign alignSelf = YogaAlign.AUTO;
    private YogaPositionType positionType = YogaPositionType.RELATIVE;
    private float flex = Float.NaN;
    private final float[] margin = unset();
    private final float[] padding = unset();
    private final float[] position = unset();

    private static float[] unset() {
        float[] values = new float[YogaEdge.values().length];
        Arrays.fill(values, Float.NaN);
        return values;
    }

    public void addChildAt(YogaNode child, int index) {
        if (child.owner != null) {
            throw new IllegalStateException("Child already has a parent, it must be removed first.");
        }
        this.children.add(index, child);
        child.owner = this;
    }

    public YogaNode removeChildAt(int index) {
        YogaNode child = this.children.remove(index);
        child.owner = null;
        return child;
    }

    public int getChildCount() {
        return this.children.size();
    }

    public YogaNode getChildAt(int index) {
        return this.children.get(index);
    }

    public YogaNode getOwner() {
        return this.owner;
    }

    public Object getData() {
        return this.data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public YogaFlexDirection getFlexDirection() {
        return this.flexDirection;
    }

    public void setFlexDirection(YogaFlexDirection flexDirection) {
        this.flexDirection = flexDirection;
    }

    public YogaAlign getAlignSelf() {
        return this.alignSelf;
    }

    public void setAlignSelf(YogaAlign alignSelf) {
        this.alignSelf = alignSelf;
    }

    public YogaPositionType getPositionType() {
        return this.positionType;
    }

    public void setPositionType(YogaPositionType positionType) {
        this.positionType = positionType;
    }

    public float getFlex() {
        return this.flex;
    }

    public void setFlex(float flex) {
        this.flex = flex;
    }

    public void setMargin(YogaEdge edge, float value) {
        this.margin[edge.ordinal()] = value;
    }

    public float getMargin(YogaEdge edge) {
        return this.margin[edge.ordinal()];
    }

    public void setPadding(YogaEdge edge, float value) {
        this.padding[edge.ordinal()] = value;
    }

    public float getPadding(YogaEdge edge) {
        return this.padding[edge.ordinal()];
    }

    public void setPosition(YogaEdge edge, float value) {
        this.position[edge.ordinal()] = value;
    }

    public float getPosition(YogaEdge edge) {
        return this.position[edge.ordinal()];
    }

    /** A node with this node's style and no children, owner or data. */
    public YogaNode cloneWithoutChildren() {
        YogaNode copy = new YogaNode();
        copy.flexDirection = this.flexDirection;
        copy.alignSelf = this.alignSelf;
        copy.positionType = this.positionType;
        copy.flex = this.flex;
        System.arraycopy(this.margin, 0, copy.margin, 0, this.margin.length);
        System.arraycopy(this.padding, 0, copy.padding, 0, this.padding.length);
        System.arraycopy(this.position, 0, copy.position, 0, this.position.length);
        return copy;
    }
}
