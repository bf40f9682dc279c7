/*
 * Assembles the main video plugin list for one injector context. The constructor resolves each
 * plugin once. The autoplay-state, subtitle and state-sync plugins come through their class's
 * static scope holder, and the rest come from factories or direct construction. It also keeps
 * VideoFeatureFlags and a scope snapshot for later lookups. getPlugins builds a new list on each
 * call: cover image and event plugins first, then flag-gated plugins, with session and prefetch
 * always included. Preview and sound-wave providers are added last, only when the settings service
 * is enabled or reports a nonzero level.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

import java.util.ArrayList;
import java.util.List;

@ContextScoped
public final class GrootCorePluginPack implements PluginPack {
  public static ContextScopedInjection scopeHolder;

  private final CoverImagePluginSpec playbackPlugin;
  private final EventPlugin eventPlugin;
  private final AutoplayStatePlugin autoplayPlugin;
  private final ResumePlugin resumePlugin;
  private final NetworkPlugin networkPlugin;
  private final VideoSessionPlugin sessionPlugin;
  private final PrefetchPlugin prefetchPlugin;
  private final VolumePlugin volumePlugin;
  /**
   * Holds the context-scoped InlineSubtitlePluginProvider resolved in the constructor.
   */
  private final InlineSubtitlePluginProvider loggingPlugin;
  private final StateSyncPlugin stateSyncPlugin;

  private final VideoFeatureFlags featureFlags;

  private ScopeSnapshot injector;

  public GrootCorePluginPack(InjectorContext injectorContext) {
    // Kept past construction so getPlugins can fetch the settings service and both overlay
    // providers.
    injector = new ScopeSnapshot(3, injectorContext);
    sessionPlugin = VideoSessionPlugin.create(injectorContext);
    playbackPlugin = CoverImagePluginSpec.getInstance(injectorContext);
    eventPlugin = EventPlugin.create(injectorContext);
    // The instance is created but not kept.
    new StartupLogger(injectorContext);
    // Context-scoped singleton lookup.
    AutoplayStatePlugin autoplayStatePlugin;
    // The same locked sequence serves the subtitle and state-sync plugins below: obtain the
    // holder, enter with this context, build with the scope-aware injector if needed, read the
    // value, then release.
    synchronized (AutoplayStatePlugin.class) {
      AutoplayStatePlugin.scopeHolder =
          ContextScopedInjection.obtain(AutoplayStatePlugin.scopeHolder);
      try {
        // A new instance is made only when enter returns true. Otherwise the instance already
        // held is reused.
        if (AutoplayStatePlugin.scopeHolder.enter(injectorContext)) {
          InjectorContext scopedContext =
              (InjectorContext) AutoplayStatePlugin.scopeHolder.getScopeAwareInjector();
          AutoplayStatePlugin.scopeHolder.value = new AutoplayStatePlugin(scopedContext);
        }
        autoplayStatePlugin = (AutoplayStatePlugin) AutoplayStatePlugin.scopeHolder.value;
      } finally {
        // release runs in finally, so the scope is left even when the constructor throws.
        AutoplayStatePlugin.scopeHolder.release();
      }
    }
    autoplayPlugin = autoplayStatePlugin;
    // Prefetch and network plugins are constructed directly, so each pack gets its own rather than
    // a scope-shared one.
    prefetchPlugin = new PrefetchPlugin(injectorContext);
    resumePlugin = ResumePlugin.getInstance(injectorContext);
    volumePlugin = VolumePlugin.create(injectorContext);
    InlineSubtitlePluginProvider subtitleProvider;
    synchronized (InlineSubtitlePluginProvider.class) {
      InlineSubtitlePluginProvider.scopeHolder =
          ContextScopedInjection.obtain(InlineSubtitlePluginProvider.scopeHolder);
      try {
        if (InlineSubtitlePluginProvider.scopeHolder.enter(injectorContext)) {
          InjectorContext scopedContext =
              (InjectorContext) InlineSubtitlePluginProvider.scopeHolder.getScopeAwareInjector();
          InlineSubtitlePluginProvider.scopeHolder.value =
              new InlineSubtitlePluginProvider(scopedContext);
        }
        subtitleProvider =
            (InlineSubtitlePluginProvider) InlineSubtitlePluginProvider.scopeHolder.value;
      } finally {
        InlineSubtitlePluginProvider.scopeHolder.release();
      }
    }
    loggingPlugin = subtitleProvider;
    featureFlags = VideoFeatureFlags.create(injectorContext);
    networkPlugin = new NetworkPlugin();
    StateSyncPlugin stateSync;
    synchronized (StateSyncPlugin.class) {
      StateSyncPlugin.scopeHolder = ContextScopedInjection.obtain(StateSyncPlugin.scopeHolder);
      try {
        if (StateSyncPlugin.scopeHolder.enter(injectorContext)) {
          InjectorContext scopedContext =
              (InjectorContext) StateSyncPlugin.scopeHolder.getScopeAwareInjector();
          StateSyncPlugin.scopeHolder.value = new StateSyncPlugin(scopedContext);
        }
        stateSync = (StateSyncPlugin) StateSyncPlugin.scopeHolder.value;
      } finally {
        StateSyncPlugin.scopeHolder.release();
      }
    }
    stateSyncPlugin = stateSync;
  }

  @Override
  public final List getPlugins() {
    ArrayList plugins = new ArrayList();
    VideoFeatureFlags flags = featureFlags;
    plugins.add(playbackPlugin);
    plugins.add(eventPlugin);
    // Autoplay picks at most one plugin. When autoplayEnabled is true, useAutoplayStatePlugin true
    // adds autoplayPlugin and false adds resumePlugin. When autoplayEnabled is false, neither is
    // added.
    if (flags.autoplayEnabled) {
      if (flags.useAutoplayStatePlugin) {
        plugins.add(autoplayPlugin);
      } else {
        plugins.add(resumePlugin);
      }
    }
    if (flags.volumeEnabled) {
      plugins.add(volumePlugin);
    }
    if (flags.loggingEnabled) {
      plugins.add(loggingPlugin);
    }
    // Session and prefetch are added without conditions. With every flag off and the settings
    // check false, the list is playback, event, session, prefetch.
    plugins.add(sessionPlugin);
    plugins.add(prefetchPlugin);
    if (flags.networkEnabled) {
      plugins.add(networkPlugin);
    }
    if (flags.stateSyncEnabled) {
      plugins.add(stateSyncPlugin);
    }

    ConfigHolder2 liveScribeSettings =
        (ConfigHolder2) ServiceLocator.getService(2, 33166, injector);
    // Either condition adds both providers together. They are fetched from the service locator on
    // each call rather than held in fields, and they always land at the end of the list.
    if (liveScribeSettings.isEnabled() || liveScribeSettings.getLevel() != 0) {
      ScopeSnapshot scope = injector;
      plugins.add(
          (VideoPreviewPluginProvider) ServiceLocator.getService(0, 32890, scope));
      plugins.add(
          (SoundWavePluginProvider) ServiceLocator.getService(1, 32891, scope));
    }
    return plugins;
  }

  @Override
  public final String getPackName() {
    return "GrootCorePluginPack";
  }

  @Override
  public final boolean supportsPlugins() {
    return true;
  }
}
