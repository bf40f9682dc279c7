/*
 * Fluent builder that fills in a ContainerFactory node. Setters write alignment, justification and
 * wrap straight onto the node, and the child methods append components to a children list made on
 * first use. Methods that take another builder use that builder's node, so a tree is assembled by
 * nesting builders, and getYogaNode hands the finished node back. The node field must be set
 * before any setter or child call, since each one dereferences it.
 */
package app.livingroom;

import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaWrap;

import java.util.ArrayList;
import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;

public final class FlexBoxBuilder extends LayoutBuilder {
    public ContainerFactory node;
    // The node, under the name some callers read it by.
    public ContainerFactory container;

    @Override
    public final LayoutBuilder2 asNodeBuilder() {
        // Returns itself, so the builder serves as its own node builder.
        return this;
    }

    @Override
    public final Component getYogaNode() {
        return this.node;
    }

    @Override
    public final LayoutBuilder addChild(LayoutBuilder2 layoutBuilder2) {
        // Returns this so calls can be chained, as do all the setters here.
        attachChild(layoutBuilder2);
        return this;
    }

    public final LayoutBuilder addChildNode(Component component) {
        attachChildNode(component);
        return this;
    }

    /**
     * Same as addChildNode; the overload lets callers pass either a component or a builder to one
     * name.
     */
    public final LayoutBuilder addChild(Component component) {
        return addChildNode(component);
    }

    public final LayoutBuilder setAlignItems(YogaAlign yogaAlign) {
        applyAlignItems(yogaAlign);
        return this;
    }

    public final LayoutBuilder setAlignContent(YogaAlign yogaAlign) {
        applyAlignContent(yogaAlign);
        return this;
    }

    public final LayoutBuilder setJustifyContent(YogaJustify yogaJustify) {
        applyJustify(yogaJustify);
        return this;
    }

    public final LayoutBuilder setWrap(YogaWrap yogaWrap) {
        // Unlike the other setters, this writes the node directly instead of going through an
        // apply method.
        this.node.wrap = yogaWrap;
        return this;
    }

    public final void attachChild(LayoutBuilder2 layoutBuilder2) {
        // A null builder is ignored rather than adding a null child.
        if (layoutBuilder2 != null) {
            attachChildNode(layoutBuilder2.getYogaNode());
        }
    }

    public final void attachChildNode(Component component) {
        if (component != null) {
            ContainerFactory containerFactory = this.node;
            // The list is made on the first child, so a box that never gets one keeps children
            // null.
            if (containerFactory.children == null) {
                containerFactory.children = new ArrayList<>();
            }
            containerFactory.children.add(component);
        }
    }

    public final void applyAlignItems(YogaAlign yogaAlign) {
        this.node.alignItems = yogaAlign;
    }

    public final void applyAlignContent(YogaAlign yogaAlign) {
        this.node.alignContent = yogaAlign;
    }

    public final void applyJustify(YogaJustify yogaJustify) {
        this.node.justifyContent = yogaJustify;
    }

    /** Told when the box comes onto the screen. */
    public FlexBoxBuilder setEnterHandler(EventHandler enterHandler) {
        Component.A0G(component).visibleHandler(enterHandler);
        return this;
    }

    /** Told when the box leaves the screen. */
    public FlexBoxBuilder setExitHandler(EventHandler exitHandler) {
        Component.A0G(component).invisibleHandler(exitHandler);
        return this;
    }

    /** Told when the box gains or loses focus. */
    public FlexBoxBuilder setFocusHandler(EventHandler focusHandler) {
        Component.A0G(component).focusChangeHandler(focusHandler);
        return this;
    }
}
