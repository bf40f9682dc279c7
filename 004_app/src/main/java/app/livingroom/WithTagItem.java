package app.livingroom;

import com.facebook.graphql.enums.GraphQLExtensibleSproutsItemType;

import java.lang.ref.WeakReference;

/** The composer's item for the sprout that tags friends in the post. */
public final class WithTagItem extends SproutItem {
    public final ScopeSnapshot scope;
    public final WeakReference<ComposerModelHolder> hostHolder;
    /** Opens the page the sprout leads to. */
    public final SproutPageLauncher pageLauncher;
    /** The button's title; null until set. */
    public String title;
    /** The button, built on first use. */
    public SproutTitle buttonModel;

    public WithTagItem(InjectorLike injector, ComposerModelHolder host, SproutPageLauncher pageLauncher) {
        this.scope = new ScopeSnapshot(3, injector);
        this.hostHolder = new WeakReference<>(host);
        this.pageLauncher = pageLauncher;
    }

    /** Builds the button, which opens the sprout's page. */
    public static SproutTitle createButtonModel(WithTagItem item) {
        SproutTitleBuilder builder = new SproutTitleBuilder();
        builder.title = item.title;
        builder.name = item.getItemType().name();
        builder.itemType = GraphQLExtensibleSproutsItemType.WITH_TAG;
        builder.clickListener = item.pageLauncher::openSproutPage;
        return builder.build();
    }
}
