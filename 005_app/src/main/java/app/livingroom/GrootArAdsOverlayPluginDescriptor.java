/*
 * Describes a late-ordered video plugin that adds an ArAdsOverlayComponent when ArAdsEligibility
 * accepts the player params. createComponent builds nothing without an event bus and reports an
 * error instead. Otherwise it copies in the configured data provider, the bus, the params, their
 * video params and scale, and the origin. The overlay is positioned absolutely.
 */
package app.livingroom;

import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class GrootArAdsOverlayPluginDescriptor implements VideoPluginDescriptor {
  private ScopeSnapshot injector;
  
  /**
   * This is supplied at construction and passed unchanged into every component as its data
   * provider.
   */
  private final ClickEnvironmentMarker arAdsConfig;
  
  public GrootArAdsOverlayPluginDescriptor(InjectorContext injector, ClickEnvironmentMarker arAdsConfig) {
    this.injector = new ScopeSnapshot(1, injector);
    this.arAdsConfig = arAdsConfig;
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
    return ArAdsEligibility.isEligible(paramRichVideoPlayerParams);
  }
  
  @Override
  public final Component createComponent(ComponentContext paramComponentContext, RichVideoPlayerParams paramRichVideoPlayerParams, EventBusHolder paramEventBusHolder, ComponentAction paramComponentAction, VideoPlayer2 paramVideoPlayer2, PlayerState2 paramPlayerState2, PlayerOrigin paramPlayerOrigin, PlayerType paramPlayerType) {
    // A missing bus is reported under a fixed category with this descriptor's tag. Returning null
    // means no overlay is added for this player.
    if (paramEventBusHolder.eventBus == null) {
      ((ErrorReporter7)ServiceLocator.getService(0, 16967, this.injector)).reportError("Groot_no_event_bus", "GrootArAdsOverlayPluginDescriptor");
      return null;
    } 
    ArAdsOverlayComponent component = new ArAdsOverlayComponent(paramComponentContext.androidContext);
    Component scope = paramComponentContext.componentScope;
    if (scope != null)
      component.ownerGlobalKey = scope.globalKey;
    component.dataProvider = this.arAdsConfig;
    // The bus itself, not its holder, is stored, so the component keeps the bus present at
    // creation time.
    component.viewState = paramEventBusHolder.eventBus;
    component.playerSettings = paramRichVideoPlayerParams;
    component.playerParams = paramRichVideoPlayerParams.videoParams;
    // The params' scale is cast to float for the overlay.
    component.overlayScale = (float)paramRichVideoPlayerParams.scale;
    Component.getCommonProps(component).positionType(YogaPositionType.ABSOLUTE);
    component.launchTrigger = paramPlayerOrigin;
    // The story keys the overlay's style and animation state.
    component.story = FeedUnitExtractor.extractStory(paramRichVideoPlayerParams);
    return component;
  }
  
  @Override
  public final String getDescriptorTag() {
    return "GrootArAdsOverlayPluginDescriptor";
  }
}
