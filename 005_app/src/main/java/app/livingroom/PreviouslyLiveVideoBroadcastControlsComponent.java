/*
 * A Litho component that mounts a PreviousliveBroadcastControlsPlugin view for previously live
 * broadcasts. Mount resolves a player provider from the locator. When an event bus is present, it
 * mounts the plugin with the origin, type, params, bus, playback action, and a video player that
 * the provider creates from those same values. Unmount resets the plugin's state. Equality
 * compares all five props after the id shortcut.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class PreviouslyLiveVideoBroadcastControlsComponent extends Component {
  
  @Comparable(type = 13)
  public VideoPlayerEventBus eventBus;
  
  @Comparable(type = 13)
  public PlayerOrigin surface;
  
  @Comparable(type = 13)
  public PlayerType playerType;
  
  @Comparable(type = 13)
  public ComponentAction playbackController;
  
  @Comparable(type = 13)
  public RichVideoPlayerParams model;
  
  public ScopeSnapshot injector;
  
  public PreviouslyLiveVideoBroadcastControlsComponent(Context paramContext) {
    super("PreviouslyLiveVideoBroadcastControlsComponent");
    this.injector = new ScopeSnapshot(1, ServiceLocator.get(paramContext));
  }
  
  public final int getLayoutType() {
    return 1;
  }
  
  public final Integer getMountType() {
    return VisibilityState2.MOUNT_VIEW;
  }
  
  public final Object createContent(Context paramContext) {
    return new PreviousliveBroadcastControlsPlugin(paramContext, true);
  }
  
  public final void mount(ComponentContext paramComponentContext, Object paramObject) {
    PreviousliveBroadcastControlsPlugin plugin = (PreviousliveBroadcastControlsPlugin) paramObject;
    PlayerOrigin playerOrigin = this.surface;
    PlayerType playerType = this.playerType;
    RichVideoPlayerParams richVideoPlayerParams = this.model;
    ComponentAction componentAction = this.playbackController;
    VideoPlayerEventBus videoPlayerEventBus = this.eventBus;
    // The provider is resolved before the bus check, so it is looked up even when nothing ends up
    // mounted.
    APAProviderShape0S0000000 aPAProviderShape0S0000000 = (APAProviderShape0S0000000)ServiceLocator.getService(0, 26322, this.injector);
    // With no event bus the plugin is left unconfigured for this mount.
    if (videoPlayerEventBus == null)
      return; 
    // A new video player is created from the provider on every mount, using the same origin, type,
    // params and action that the plugin receives.
    plugin.mount(playerOrigin, playerType, richVideoPlayerParams, videoPlayerEventBus, componentAction, aPAProviderShape0S0000000.createVideoPlayer(playerOrigin, playerType, richVideoPlayerParams, componentAction));
  }
  
  /**
   * Resets the plugin on every unmount with no event bus check, so a plugin that was never mounted
   * is reset too.
   */
  public final void unmount(ComponentContext paramComponentContext, Object paramObject) {
    ((PreviousliveBroadcastControlsPlugin)paramObject).resetState();
  }
  
  public final boolean canMeasure() {
    return true;
  }
  
  public final boolean isDismissible() {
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
    PreviouslyLiveVideoBroadcastControlsComponent other = (PreviouslyLiveVideoBroadcastControlsComponent) paramComponent;
    // Components with the same id count as equal before any prop is compared.
    if (id == other.id)
      return true;
    if (surface != null ? !surface.equals(other.surface) : other.surface != null)
      return false;
    if (playerType != null ? !playerType.equals(other.playerType) : other.playerType != null)
      return false;
    if (eventBus != null ? !((Object) eventBus).equals(other.eventBus) : other.eventBus != null)
      return false;
    if (model != null ? !model.equals(other.model) : other.model != null)
      return false;
    return playbackController != null ? playbackController.equals(other.playbackController) : other.playbackController == null;
  }
  
  public final boolean isEquivalentTo(Object paramObject) {
    return isEqualTo((Component) paramObject);
  }
}
