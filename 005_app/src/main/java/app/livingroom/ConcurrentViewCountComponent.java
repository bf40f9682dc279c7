/*
 * A Litho component that mounts a ConcurrentViewCountPlugin view over the player. Mount sets the
 * plugin up with the model's video id, registers the plugin's activity subscriber on the event bus
 * when one is present, and marks the plugin attached. Unmount resets the view state, unregisters
 * that same subscriber and clears the flag, so a mount and unmount pair leaves the bus as it found
 * it. Both steps run inside a trace section that is closed in finally. shouldUpdate looks only at
 * the video ids in playerParams.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ConcurrentViewCountComponent extends Component {
  @Comparable(type = 13)
  public VideoPlayerEventBus eventBus;
  
  @Comparable(type = 0)
  public float scale;
  
  @Comparable(type = 13)
  public RichVideoPlayerParams model;
  
  @Comparable(type = 13)
  public VideoPlayerParams playerParams;
  
  public ConcurrentViewCountComponent() {
    super("ConcurrentViewCountComponent");
  }
  
  public final int getLayoutType() {
    return 3;
  }
  
  public final Integer getMountType() {
    return VisibilityState2.MOUNT_VIEW;
  }
  
  public final Object createContent(Context paramContext) {
    return new ConcurrentViewCountPlugin(paramContext, null, 0);
  }
  
  public final void measure(ComponentContext paramComponentContext, SizeSpec paramSizeSpec, int paramInt1, int paramInt2, MeasureOutput paramMeasureOutput) {
    // Measurement uses the separate scale prop, not the model, so whoever builds this component
    // must set scale.
    LayoutHelper.measureFixed(paramInt1, paramInt2, this.scale, paramMeasureOutput);
  }
  
  public final void mount(ComponentContext paramComponentContext, Object paramObject) {
    ConcurrentViewCountPlugin plugin = (ConcurrentViewCountPlugin) paramObject;
    RichVideoPlayerParams richVideoPlayerParams = this.model;
    BaseEventBus videoPlayerEventBus = this.eventBus;
    TraceSection.beginTraceSection("GrootPlugin.ConcurrentViewCountComponentSpec.onMount");
    try {
      // The model and its video params must be non-null here, while the event bus may be null.
      plugin.setupLightweight(richVideoPlayerParams.getVideoParams().videoId);
      if (videoPlayerEventBus != null) {
        // Registering this subscriber field is undone by unregistering the same field in unmount.
        videoPlayerEventBus.register(plugin.videoActivityEventSubscriber);
      }
      // The attached flag is set even when there is no bus to register on.
      plugin.mIsAttachedToMount = true;
    } finally {
      // This runs even when setup or registration throws, so every begin is matched by an end.
      TraceSection.end();
    }
  }
  
  public final void unmount(ComponentContext paramComponentContext, Object paramObject) {
    ConcurrentViewCountPlugin plugin = (ConcurrentViewCountPlugin) paramObject;
    BaseEventBus videoPlayerEventBus = this.eventBus;
    TraceSection.beginTraceSection("GrootPlugin.ConcurrentViewCountComponentSpec.onUnmount");
    try {
      // The view state is reset before the subscriber is unregistered, and this happens whether or
      // not a bus exists.
      plugin.resetViewState();
      if (videoPlayerEventBus != null) {
        videoPlayerEventBus.unregister(plugin.videoActivityEventSubscriber);
      }
      // This clears the flag that mount set, so the plugin reports detached after every unmount.
      plugin.mIsAttachedToMount = false;
    } finally {
      TraceSection.end();
    }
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
    ConcurrentViewCountComponent previous = (ConcurrentViewCountComponent) paramComponent1;
    ConcurrentViewCountComponent next = (ConcurrentViewCountComponent) paramComponent2;
    StateDiff stateDiff = new StateDiff(previous == null ? null : previous.playerParams, next != null ? next.playerParams : null);
    VideoPlayerParams videoPlayerParams1 = (VideoPlayerParams)stateDiff.previous;
    VideoPlayerParams videoPlayerParams2 = (VideoPlayerParams)stateDiff.next;
    // Returns true when params appear (null to non-null), or when both exist and their video ids
    // differ. Params disappearing or both being null gives false. Example: ids v1 and v2 give
    // true, while v1 and v1 give false.
    return (videoPlayerParams1 == null && videoPlayerParams2 != null) ? true : ((videoPlayerParams1 == null || videoPlayerParams2 == null) ? false : (!videoPlayerParams1.videoId.equals(videoPlayerParams2.videoId)));
  }
  
  @Override
  public final boolean isEqualTo(Component paramComponent) {
    if (this == paramComponent)
      return true;
    if (paramComponent == null || getClass() != paramComponent.getClass())
      return false;
    ConcurrentViewCountComponent other = (ConcurrentViewCountComponent) paramComponent;
    // Components with the same id count as equal before any prop is compared.
    if (id == other.id)
      return true;
    if (eventBus != null ? !((Object) eventBus).equals(other.eventBus) : other.eventBus != null)
      return false;
    if (model != null ? !model.equals(other.model) : other.model != null)
      return false;
    // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
    if (Float.compare(scale, other.scale) != 0)
      return false;
    return playerParams != null ? playerParams.equals(other.playerParams) : other.playerParams == null;
  }
  
  public final boolean isEquivalentTo(Object paramObject) {
    return isEqualTo((Component) paramObject);
  }
}
