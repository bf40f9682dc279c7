/*
 * Describes a video plugin that supplies inline playback controls only for the channel feed
 * player. isApplicable accepts every request, so the real choice happens in createComponent. That
 * method returns null for any other player type. Otherwise it builds a controls component and
 * wires in the player params, origin, type, event bus holder and playback action.
 */
package app.livingroom;

import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ChannelFeedInlinePlayerControlDescriptor implements VideoPluginDescriptor {
  
  @Override
  public final String getDescriptorTag() {
    return "ChannelFeedInlinePlayerControlDescriptor";
  }
  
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
    return true;
  }
  
  @Override
  public final Component createComponent(ComponentContext paramComponentContext, RichVideoPlayerParams paramRichVideoPlayerParams, EventBusHolder paramEventBusHolder, ComponentAction paramComponentAction, VideoPlayer2 paramVideoPlayer2, PlayerState2 paramPlayerState2, PlayerOrigin paramPlayerOrigin, PlayerType paramPlayerType) {
    // Because isApplicable always returns true, this check is the actual filter. A call with any
    // player type other than the channel feed one gets no component.
    if (!PlayerType.CHANNEL_FEED_PLAYER.equals(paramPlayerType))
      return null;
    ChannelFeedInlineVideoControlsComponent component = new ChannelFeedInlineVideoControlsComponent(paramComponentContext.androidContext);
    Component scope = paramComponentContext.componentScope;
    // The new component is linked to the enclosing scope's global key only when a scope exists.
    // Otherwise its owner key stays unset.
    if (scope != null)
      component.ownerGlobalKey = scope.globalKey;
    component.model = paramRichVideoPlayerParams;
    component.surface = paramPlayerOrigin;
    component.playerType = paramPlayerType;
    component.eventBusHolder = paramEventBusHolder;
    component.playbackController = paramComponentAction;
    // Absolute positioning lets the controls sit over the video instead of taking a slot in the
    // flex layout.
    Component.getCommonProps(component).positionType(YogaPositionType.ABSOLUTE);
    return component;
  }
}
