/*
 * Describes a late-ordered video plugin that adds the show mark view only when the story
 * attachment taken from the params is a show attachment. createComponent does no further checks.
 * It builds a ShowMarkViewPluginComponent carrying the origin, event bus holder, scale, type,
 * params and playback action.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ShowMarkViewPluginDescriptor implements VideoPluginDescriptor {
  
  @Override
  public final Integer getOrder() {
    return VisibilityState2.ORDER_LATE;
  }
  
  @Override
  public final Class getStateClass() {
    return null;
  }
  
  @Override
  public final boolean isApplicable(RichVideoPlayerParams paramRichVideoPlayerParams, PluginRequest paramPluginRequest, PlayerOrigin paramPlayerOrigin, PlayerType paramPlayerType) {
    GraphQLStoryAttachment graphQLStoryAttachment = FeedUnitExtractor.getAttachment(paramRichVideoPlayerParams);
    // A params object with no attachment makes the plugin not applicable, and the show check is
    // not called.
    return (graphQLStoryAttachment != null) ? AttachmentPredicates.isShowAttachment(graphQLStoryAttachment) : false;
  }
  
  @Override
  public final Component createComponent(ComponentContext paramComponentContext, RichVideoPlayerParams paramRichVideoPlayerParams, EventBusHolder paramEventBusHolder, ComponentAction paramComponentAction, VideoPlayer2 paramVideoPlayer2, PlayerState2 paramPlayerState2, PlayerOrigin paramPlayerOrigin, PlayerType paramPlayerType) {
    ShowMarkViewPluginComponent component = new ShowMarkViewPluginComponent(paramComponentContext.androidContext);
    Component scope = paramComponentContext.componentScope;
    if (scope != null)
      component.ownerGlobalKey = scope.globalKey;
    component.surface = paramPlayerOrigin;
    // The holder, not its bus, is passed on, so the component reads the bus only when it mounts or
    // unmounts.
    component.eventBusHolder = paramEventBusHolder;
    // The params' scale is cast to float, and the component measures itself with it.
    component.scale = (float)paramRichVideoPlayerParams.scale;
    component.playerType = paramPlayerType;
    component.model = paramRichVideoPlayerParams;
    component.playbackController = paramComponentAction;
    return component;
  }
  
  @Override
  public final String getDescriptorTag() {
    return "ShowMarkViewPluginDescriptor";
  }
}
