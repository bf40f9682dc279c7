/*
 * Fluent builder for a RowFactory node, the row counterpart of FlexBoxBuilder. Setters copy
 * alignment, justification, wrap and the row flag onto the node, and child calls append components
 * to a list made on first use. Builders passed as children give up their own node, so rows nest by
 * nesting builders. The short-named methods call the same apply and attach methods but return
 * FlexLayoutBuilder instead of LayoutBuilder, so chains keep access to the row-only calls.
 */
package app.livingroom;

import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaWrap;

import java.util.ArrayList;
import com.facebook.litho.Component;

import X.ContainerBuilder;

public final class FlexLayoutBuilder extends LayoutBuilder implements ContainerBuilder {
    public RowFactory node;

    @Override
    public final LayoutBuilder2 asNodeBuilder() {
        return this;
    }

    @Override
    public final Component getYogaNode() {
        return this.node;
    }

    @Override
    public final LayoutBuilder addChild(LayoutBuilder2 layoutBuilder2) {
        attachChild(layoutBuilder2);
        return this;
    }

    public final LayoutBuilder addChildNode(Component component) {
        attachChildNode(component);
        return this;
    }

    /**
     * Overload of addChildNode. childBuilder and attachChildBuilder below are further aliases of
     * the calls that take a builder.
     */
    public final LayoutBuilder addChild(Component component) {
        return addChildNode(component);
    }

    public final LayoutBuilder childBuilder(LayoutBuilder2 layoutBuilder2) {
        return addChild(layoutBuilder2);
    }

    public final void attachChildBuilder(LayoutBuilder2 layoutBuilder2) {
        attachChild(layoutBuilder2);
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
        applyWrap(yogaWrap);
        return this;
    }

    public final void attachChild(LayoutBuilder2 layoutBuilder2) {
        // Null builders are dropped here and null components in attachChildNode, so no null ever
        // enters the children list.
        if (layoutBuilder2 != null) {
            attachChildNode(layoutBuilder2.getYogaNode());
        }
    }

    public final void attachChildNode(Component component) {
        if (component != null) {
            RowFactory rowFactory = this.node;
            // Made lazily, so a row that gets no children keeps children as null.
            if (rowFactory.children == null) {
                rowFactory.children = new ArrayList<>();
            }
            rowFactory.children.add(component);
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

    public final void applyWrap(YogaWrap yogaWrap) {
        this.node.wrap = yogaWrap;
    }

    public final void setFlag(boolean z) {
        this.node.flag = z;
    }

    /** Lays the children out from the end of the row (the row's flag). */
    public final FlexLayoutBuilder A1p(boolean reverse) {
        setFlag(reverse);
        return this;
    }

    /**
     * Chainable form of attachChild; a null child is skipped just as it is there.
     */
    public final FlexLayoutBuilder A1d(LayoutBuilder2 child) {
        attachChild(child);
        return this;
    }

    public final FlexLayoutBuilder A1e(Component child) {
        attachChildNode(child);
        return this;
    }

    public final FlexLayoutBuilder A1f(YogaAlign alignContent) {
        applyAlignContent(alignContent);
        return this;
    }

    public final FlexLayoutBuilder A1g(YogaAlign alignItems) {
        applyAlignItems(alignItems);
        return this;
    }

    public final FlexLayoutBuilder A1h(YogaJustify justifyContent) {
        applyJustify(justifyContent);
        return this;
    }

    public final FlexLayoutBuilder A1i(YogaWrap wrap) {
        applyWrap(wrap);
        return this;
    }
}
