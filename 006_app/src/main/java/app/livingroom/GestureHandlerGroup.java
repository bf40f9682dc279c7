package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The gesture handlers a photo view hands its touches to, in the order they were added.
 */
public final class GestureHandlerGroup {
    public final List handlers = new ArrayList();

    public final void add(GestureHandler2 handler) {
        this.handlers.add(handler);
    }
}
