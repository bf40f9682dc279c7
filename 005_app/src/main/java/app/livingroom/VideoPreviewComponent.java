/*
 * Mounts a VideoPreviewPlugin view and hands it the player params, origin, surface, event bus and
 * playback state each time it is bound. The component keeps its own scope snapshot from the
 * Android context, which it uses to reach an error reporter. isEqual compares six annotated fields
 * to decide whether props changed. hasChangedSameKey looks only at the video ids of the previous
 * and next params. The view is released through its own unmount and sized by the params' aspect
 * ratio.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;

public final class VideoPreviewComponent extends BaseComponent {
  public VideoPreviewComponent(Context context) {
    super("VideoPreviewPluginComponent");
    // Snapshot built from the Android context; bind reaches the error reporter through it.
    injector = new ScopeSnapshot(1, ServiceLocator.get(context));
  }

  public final void bind(ComponentBuildContext context, Object object) {
    ErrorReporter errorReporter =
        (ErrorReporter) ServiceLocator.getService(0, 16967, injector);
    VideoPlayerEventBus eventBus = eventBusHolder.eventBus;
    // With no event bus, the problem is reported under the spec's name and initialize is skipped.
    if (eventBus == null) {
      errorReporter.report("VideoPreviewPluginComponentSpec", "event bus is null");
      return;
    }

    ((VideoPreviewPlugin) object).initialize(
        playerOrigin,
        surface,
        pluginContext,
        eventBus,
        playbackState);
  }

  // Compares the video ids of the previous and next player params.
  public final boolean hasChangedSameKey(BaseComponent previous, BaseComponent next) {
    // Traced cases: null previous params give true, and non-null previous with null next give
    // false. Ids "x" and "x" give false, and ids "x" and "y" give true.
    VideoPreviewComponent previousComponent = (VideoPreviewComponent) previous;
    VideoPreviewComponent nextComponent = (VideoPreviewComponent) next;
    StateDiff stateDiff = new StateDiff(
        previousComponent == null ? null : previousComponent.pluginContext,
        nextComponent != null ? nextComponent.pluginContext : null);
    RichVideoPlayerParams previousParams = (RichVideoPlayerParams) stateDiff.previous;
    if (previousParams == null) {
      return true;
    }
    RichVideoPlayerParams nextParams = (RichVideoPlayerParams) stateDiff.next;
    if (nextParams == null) {
      return false;
    }
    return !ObjectComparator.equal(previousParams.getVideoId(), nextParams.getVideoId());
  }

  public final boolean isAsync() {
    return false;
  }

  @Override
  public final boolean isEqual(BaseComponent component) {
    if (this == component) {
      return true;
    }

    if (component == null || getClass() != component.getClass()) {
      return false;
    }

    VideoPreviewComponent previous = (VideoPreviewComponent) component;
    // Matching global keys end the comparison early with true.
    if (super.globalKey == previous.globalKey) {
      return true;
    }

    if (!(eventBusHolder == null
        ? previous.eventBusHolder == null
        : eventBusHolder.equals(previous.eventBusHolder))) {
      return false;
    }
    if (!(feedItem == null ? previous.feedItem == null : feedItem.equals(previous.feedItem))) {
      return false;
    }
    if (!(playerOrigin == null
        ? previous.playerOrigin == null
        : playerOrigin.equals(previous.playerOrigin))) {
      return false;
    }
    if (!(surface == null ? previous.surface == null : surface.equals(previous.surface))) {
      return false;
    }
    if (!(pluginContext == null
        ? previous.pluginContext == null
        : pluginContext.equals(previous.pluginContext))) {
      return false;
    }
    // The last of the six annotated fields; null on both sides counts as equal.
    return playbackState == null
        ? previous.playbackState == null
        : playbackState.equals(previous.playbackState);
  }

  public final boolean isEquivalentTo(Object other) {
    return isEqual((BaseComponent) other);
  }

  public final boolean isMountable() {
    return true;
  }

  public final boolean isRetainable() {
    return true;
  }

  @Override
  public final Integer getSurfaceType() {
    return IntegerConstants.withChrome;
  }

  public final boolean isTransitionable() {
    return true;
  }

  public final void measure(
      ComponentBuildContext context,
      SizeSpec measureInput,
      int width,
      int height,
      MeasuredSize measureOutput) {
    // Relies on pluginContext being set, since its aspectRatio fixes the height for the given
    // width.
    LayoutHelper.applyAspectRatio(width, height, ((float) pluginContext.aspectRatio), measureOutput);
  }

  @Override
  public final void unmount(ComponentBuildContext context, Object object) {
    ((VideoPreviewPlugin) object).unmount();
  }

  @Override
  public final Object createView(Context context) {
    return new VideoPreviewPlugin(context, null, 0);
  }

  @Override
  public final int getComponentType() {
    return 3;
  }

  @Comparable(type = 13)
  public RichVideoPlayerParams pluginContext;
  @Comparable(type = 13)
  public EventBusHolder eventBusHolder;
  @Comparable(type = 13)
  public GraphQLStoryAttachment feedItem;
  @Comparable(type = 13)
  public PlayerOrigin playerOrigin;
  @Comparable(type = 13)
  public PlayerType surface;
  @Comparable(type = 13)
  public ComponentAction playbackState;
  /**
   * Not annotated, so isEqual leaves it out of the comparison.
   */
  public ScopeSnapshot injector;
}
