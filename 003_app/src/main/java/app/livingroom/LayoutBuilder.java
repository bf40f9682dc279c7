/*
 * Subclasses supply the abstract add, attach, set and apply operations. The concrete methods at
 * the end only forward to them and return what they return, so a chain can mix the long and short
 * names.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaWrap;

/**
 * A builder for a container node: the LayoutBuilder2 props, plus children added in order and
 * how the container lays them out.
 */
public abstract class LayoutBuilder extends LayoutBuilder2 {

    /**
     * The add and set methods return a builder so calls can be chained.
     */
    public abstract LayoutBuilder addChild(LayoutBuilder2 child);

    public abstract LayoutBuilder addChildNode(Component child);

    /**
     * The attach and apply methods do the same kinds of work but return nothing, so they end a
     * chain.
     */
    public abstract void attachChild(LayoutBuilder2 child);

    public abstract void attachChildNode(Component child);

    public abstract LayoutBuilder setAlignItems(YogaAlign alignItems);

    public abstract LayoutBuilder setAlignContent(YogaAlign alignContent);

    public abstract LayoutBuilder setJustifyContent(YogaJustify justifyContent);

    public abstract LayoutBuilder setWrap(YogaWrap wrap);

    public abstract void applyAlignItems(YogaAlign alignItems);

    public abstract void applyAlignContent(YogaAlign alignContent);

    public abstract void applyJustify(YogaJustify justifyContent);

    // The shorter names some callers use for the same calls.

    public LayoutBuilder child(LayoutBuilder2 child) {
        return addChild(child);
    }

    /**
     * Overloads are picked by the argument's static type: a LayoutBuilder2 goes to addChild and a
     * Component to addChildNode.
     */
    public LayoutBuilder child(Component child) {
        return addChildNode(child);
    }

    /**
     * childNode and childComponent are further names for child(Component), all ending in
     * addChildNode.
     */
    public LayoutBuilder childNode(Component child) {
        return addChildNode(child);
    }

    public LayoutBuilder childComponent(Component child) {
        return addChildNode(child);
    }

    public LayoutBuilder alignItems(YogaAlign alignItems) {
        return setAlignItems(alignItems);
    }

    public LayoutBuilder alignContent(YogaAlign alignContent) {
        return setAlignContent(alignContent);
    }

    public LayoutBuilder justifyContent(YogaJustify justifyContent) {
        return setJustifyContent(justifyContent);
    }

    /**
     * Forwards to paddingRes from LayoutBuilder2 with resId as a resource id. Unlike the aliases
     * above, it returns nothing and ends a chain.
     */
    public void setEdgePadding(YogaEdge edge, int resId) {
        paddingRes(edge, resId);
    }
}
