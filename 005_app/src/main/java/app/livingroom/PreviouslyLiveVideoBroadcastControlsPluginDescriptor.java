/*
 * Describes an early-ordered video plugin that adds previously live broadcast controls.
 * isApplicable requires two things: the resolved playback type must be previously live, and a
 * gatekeeper switch, read once and cached on the viewer count config, must be on. createComponent
 * then builds a full-size, absolutely positioned controls component. The component carries the
 * origin, type, params, event bus and playback action.
 */
package app.livingroom;

import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.CommonProps;

public final class PreviouslyLiveVideoBroadcastControlsPluginDescriptor implements VideoPluginDescriptor {
  
  private ScopeSnapshot injector;
  
  public PreviouslyLiveVideoBroadcastControlsPluginDescriptor(InjectorContext injector) {
    this.injector = new ScopeSnapshot(2, injector);
  }
  
  @Override
  public final Integer getOrder() {
    return VisibilityState2.ORDER_EARLY;
  }
  
  @Override
  public final Class getStateClass() {
    return null;
  }
  
  @Override
  public final boolean isApplicable(RichVideoPlayerParams paramRichVideoPlayerParams, PluginRequest paramPluginRequest, PlayerOrigin paramPlayerOrigin, PlayerType paramPlayerType) {
    // Any other resolved playback type returns false without touching the config or the
    // gatekeeper.
    if (((PlaybackTypeResolver)ServiceLocator.getService(1, 32886, this.injector)).getPlayerType(paramRichVideoPlayerParams).equals(PlayerType2.PREVIOUSLY_LIVE_VIDEO)) {
      ViewerCountConfig config = (ViewerCountConfig)ServiceLocator.getService(0, 32870, this.injector);
      // The gatekeeper value is looked up once and cached on the config.
      if (config.cachedEnabled == null)
        config.cachedEnabled = ((GatekeeperStore)ServiceLocator.getService(0, 41425, config.injector)).getBoolean(286375535253767L);
      // The cached Boolean is unboxed here. After the first lookup, later calls return the stored
      // value without asking the gatekeeper again.
      return config.cachedEnabled;
    }
    return false;
  }
  
  @Override
  public final Component createComponent(ComponentContext paramComponentContext, RichVideoPlayerParams paramRichVideoPlayerParams, EventBusHolder paramEventBusHolder, ComponentAction paramComponentAction, VideoPlayer2 paramVideoPlayer2, PlayerState2 paramPlayerState2, PlayerOrigin paramPlayerOrigin, PlayerType paramPlayerType) {
    PreviouslyLiveVideoBroadcastControlsComponent component = new PreviouslyLiveVideoBroadcastControlsComponent(paramComponentContext.androidContext);
    Component scope = paramComponentContext.componentScope;
    if (scope != null)
      component.ownerGlobalKey = scope.globalKey;
    component.surface = paramPlayerOrigin;
    component.playerType = paramPlayerType;
    component.model = paramRichVideoPlayerParams;
    CommonProps commonProps = Component.getCommonProps(component);
    commonProps.growRatio(0.0F);
    commonProps.shrinkRatio(1.0F);
    // Full width and height with absolute position make the controls cover the whole player. Grow
    // 0 stops flex from enlarging the component, while shrink 1 lets it shrink.
    commonProps.widthPercent(100.0F);
    commonProps.heightPercent(100.0F);
    commonProps.positionType(YogaPositionType.ABSOLUTE);
    // The bus is copied out of the holder now and may be null. In that case the component's mount
    // does nothing.
    component.eventBus = paramEventBusHolder.eventBus;
    component.playbackController = paramComponentAction;
    return component;
  }
  
  @Override
  public final String getDescriptorTag() {
    return "PreviouslyLiveVideoBroadcastControlsPluginDescriptor";
  }
}
