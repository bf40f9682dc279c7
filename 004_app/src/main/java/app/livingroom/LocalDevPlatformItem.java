package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * The composer's item for the local dev platform sprout of a page: its click (BookingTargetSaver)
 * puts the page's third-party booking into the post. CONTROLLER_KEY names it to the composer's
 * controllers.
 */
public final class LocalDevPlatformItem extends SproutItem {
    public static final Logger3 CONTROLLER_KEY = Logger3.create(LocalDevPlatformItem.class);
    public final ScopeSnapshot scope;
    public final WeakReference<ComposerModelHolder> hostHolder;
    /** The button, built on first use. */
    public SproutTitle buttonModel;

    public LocalDevPlatformItem(InjectorLike injector, ComposerModelHolder host) {
        this.scope = new ScopeSnapshot(3, injector);
        this.hostHolder = new WeakReference<>(host);
    }
}
