package app.livingroom;

import com.facebook.graphql.enums.GraphQLExtensibleSproutsItemType;

import java.lang.ref.WeakReference;

/** The composer's item for the sprout that tags a sponsor of a branded post. */
public final class SponsorTagItem extends SproutItem {
    public final ScopeSnapshot scope;
    public final WeakReference<ComposerModelHolder> hostHolder;
    /** Opens the page the sprout leads to. */
    public final SproutPageLauncher pageLauncher;
    /** The button's title; null until set. */
    public String title;
    /** The button, built on first use. */
    public SproutTitle buttonModel;

    public SponsorTagItem(InjectorLike injector, ComposerModelHolder host, SproutPageLauncher pageLauncher) {
        this.scope = new ScopeSnapshot(3, injector);
        this.hostHolder = new WeakReference<>(host);
        this.pageLauncher = pageLauncher;
    }

    /** Builds the button, which opens the sprout's page, and keeps it on the item. */
    public static void initButtonModel(SponsorTagItem item) {
        SproutTitleBuilder builder = new SproutTitleBuilder();
        builder.title = item.title;
        builder.name = item.getItemType().name();
        builder.itemType = GraphQLExtensibleSproutsItemType.SPONSOR_TAG;
        builder.clickListener = item.pageLauncher::openSproutPage;
        item.buttonModel = builder.build();
    }
}
