package app.livingroom;

import com.google.common.base.Supplier;

/**
 * The text tool's text blocking button: the host supplier yields the composer whose text overlay
 * the button restyles, and the logger reports each change. Its edits go through the composer's
 * editor under EDITOR_KEY.
 */
public final class TextBlockingController {
    public static final Logger3 EDITOR_KEY = Logger3.forClass(TextBlockingController.class);

    public final ScopeSnapshot injector;
    public final Supplier hostSupplier;
    public final InspirationLogger2 logger;

    public TextBlockingController(InjectorContext injector, Supplier hostSupplier, InspirationLogger2 logger) {
        this.injector = new ScopeSnapshot(2, injector);
        this.hostSupplier = hostSupplier;
        this.logger = logger;
    }
}
