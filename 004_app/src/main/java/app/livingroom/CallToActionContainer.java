/*
 * Collects child components and optional flex settings, then lays them out through a
 * FlexBoxBuilder from ContainerFactory. create pairs a new builder with a new container and points
 * the builder at it, so the builder's setters write straight into the container's fields. At
 * layout time each setting is applied only when non-null, leaving the factory's default otherwise.
 * The children are attached in insertion order.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaWrap;

import java.util.ArrayList;
import java.util.List;

/**
 * The area a unit's call-to-action buttons stand in: its children in a column, each stretched
 * across the area unless the alignment says otherwise. Built through a CallToActionContainerBuilder.
 */
public final class CallToActionContainer extends BaseComponent {
    /**
     * The builder's attachChildNode adds only non-null components, in call order.
     */
    public final List<Component> children = new ArrayList<>();
    public YogaAlign alignItems;
    public YogaAlign alignContent;
    public YogaJustify justifyContent;
    public YogaWrap wrap;

    public CallToActionContainer() {
        super("CallToActionContainer");
    }

    public static CallToActionContainerBuilder create(ComponentContext c) {
        CallToActionContainerBuilder builder = new CallToActionContainerBuilder();
        CallToActionContainer container = new CallToActionContainer();
        builder.init(c, 0, 0, container);
        builder.container = container;
        return builder;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        FlexBoxBuilder column = ContainerFactory.create(c);
        if (this.alignItems != null) {
            column.applyAlignItems(this.alignItems);
        }
        if (this.alignContent != null) {
            column.applyAlignContent(this.alignContent);
        }
        if (this.justifyContent != null) {
            column.applyJustify(this.justifyContent);
        }
        if (this.wrap != null) {
            column.setWrap(this.wrap);
        }
        for (Component child : this.children) {
            column.attachChildNode(child);
        }
        return column.node;
    }
}
