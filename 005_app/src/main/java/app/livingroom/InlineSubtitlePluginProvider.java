/*
 * Builds an InlineSubtitleComponent for a video player and decides where inline subtitles apply.
 * createComponent copies the params, origin, surface, event bus, playback state and player onto a
 * new component. isApplicable first requires supported params. Then, only when inline subtitles
 * are enabled, it shuts out one origin and surface pair. The declared state class is
 * AutoplayPlugin.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class InlineSubtitlePluginProvider implements VideoPluginDescriptor {
  public static ContextScopedInjection scopeHolder;

  private ScopeSnapshot injector;

  public InlineSubtitlePluginProvider(InjectorContext injectorContext) {
    // Snapshot used by isApplicable to fetch VideoFeatureFlags.
    injector = new ScopeSnapshot(1, injectorContext);
  }

  @Override
  public final BaseComponent createComponent(
      ComponentContext context,
      RichVideoPlayerParams richVideoPlayerParams,
      EventBusHolder eventBusHolder,
      ComponentAction playbackState,
      VideoPlayer2 feedItem,
      PlayerState2 playerState,
      PlayerOrigin playerOrigin,
      PlayerType surface) {
    // Built straight from the framework context; this descriptor has no separate build-context
    // form.
    InlineSubtitleComponent component = new InlineSubtitleComponent(context.androidContext);
    Component parentComponent = context.parentComponent;
    if (parentComponent != null) {
      component.parentId = parentComponent.id;
    }
    // The player argument is stored in the component's feedItem field.
    component.feedItem = feedItem;
    component.playerOrigin = playerOrigin;
    component.surface = surface;
    component.eventBusHolder = eventBusHolder;
    component.playbackState = playbackState;
    component.pluginContext = richVideoPlayerParams;
    return component;
  }

  @Override
  public final Integer getOrder() {
    return IntegerConstants.inlineSubtitleOrder;
  }

  @Override
  public final String getDescriptorTag() {
    return "InlineSubtitlePluginDescriptor";
  }

  @Override
  public final Class getStateClass() {
    return AutoplayPlugin.class;
  }

  @Override
  public final boolean isApplicable(
      RichVideoPlayerParams richVideoPlayerParams,
      PluginRequest request,
      PlayerOrigin playerOrigin,
      PlayerType surface) {
    // Null params or an unsupported feed unit return false before any flag is read.
    if (richVideoPlayerParams != null
        && FeedUnitExtractor.isSupportedFeedUnit(richVideoPlayerParams)) {
      // When inline subtitles are disabled, any supported feed unit is applicable.
      if (!((VideoFeatureFlags) ServiceLocator.getService(0, 32988, injector))
          .inlineSubtitlesEnabled) {
        return true;
      }
      // False only when the origin is SUBTITLE_EXCLUDED and the surface is WATCH. Example:
      // SUBTITLE_EXCLUDED on any other surface gives true.
      return !playerOrigin.equals(PlayerOrigin.SUBTITLE_EXCLUDED) || !surface.equals(PlayerType.WATCH);
    }
    return false;
  }
}
