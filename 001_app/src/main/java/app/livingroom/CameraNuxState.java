package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * The camera's NUX as the composer model keeps it: whether the capture NUX was dismissed, and the
 * nuxes that were shown, by their ids. The model reaches its flags through
 * getNuxConfig().getNuxFlags(); one object serves all three steps.
 */
public final class CameraNuxState {
    public final boolean nuxDismissed;
    public final ImmutableMap seenNuxes;

    public CameraNuxState(boolean nuxDismissed) {
        this(nuxDismissed, ImmutableMap.of());
    }

    public CameraNuxState(boolean nuxDismissed, ImmutableMap seenNuxes) {
        this.nuxDismissed = nuxDismissed;
        this.seenNuxes = seenNuxes;
    }

    public final CameraNuxState getNuxConfig() {
        return this;
    }

    public final CameraNuxState getNuxFlags() {
        return this;
    }
}
