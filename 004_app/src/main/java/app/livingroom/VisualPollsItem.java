package app.livingroom;

import android.content.res.Resources;

import java.lang.ref.WeakReference;

/** The composer's item for the sprout that adds a poll with pictures to the post. */
public final class VisualPollsItem extends SproutItem {
    public final ScopeSnapshot scope;
    public final WeakReference<ComposerModelHolder> hostHolder;
    /** Opens the page the sprout leads to. */
    public final SproutPageLauncher pageLauncher;
    public final Resources resources;
    /** The button, built on first use. */
    public SproutTitle buttonModel;

    public VisualPollsItem(InjectorLike injector, ComposerModelHolder host, SproutPageLauncher pageLauncher) {
        this.scope = new ScopeSnapshot(3, injector);
        this.hostHolder = new WeakReference<>(host);
        this.pageLauncher = pageLauncher;
        this.resources = (Resources) ServiceLocator.get(25855, injector);
    }
}
