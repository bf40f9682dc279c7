package app.livingroom;

import com.facebook.litho.ComponentContext;

/** Starts the pressable action components: a content over a themed background. */
public final class ActionComponentFactory {
    private ActionComponentFactory() {
    }

    public static BackgroundComponentBuilder create(ComponentContext c) {
        return new BackgroundComponentBuilder(c);
    }
}
