/*
 * Gathers the services and sizes that contextual item handlers need, built once from an injector
 * context. It creates its own ChevronActions that points back at this object, so the two refer to
 * each other. The maximum width and height come from dimension resources, in pixels.
 */
package app.livingroom;

import android.content.Context;
import android.view.LayoutInflater;

import com.facebook.intent.feed.IFeedIntentBuilder;

public final class ItemDependencies {

    public final Context context;
    public final ChevronActions actions;
    /**
     * False by default; MoreChevronClickListener passes it to the popup content as its
     * admin-responsiveness flag.
     */
    public boolean initialized;
    public final IFeedIntentBuilder intentBuilder;
    public final LayoutInflater inflater;
    public final int maxHeight;
    public final int maxWidth;
    public ScopeSnapshot loaderProvider;

    public final FeatureFlags featureFlags;

    public ItemDependencies(InjectorContext injectorContext, Context context) {
        this.actions = new ChevronActions(this);
        this.loaderProvider = new ScopeSnapshot(1, injectorContext);
        this.inflater = ResourcesProvider.getLayoutInflater(injectorContext);

        this.featureFlags = FeatureFlags.get(injectorContext);
        this.intentBuilder = IntentFactory.create(injectorContext);
        // Not used:
        SecureContextHelperProvider.get(injectorContext);

        this.context = context;
        this.maxWidth = this.context.getResources().getDimensionPixelSize(2132082711);
        this.maxHeight = this.context.getResources().getDimensionPixelSize(2132082712);
    }
}
