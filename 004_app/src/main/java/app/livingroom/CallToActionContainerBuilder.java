/*
 * Builds a CallToActionContainer by writing every child and flex setting straight into the
 * container field, which must be set before any call. The public chaining setters delegate to the
 * apply methods and return the builder, and addChild unwraps a layout builder to its node. Null
 * children are dropped at both entry points. getYogaNode hands back the container itself, and
 * build narrows the parent's result to BaseComponent.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaWrap;

/** Builds a CallToActionContainer; container must be set before use. */
public final class CallToActionContainerBuilder extends LayoutBuilder {
    public CallToActionContainer container;

    /**
     * attachChild takes this value from a child builder, so nesting one container builder in
     * another adds the inner container as a child.
     */
    @Override
    public final Component getYogaNode() {
        return this.container;
    }

    @Override
    public final LayoutBuilder addChild(LayoutBuilder2 layoutBuilder2) {
        attachChild(layoutBuilder2);
        return this;
    }

    @Override
    public final LayoutBuilder addChildNode(Component component) {
        attachChildNode(component);
        return this;
    }

    @Override
    public final void attachChild(LayoutBuilder2 layoutBuilder2) {
        if (layoutBuilder2 != null) {
            attachChildNode(layoutBuilder2.getYogaNode());
        }
    }

    @Override
    public final void attachChildNode(Component component) {
        if (component != null) {
            this.container.children.add(component);
        }
    }

    @Override
    public final LayoutBuilder setAlignItems(YogaAlign yogaAlign) {
        applyAlignItems(yogaAlign);
        return this;
    }

    @Override
    public final LayoutBuilder setAlignContent(YogaAlign yogaAlign) {
        applyAlignContent(yogaAlign);
        return this;
    }

    @Override
    public final LayoutBuilder setJustifyContent(YogaJustify yogaJustify) {
        applyJustify(yogaJustify);
        return this;
    }

    @Override
    public final LayoutBuilder setWrap(YogaWrap yogaWrap) {
        // Unlike the other setters, this one writes the field itself instead of going through an
        // apply method.
        this.container.wrap = yogaWrap;
        return this;
    }

    @Override
    public final void applyAlignItems(YogaAlign yogaAlign) {
        this.container.alignItems = yogaAlign;
    }

    @Override
    public final void applyAlignContent(YogaAlign yogaAlign) {
        this.container.alignContent = yogaAlign;
    }

    @Override
    public final void applyJustify(YogaJustify yogaJustify) {
        this.container.justifyContent = yogaJustify;
    }

    @Override
    public final BaseComponent build() {
        // The cast throws ClassCastException if the parent's build returns anything other than a
        // BaseComponent.
        return (BaseComponent) super.build();
    }
}
