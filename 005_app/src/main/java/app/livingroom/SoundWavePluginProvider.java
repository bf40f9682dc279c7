/*
 * Describes the sound-wave overlay plugin: it builds a SoundWaveComponent per request and names
 * SoundWavePlugin as its state class. The framework-facing createComponent wraps the context,
 * takes the attachment from the params and delegates to the build-context form. That form copies
 * the player's params, origin, surface, event bus and playback state onto a new component.
 * Applicability is decided entirely by the inline overlay helper.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.graphql.model.GraphQLStoryAttachment;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class SoundWavePluginProvider implements VideoPluginDescriptor {
  public static ContextScopedInjection scopeHolder;

  private ScopeSnapshot injector;

  public SoundWavePluginProvider(InjectorContext injectorContext) {
    // Snapshot used by isApplicable to fetch the overlay helper on each check.
    injector = new ScopeSnapshot(1, injectorContext);
  }

  @Override
  public final Component createComponent(ComponentContext context, RichVideoPlayerParams params,
      EventBusHolder eventBusHolder, ComponentAction playbackState, VideoPlayer2 player,
      PlayerState2 playerState, PlayerOrigin playerOrigin, PlayerType surface) {
    // The player's attachment stands in for the feed item the build-context form takes.
    return createComponent(new ComponentBuildContext(context), params, eventBusHolder, playbackState,
        FeedUnitExtractor.getAttachment(params), playerState, playerOrigin, surface);
  }

  public final BaseComponent createComponent(
      ComponentBuildContext context,
      RichVideoPlayerParams params,
      EventBusHolder eventBusHolder,
      ComponentAction playbackState,
      GraphQLStoryAttachment feedItem,
      PlayerState2 playerState,
      PlayerOrigin playerOrigin,
      PlayerType surface) {
    // Each call makes a new component, and each takes its own scope snapshot from the Android
    // context.
    SoundWaveComponent component = new SoundWaveComponent(context.androidContext);
    Component parentComponent = context.parentComponent;
    if (parentComponent != null) {
      // parentId is set only when the build context has a parent.
      component.parentId = parentComponent.id;
    }
    component.feedItem = feedItem;
    component.eventBusHolder = eventBusHolder;
    component.pluginContext = params;
    component.playerOrigin = playerOrigin;
    component.surface = surface;
    component.playbackState = playbackState;
    // No null case exists here, unlike the Dory providers; every call returns a component.
    return component;
  }

  @Override
  public final Integer getOrder() {
    return IntegerConstants.soundWaveOrder;
  }

  @Override
  public final String getDescriptorTag() {
    return "SoundWavePluginDescriptor";
  }

  @Override
  public final Class getStateClass() {
    // Names the view class that SoundWaveComponent creates in createView.
    return SoundWavePlugin.class;
  }

  @Override
  public final boolean isApplicable(
      RichVideoPlayerParams playerParams,
      PluginRequest request,
      PlayerOrigin playerOrigin,
      PlayerType surface) {
    // The helper is fetched on every check, and the answer depends only on the params, origin and
    // surface.
    return ((InlinePlayerOverlayHelper) ServiceLocator.getService(0, 32885, injector))
        .isOverlayEligible(playerParams, playerOrigin, surface);
  }
}
