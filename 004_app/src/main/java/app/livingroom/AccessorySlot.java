package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** The place at the end of a section header for an optional button; empty while button is null. */
public final class AccessorySlot {
    public final ComponentContext context;
    public Component button;

    public AccessorySlot(ComponentContext context) {
        this.context = context;
    }
}
