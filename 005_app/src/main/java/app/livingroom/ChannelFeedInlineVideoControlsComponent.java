/*
 * A Litho component that mounts an InlineVideoControlsPlugin view and feeds it the params, origin,
 * type, event bus and playback action that its descriptor sets. On mount it looks up the cached
 * player entry for the video and origin and gives the plugin that entry's player as its listener,
 * then initializes the plugin. Unmount calls the plugin's attach hook and then unmounts it.
 * Measurement uses the model's scale. shouldUpdate asks for an update only when the video params
 * change.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ChannelFeedInlineVideoControlsComponent extends Component {
  @Comparable(type = 13)
  public EventBusHolder eventBusHolder;
  
  @Comparable(type = 13)
  public PlayerOrigin surface;
  
  @Comparable(type = 13)
  public PlayerType playerType;
  
  @Comparable(type = 13)
  public ComponentAction playbackController;
  
  @Comparable(type = 13)
  public RichVideoPlayerParams model;
  
  public ScopeSnapshot injector;
  
  public ChannelFeedInlineVideoControlsComponent(Context paramContext) {
    super("ChannelFeedInlineVideoControlsComponent");
    // The snapshot captures the service locator for this context. Mount later resolves the
    // playback cache config through it.
    this.injector = new ScopeSnapshot(1, ServiceLocator.get(paramContext));
  }
  
  public final int getLayoutType() {
    return 3;
  }
  
  public final Integer getMountType() {
    return VisibilityState2.MOUNT_VIEW;
  }
  
  public final Object createContent(Context paramContext) {
    return new InlineVideoControlsPlugin(paramContext);
  }
  
  public final void measure(ComponentContext paramComponentContext, SizeSpec paramSizeSpec, int paramInt1, int paramInt2, MeasureOutput paramMeasureOutput) {
    // Size comes from the incoming width and height specs plus the model's scale, so model must be
    // set before any measure pass.
    LayoutHelper.measureFixed(paramInt1, paramInt2, (float)this.model.scale, paramMeasureOutput);
  }
  
  public final void mount(ComponentContext paramComponentContext, Object paramObject) {
    InlineVideoControlsPlugin plugin = (InlineVideoControlsPlugin) paramObject;
    RichVideoPlayerParams richVideoPlayerParams = this.model;
    PlayerOrigin playerOrigin = this.surface;
    PlayerType playerType = this.playerType;
    EventBusHolder eventBusHolder = this.eventBusHolder;
    ComponentAction componentAction = this.playbackController;
    PlaybackCacheConfig playbackCacheConfig = (PlaybackCacheConfig)ServiceLocator.getService(0, 32989, this.injector);
    VideoPlayerEventBus videoPlayerEventBus = eventBusHolder.eventBus;
    // With no event bus, both setEnvironment and initialize are skipped and the plugin stays
    // unconfigured. The cache config has already been resolved by this point.
    if (videoPlayerEventBus == null)
      return; 
    // The cache entry is keyed by video id and origin. The object its playerRef holds is cast to
    // PluginListener and set before initialize runs.
    plugin.setEnvironment((PluginListener)playbackCacheConfig.getCacheEntry(richVideoPlayerParams.videoParams.videoId, playerOrigin).playerRef.get());
    plugin.initialize(playerOrigin, playerType, richVideoPlayerParams, videoPlayerEventBus, componentAction);
  }
  
  public final void unmount(ComponentContext paramComponentContext, Object paramObject) {
    InlineVideoControlsPlugin plugin = (InlineVideoControlsPlugin) paramObject;
    // Each unmount calls onPluginAttach first and then unmount, in that order.
    plugin.onPluginAttach();
    plugin.unmount();
  }
  
  public final boolean supportsRecycling() {
    return true;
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
  
  public final boolean shouldUpdate(Component paramComponent1, Component paramComponent2) {
    ChannelFeedInlineVideoControlsComponent previous = (ChannelFeedInlineVideoControlsComponent) paramComponent1;
    ChannelFeedInlineVideoControlsComponent next = (ChannelFeedInlineVideoControlsComponent) paramComponent2;
    StateDiff stateDiff = new StateDiff(previous == null ? null : previous.model, next != null ? next.model : null);
    RichVideoPlayerParams richVideoPlayerParams1 = (RichVideoPlayerParams)stateDiff.previous;
    RichVideoPlayerParams richVideoPlayerParams2 = (RichVideoPlayerParams)stateDiff.next;
    // Returns true when either model is missing, when the old video params are null, or when the
    // two video params differ by equals. Example: two models with equal video params but different
    // scale return false, so no update happens.
    return (richVideoPlayerParams1 == null || richVideoPlayerParams2 == null || richVideoPlayerParams1.getVideoParams() == null || !richVideoPlayerParams1.getVideoParams().equals(richVideoPlayerParams2.getVideoParams()));
  }
  
  @Override
  public final boolean isEqualTo(Component paramComponent) {
    if (this == paramComponent)
      return true;
    if (paramComponent == null || getClass() != paramComponent.getClass())
      return false;
    ChannelFeedInlineVideoControlsComponent other = (ChannelFeedInlineVideoControlsComponent) paramComponent;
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
    return playbackController != null ? playbackController.equals(other.playbackController) : other.playbackController == null;
  }
  
  public final boolean isEquivalentTo(Object paramObject) {
    return isEqualTo((Component) paramObject);
  }
}
