package app.livingroom;

import java.lang.ref.WeakReference;

/** The composer's item for the sprout that makes the post's call to action one to book with the page. */
public final class GetBookingsItem extends SproutItem {
    public final ScopeSnapshot scope;
    public final WeakReference<ComposerModelHolder> hostHolder;
    /** Opens the page the sprout leads to. */
    public final SproutPageLauncher pageLauncher;
    /** The button, built on first use. */
    public SproutTitle buttonModel;

    public GetBookingsItem(InjectorLike injector, ComposerModelHolder host, SproutPageLauncher pageLauncher) {
        this.scope = new ScopeSnapshot(3, injector);
        this.hostHolder = new WeakReference<>(host);
        this.pageLauncher = pageLauncher;
    }
}
