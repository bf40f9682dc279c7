/*
 * Context-scoped holder of a provider and a StoryUtil, created once per scope through getInstance.
 * Building an instance also calls ChannelFeedPreloader.preload with the scope-aware injector.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ChannelFeedPlaybackHelper {

    public final StoryUtil videoUtils;
    public final APAProviderShape0S0000000 providerFactory;
    /**
     * Scope cache; getInstance obtains it under the class lock and releases it after each lookup,
     * or before rethrowing on failure.
     */
    private static ContextScopedInjection instanceHolder;

    private ChannelFeedPlaybackHelper(InjectorContext injectorContext) {
        this.providerFactory = new APAProviderShape0S0000000(injectorContext, 2167);
        // Runs during construction, so it happens only when getInstance builds a new instance for
        // a scope.
        ChannelFeedPreloader.preload(injectorContext);
        this.videoUtils = StoryUtil.getInstance(injectorContext);
    }

    public static final ChannelFeedPlaybackHelper getInstance(InjectorContext injectorContext) {
        synchronized (ChannelFeedPlaybackHelper.class) {
            ChannelFeedPlaybackHelper channelFeedPlaybackHelper;
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            ContextScopedInjection injection = ChannelFeedPlaybackHelper.instanceHolder;
            try {
                // enter is true only for a scope without a cached instance. The new helper is
                // built with the scope-aware injector, not the caller's context.
                if (injection.enter(injectorContext)) {
                    InjectorContext innercontext = ((InjectorContext) ChannelFeedPlaybackHelper.instanceHolder.getScopeAwareInjector());
                    ChannelFeedPlaybackHelper.instanceHolder.value = new ChannelFeedPlaybackHelper(innercontext);
                }
                injection = ChannelFeedPlaybackHelper.instanceHolder;
                channelFeedPlaybackHelper = (ChannelFeedPlaybackHelper) injection.value;
            } catch (Throwable e) {
                instanceHolder.release();
                throw e;
            }
            injection.release();
            return channelFeedPlaybackHelper;
        }
    }


}
