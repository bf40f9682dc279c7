/*
 * Holds, once per injector scope, a gatekeeper store, resources and message-button flags. Each
 * flag stays null until a reader fetches it from sessionStore and caches it.
 */
package app.livingroom;

import android.content.res.Resources;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class MessageButtonConfig {
    /**
     * Null until first read; StoryUfiController fills it from sessionStore and reuses the cached
     * value afterwards.
     */
    public Boolean isMessageEnabled;
    /**
     * Filled lazily in the same way, from a different config key.
     */
    public Boolean isMessageShareEnabled;
    public String pendingStoryId;
    public String pendingPostId;
    public final GatekeeperStore sessionStore;
    public final Resources resources;

    private MessageButtonConfig(InjectorContext lp) {
        this.sessionStore = ConfigProvider.get(lp);
        this.resources = ResourcesProvider.getResources(lp);
    }

    // One instance per injector context scope.
    public static final MessageButtonConfig getInstance(InjectorContext lp) {
        MessageButtonConfig messageButtonConfig;
        synchronized (MessageButtonConfig.class) {
            sScopeHolder = ContextScopedInjection.obtain(sScopeHolder);
            try {
                // When enter returns true, a new instance is built with the scope-aware injector;
                // otherwise the stored value is returned as is.
                if (sScopeHolder.enter(lp)) {
                    InjectorContext lp2 = (InjectorContext) sScopeHolder.getScopeAwareInjector();
                    sScopeHolder.value = new MessageButtonConfig(lp2);
                }
                messageButtonConfig = (MessageButtonConfig) sScopeHolder.value;
            } finally {
                // Runs in finally, so the holder is released even if construction throws.
                sScopeHolder.release();
            }
        }
        return messageButtonConfig;
    }

    private static ContextScopedInjection sScopeHolder;
}
