/*
 * Pairs a required Litho component with an optional cursor event handler, on top of the property
 * maps from ComponentProperties; instances come from FilterRowBuilder.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;

public final class FilterRow extends ComponentProperties {
    public final Component component;
    public final EventHandler cursorAction;

    public FilterRow(FilterRowBuilder builder) {
        super(builder);
        this.component = builder.component;
        // A missing component fails construction, so every FilterRow has a non-null component that
        // getComponent and getName can rely on.
        if (this.component == null) {
            throw new IllegalStateException("Component must be provided.");
        } else {
            this.cursorAction = builder.cursorReference;
        }
    }

    public static FilterRowBuilder newBuilder() {
        return new FilterRowBuilder();
    }

    /**
     * EmptyContainerComponent satisfies the required component, so this build never throws.
     */
    public static PropertiesSource newEmptyBuilder() {
        FilterRowBuilder builder = newBuilder();
        builder.component = new EmptyContainerComponent();
        return builder.build();
    }

    public final String getName() {
        return this.component.getSimpleName();
    }
}
