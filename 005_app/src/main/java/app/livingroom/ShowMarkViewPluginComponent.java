/*
 * A Litho component that mounts a ShowMarkViewPlugin view and sizes it by a scale prop. Mount
 * resolves a player provider and an error reporter. If the holder carries an event bus, it mounts
 * the plugin with the origin, type, params, bus, playback action, and a video player the provider
 * creates from those values. Without a bus it logs a warning and stops. Unmount applies the same
 * bus check before resetting the plugin.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ShowMarkViewPluginComponent extends Component {
  
  @Comparable(type = 13)
  public EventBusHolder eventBusHolder;
  
  @Comparable(type = 13)
  public PlayerOrigin surface;
  
  @Comparable(type = 13)
  public RichVideoPlayerParams model;
  
  @Comparable(type = 13)
  public PlayerType playerType;
  
  @Comparable(type = 13)
  public ComponentAction playbackController;
  
  @Comparable(type = 0)
  public float scale;
  
  public ScopeSnapshot injector;
  
  public ShowMarkViewPluginComponent(Context paramContext) {
    super("ShowMarkViewPluginComponent");
    // The snapshot is built from this context's locator, and both mount and unmount resolve their
    // services through it.
    this.injector = new ScopeSnapshot(2, ServiceLocator.get(paramContext));
  }
  
  public final int getLayoutType() {
    return 3;
  }
  
  public final Integer getMountType() {
    return VisibilityState2.MOUNT_VIEW;
  }
  
  public final Object createContent(Context paramContext) {
    return new ShowMarkViewPlugin(paramContext, null, 0);
  }
  
  public final void measure(ComponentContext paramComponentContext, SizeSpec paramSizeSpec, int paramInt1, int paramInt2, MeasureOutput paramMeasureOutput) {
    // Measurement uses the scale prop that the descriptor set, not the model.
    LayoutHelper.measureFixed(paramInt1, paramInt2, this.scale, paramMeasureOutput);
  }
  
  public final void mount(ComponentContext paramComponentContext, Object paramObject) {
    ShowMarkViewPlugin plugin = (ShowMarkViewPlugin) paramObject;
    EventBusHolder eventBusHolder = this.eventBusHolder;
    PlayerOrigin playerOrigin = this.surface;
    PlayerType playerType = this.playerType;
    RichVideoPlayerParams richVideoPlayerParams = this.model;
    ComponentAction componentAction = this.playbackController;
    ScopeSnapshot scopeSnapshot = this.injector;
    APAProviderShape0S0000000 aPAProviderShape0S0000000 = (APAProviderShape0S0000000)ServiceLocator.getService(1, 26322, scopeSnapshot);
    ErrorReporter7 errorReporter7 = (ErrorReporter7)ServiceLocator.getService(0, 16967, scopeSnapshot);
    // The bus is read from the holder at mount time, so it reflects whatever the holder carries
    // then.
    VideoPlayerEventBus videoPlayerEventBus = eventBusHolder.eventBus;
    if (videoPlayerEventBus == null) {
      // This warning and the one in unmount share the same category name and differ only in their
      // message.
      errorReporter7.reportWarning("GrootInlineSoundToggleComponentSpec", "event bus is null in onMount");
      return;
    } 
    // A new video player is created from the provider on every mount, using the same four values
    // that the plugin receives.
    plugin.mount(playerOrigin, playerType, richVideoPlayerParams, videoPlayerEventBus, componentAction, aPAProviderShape0S0000000.createVideoPlayer(playerOrigin, playerType, richVideoPlayerParams, componentAction));
  }
  
  public final void unmount(ComponentContext paramComponentContext, Object paramObject) {
    ShowMarkViewPlugin plugin = (ShowMarkViewPlugin) paramObject;
    EventBusHolder eventBusHolder = this.eventBusHolder;
    ErrorReporter7 errorReporter7 = (ErrorReporter7)ServiceLocator.getService(0, 16967, this.injector);
    VideoPlayerEventBus videoPlayerEventBus = eventBusHolder.eventBus;
    if (videoPlayerEventBus == null) {
      // If the bus is missing at unmount, resetState is skipped and the plugin keeps the state
      // that mount gave it.
      errorReporter7.reportWarning("GrootInlineSoundToggleComponentSpec", "event bus is null in onUnmount");
      return;
    } 
    plugin.resetState();
  }
  
  public final boolean isPureRender() {
    return true;
  }
  
  public final boolean canMeasure() {
    return true;
  }
  
  public final boolean hasStableId() {
    return true;
  }
  
  @Override
  public final boolean isEqualTo(Component paramComponent) {
    if (this == paramComponent)
      return true;
    if (paramComponent == null || getClass() != paramComponent.getClass())
      return false;
    ShowMarkViewPluginComponent other = (ShowMarkViewPluginComponent) paramComponent;
    // Components with the same id count as equal before any prop is compared.
    if (id == other.id)
      return true;
    if (eventBusHolder != null ? !eventBusHolder.equals(other.eventBusHolder) : other.eventBusHolder != null)
      return false;
    if (surface != null ? !surface.equals(other.surface) : other.surface != null)
      return false;
    if (playerType != null ? !playerType.equals(other.playerType) : other.playerType != null)
      return false;
    if (model != null ? !model.equals(other.model) : other.model != null)
      return false;
    if (playbackController != null ? !playbackController.equals(other.playbackController) : other.playbackController != null)
      return false;
    // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
    return Float.compare(scale, other.scale) == 0;
  }
  
  public final boolean isEquivalentTo(Object paramObject) {
    return isEqualTo((Component) paramObject);
  }
}
