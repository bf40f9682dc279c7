package app.livingroom;

import java.lang.ref.WeakReference;

/** The composer's item for the sprout that plans a get-together of a group. */
public final class GroupMeetUpItem extends SproutItem {
    public final ScopeSnapshot scope;
    public final WeakReference<ComposerModelHolder> hostHolder;
    public ClickAction clickListener;
    /** The button, built on first use. */
    public SproutTitle buttonModel;

    public GroupMeetUpItem(InjectorLike injector, ComposerModelHolder host) {
        this.scope = new ScopeSnapshot(3, injector);
        this.hostHolder = new WeakReference<>(host);
    }
}
