/*
 * Collects the component, the event handler and the property maps for a FilterRow; build throws
 * IllegalStateException if no component was set.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;

public final class FilterRowBuilder extends PropertiesBuilder {
    public Component component;
    public EventHandler cursorReference;

    public final FilterRow build() {
        return new FilterRow(this);
    }

    public final void setComponent(ComponentBuilder layout) {
        this.component = layout.build();
    }
}
