package app.livingroom;

import java.lang.ref.WeakReference;

/** The composer's item for the GIF sprout; its click (the GIF picker) is given by the composer. */
public final class GifItem extends SproutItem {
    public final ScopeSnapshot scope;
    public final WeakReference<ComposerModelHolder> hostHolder;
    public ClickAction clickListener;
    /** The button, built on first use. */
    public SproutTitle buttonModel;

    public GifItem(InjectorLike injector, ComposerModelHolder host) {
        this.scope = new ScopeSnapshot(3, injector);
        this.hostHolder = new WeakReference<>(host);
    }
}
