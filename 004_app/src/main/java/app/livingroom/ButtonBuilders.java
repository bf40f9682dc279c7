/*
 * Both static methods return the same ButtonComponent builder, so callers may use either name. The
 * private constructor keeps the class from being instantiated.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

/** Starts button builders. */
public final class ButtonBuilders {
    private ButtonBuilders() {
    }

    public static ButtonComponentBuilder create(ComponentContext c) {
        return ButtonComponent.create(c);
    }

    public static ButtonComponentBuilder getBuilder(ComponentContext c) {
        return ButtonComponent.create(c);
    }
}
