/*
 * Social-player controller that turns a container state into a story player item and caches that
 * item under the state's logging key. The constructor gets an item cache through two providers in
 * its scope snapshot, then registers a listener that points back to the plugin.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape;

public final class SocialPlayerMainPlugin extends SocialPlayerController {
    public PlayerItem playerItem;
    private ScopeSnapshot serviceHolder;

    public final ItemCache itemCache;

    public SocialPlayerMainPlugin(InjectorContext scopeAwareInjector, Context context) {
        super(context);
        this.serviceHolder = new ScopeSnapshot(3, scopeAwareInjector);
        itemCache = ((APAProviderShape) ServiceLocator.getService(2, 26394, serviceHolder)).createItemCache(((APAProviderShape) ServiceLocator.getService(1, 26980, serviceHolder)).createForPlayer("social_player_main_player"));
        addListener(new MainPluginListener(this));
    }

    /**
     * Returns null without touching the cache when the state has no feed props.
     */
    public static PlayerItem buildPlayerItem(SocialPlayerMainPlugin plugin, ContainerState state) {
        FeedProps feedProps = state.feedProps;
        if (feedProps == null) {
            return null;
        }
        VpvLoggingStoryItem vpvLoggingStoryItem = new VpvLoggingStoryItem((GraphQLStory) feedProps.story, (ErrorReporter) ServiceLocator.getService(0, 16967, plugin.serviceHolder));
        // The cache key is the state's logging context key, not the story id.
        plugin.itemCache.put(state.loggingContext.key, vpvLoggingStoryItem);
        return vpvLoggingStoryItem;
    }
}
