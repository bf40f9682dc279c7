package app.livingroom;

import com.facebook.graphql.enums.GraphQLExtensibleSproutsItemType;

import java.lang.ref.WeakReference;

/** The composer's item for the watch-party (living room) sprout. */
public final class LivingRoomItem extends SproutItem {
    public final ScopeSnapshot scope;
    public final WeakReference<ComposerModelHolder> hostHolder;
    /** Opens the page the sprout leads to. */
    public final SproutPageLauncher pageLauncher;
    /** The kind this item offers: LIVING_ROOM, or LIVING_ROOM_PROFILE on a profile. */
    public final GraphQLExtensibleSproutsItemType livingRoomItemType;
    public ClickAction clickListener;
    /** The button, built on first use. */
    public SproutTitle buttonModel;

    public LivingRoomItem(InjectorLike injector, ComposerModelHolder host, SproutPageLauncher pageLauncher, GraphQLExtensibleSproutsItemType livingRoomItemType) {
        this.scope = new ScopeSnapshot(3, injector);
        this.hostHolder = new WeakReference<>(host);
        this.pageLauncher = pageLauncher;
        this.livingRoomItemType = livingRoomItemType;
    }
}
