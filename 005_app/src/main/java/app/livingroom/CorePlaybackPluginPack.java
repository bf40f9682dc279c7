/*
 * Builds the core video plugin list for one injector context. The constructor resolves every
 * plugin once. The fallback plugin and the non-playing state provider go through their class's
 * static scope holder, so one instance is shared within a scope. getPlugins builds a new list on
 * each call. Four plugins are each gated by their own switch, read from the config store reached
 * through featureFlags.injector. The session plugin is always added, and the two Dory feed state
 * providers are added as a pair only when the feed is not legacy.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

import java.util.ArrayList;
import java.util.List;

@ContextScoped
public final class CorePlaybackPluginPack implements PluginPack {
  public static ContextScopedInjection scopeHolder;

  private final CoverImagePluginSpec playbackPlugin;
  private final FeatureGate2 featureFlags;
  private final VideoSessionPlugin sessionPlugin;
  private final ResumePlugin resumePlugin;
  private final EventPlugin eventPlugin;
  private final FallbackPlugin fallbackPlugin;
  /**
   * Receives the context-scoped DoryFeedInlineNonPlayingStateProvider resolved in the constructor.
   */
  private final DoryFeedInlineNonPlayingStateProvider playingStatePlugin;
  private final DoryFeedInlinePlayingStateProvider nonPlayingStatePlugin;

  public CorePlaybackPluginPack(InjectorContext injectorContext) {
    sessionPlugin = VideoSessionPlugin.create(injectorContext);
    playbackPlugin = CoverImagePluginSpec.getInstance(injectorContext);
    eventPlugin = EventPlugin.create(injectorContext);
    resumePlugin = ResumePlugin.getInstance(injectorContext);
    featureFlags = FeatureGate2.create(injectorContext);
    // Context-scoped singleton lookup.
    DoryFeedInlineNonPlayingStateProvider nonPlayingStateProvider;
    // Locking on the class object keeps two threads from interleaving their obtain, enter and
    // release calls on the shared static holder.
    synchronized (DoryFeedInlineNonPlayingStateProvider.class) {
      DoryFeedInlineNonPlayingStateProvider.scopeHolder =
          ContextScopedInjection.obtain(DoryFeedInlineNonPlayingStateProvider.scopeHolder);
      try {
        if (DoryFeedInlineNonPlayingStateProvider.scopeHolder.enter(injectorContext)) {
          // The provider is built with the holder's scope-aware injector, not the injectorContext
          // passed to this constructor.
          InjectorContext scopedContext =
              (InjectorContext) DoryFeedInlineNonPlayingStateProvider.scopeHolder.getScopeAwareInjector();
          DoryFeedInlineNonPlayingStateProvider.scopeHolder.value =
              new DoryFeedInlineNonPlayingStateProvider(scopedContext);
        }
        nonPlayingStateProvider =
            (DoryFeedInlineNonPlayingStateProvider)
                DoryFeedInlineNonPlayingStateProvider.scopeHolder.value;
      } finally {
        // This sits in finally, so it runs on every exit from the try and always pairs with the
        // obtain above.
        DoryFeedInlineNonPlayingStateProvider.scopeHolder.release();
      }
    }
    playingStatePlugin = nonPlayingStateProvider;
    // Built fresh for each pack, unlike the scoped provider held in playingStatePlugin.
    nonPlayingStatePlugin = new DoryFeedInlinePlayingStateProvider(injectorContext);
    FallbackPlugin fallback;
    synchronized (FallbackPlugin.class) {
      FallbackPlugin.scopeHolder = ContextScopedInjection.obtain(FallbackPlugin.scopeHolder);
      try {
        if (FallbackPlugin.scopeHolder.enter(injectorContext)) {
          // The scope-aware injector is fetched but not used, because FallbackPlugin's constructor
          // takes no arguments.
          FallbackPlugin.scopeHolder.getScopeAwareInjector();
          FallbackPlugin.scopeHolder.value = new FallbackPlugin();
        }
        fallback = (FallbackPlugin) FallbackPlugin.scopeHolder.value;
      } finally {
        FallbackPlugin.scopeHolder.release();
      }
    }
    fallbackPlugin = fallback;
  }

  @Override
  public final List getPlugins() {
    ArrayList plugins = new ArrayList();
    // Each switch is read again from the config store on every call, so one pack can return
    // different lists over time. Example: with only the first and last switches on and a
    // non-legacy feed, the list is playback, session, playingState, nonPlayingState, fallback.
    if (((ConfigStore) ServiceLocator.getService(0, 41425, featureFlags.injector)).isEnabled(289308997330007L)) {
      plugins.add(playbackPlugin);
    }
    if (((ConfigStore) ServiceLocator.getService(0, 41425, featureFlags.injector)).isEnabled(289308997395544L)) {
      plugins.add(eventPlugin);
    }
    if (((ConfigStore) ServiceLocator.getService(0, 41425, featureFlags.injector)).isEnabled(289308997723228L)) {
      plugins.add(resumePlugin);
    }
    // Added without a condition, so the returned list always holds at least this plugin.
    plugins.add(sessionPlugin);
    // Both Dory feed state providers are added together and in this order, or neither is.
    if (!featureFlags.isLegacyFeed()) {
      plugins.add(playingStatePlugin);
      plugins.add(nonPlayingStatePlugin);
    }
    if (((ConfigStore) ServiceLocator.getService(0, 41425, featureFlags.injector)).isEnabled(289308997592154L)) {
      plugins.add(fallbackPlugin);
    }
    return plugins;
  }

  @Override
  public final String getPackName() {
    return "CorePlaybackPluginPack";
  }

  @Override
  public final boolean supportsPlugins() {
    return true;
  }
}
