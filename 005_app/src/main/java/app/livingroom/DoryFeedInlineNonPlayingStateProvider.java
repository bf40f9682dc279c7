/*
 * Supplies the overlay play-icon component for an inline Dory feed video, with the icon flagged as
 * playing. The framework-facing createComponent wraps the context, takes the attachment from the
 * params and passes both to the build-context form. That form decides whether any component is
 * built at all. The descriptor reports itself applicable for every request and has no state class.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.graphql.model.GraphQLStoryAttachment;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class DoryFeedInlineNonPlayingStateProvider implements VideoPluginDescriptor {
  public static ContextScopedInjection scopeHolder;

  private ScopeSnapshot injector;

  public DoryFeedInlineNonPlayingStateProvider(InjectorContext injectorContext) {
    // Snapshot used by createComponent to look up the inline eligibility checker.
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
    // A component is built when the params carry no story, or when the checker accepts them for
    // this origin. Otherwise null is returned and no icon is drawn. Because of short-circuiting,
    // the checker is only fetched when a story exists. Example: a story is present and check
    // returns false, so the result is null.
    if (FeedUnitExtractor.extractStory(params) == null
        || ((InlineEligibilityChecker) ServiceLocator.getService(0, 32845, injector))
            .check(params, playerOrigin)) {
      DoryFeedOverlayPlayIconComponent component = new DoryFeedOverlayPlayIconComponent();
      Component parentComponent = context.parentComponent;
      if (parentComponent != null) {
        // Links the component to its parent only when the build context has one; otherwise
        // parentId is left as it is.
        component.parentId = parentComponent.id;
      }
      component.feedItem = feedItem;
      component.eventBusHolder = eventBusHolder;
      component.pluginContext = params;
      // Marks this icon as playing. bindAutoplayState later copies the flag to the view as
      // forwardPlaySession.
      component.isPlaying = true;
      return component;
    }
    return null;
  }

  @Override
  public final Integer getOrder() {
    return IntegerConstants.nonPlayingStateOrder;
  }

  @Override
  public final String getDescriptorTag() {
    return "DoryFeedInlineNonPlayingStatePluginDescriptor";
  }

  @Override
  public final Class getStateClass() {
    return null;
  }

  @Override
  public final boolean isApplicable(
      RichVideoPlayerParams playerParams,
      PluginRequest request,
      PlayerOrigin playerOrigin,
      PlayerType surface) {
    // Always applicable; per-video filtering happens in createComponent, which can return null.
    return true;
  }
}
