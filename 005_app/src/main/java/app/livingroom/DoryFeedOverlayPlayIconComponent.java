/*
 * Mounts a DoryFeedOverlayPlayIconView over an inline video and keeps its autoplay state current.
 * mount sets the autoplay flags, then binds the attachment, params and event bus to the view. bind
 * sets the flags again and refreshes the view from the current params, and unbind detaches it.
 * isEqual compares the four annotated fields to decide whether props differ, while
 * hasChangedSameKey reacts only to a change of video id. Measured size follows the params' aspect
 * ratio.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;

public final class DoryFeedOverlayPlayIconComponent extends BaseComponent {
  public DoryFeedOverlayPlayIconComponent() {
    super("DoryFeedOverlayPlayIconComponent");
  }

  /**
   * Reads the fields the provider set before returning the component, so they must be filled
   * before mounting.
   */
  public final void mount(ComponentBuildContext context, Object object) {
    DoryFeedOverlayPlayIconView view = (DoryFeedOverlayPlayIconView) object;
    GraphQLStoryAttachment attachment = feedItem;
    RichVideoPlayerParams params = pluginContext;
    EventBusHolder eventBusHolder = this.eventBusHolder;
    // Flags are written before bindVideo. The view is cast to SeekPlugin, so a view not assignable
    // to it throws ClassCastException.
    bindAutoplayState(isPlaying, params, view);
    ((SeekPlugin) view).bindVideo(attachment, params, eventBusHolder.eventBus);
  }

  /**
   * Unlike mount, this does not bind the attachment or event bus again; it only updates the flags
   * and refreshes with the params.
   */
  public final void bind(ComponentBuildContext context, Object object) {
    DoryFeedOverlayPlayIconView view = (DoryFeedOverlayPlayIconView) object;
    RichVideoPlayerParams params = pluginContext;
    bindAutoplayState(isPlaying, params, view);
    ((SeekPlugin) view).refresh(params);
  }

  /**
   * Returns true only when the previous params have a video id that differs from the next one's.
   * Example: id "a" then "b" gives true, and "a" then "a" gives false. Previous params that are
   * null, or that have no id, give false.
   */
  public final boolean hasChangedSameKey(BaseComponent previous, BaseComponent next) {
    DoryFeedOverlayPlayIconComponent previousComponent = (DoryFeedOverlayPlayIconComponent) previous;
    DoryFeedOverlayPlayIconComponent nextComponent = (DoryFeedOverlayPlayIconComponent) next;
    StateDiff stateDiff = new StateDiff(
        previousComponent == null ? null : previousComponent.pluginContext,
        nextComponent != null ? nextComponent.pluginContext : null);
    RichVideoPlayerParams params = (RichVideoPlayerParams) stateDiff.previous;
    RichVideoPlayerParams newParams = (RichVideoPlayerParams) stateDiff.next;
    if (params != null && params.getVideoId() != null) {
      return !params.getVideoId().equals(newParams.getVideoId());
    }
    return false;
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

    DoryFeedOverlayPlayIconComponent previous = (DoryFeedOverlayPlayIconComponent) component;
    // Components that share a global key count as equal before any field is compared.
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
    if (!(pluginContext == null
        ? previous.pluginContext == null
        : pluginContext.equals(previous.pluginContext))) {
      return false;
    }
    // isPlaying is checked last, so two components that differ only in it are unequal.
    return isPlaying == previous.isPlaying;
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
    // pluginContext must be set before measuring, because its aspectRatio drives the height for
    // the given width.
    LayoutHelper.applyAspectRatio(width, height, ((float) pluginContext.aspectRatio), measureOutput);
  }

  /**
   * Nothing is released here; the view is detached in unbind instead.
   */
  public final void unmount(ComponentBuildContext context, Object object) {
  }

  @Override
  public final void unbind(ComponentBuildContext context, Object object) {
    ((DoryFeedOverlayPlayIconView) object).detach();
  }

  @Override
  public final Object createView(Context context) {
    return new DoryFeedOverlayPlayIconView(context, null, 0);
  }

  @Override
  public final int getComponentType() {
    return 3;
  }

  /**
   * Takes the autoplay state manager from the params' extras. When it is absent, paused and
   * eligible both fall back to false, while forwardPlaySession still takes the passed flag.
   */
  private static void bindAutoplayState(
      boolean isForwardPlaySession,
      RichVideoPlayerParams pluginContext,
      DoryFeedOverlayPlayIconView playerView) {
    PlaybackEligibilityChecker eligibilityChecker =
        (PlaybackEligibilityChecker) pluginContext.getExtra("AutoplayStateManager");
    boolean isPaused = eligibilityChecker != null ? eligibilityChecker.alreadySeen : false;
    boolean isEligible = eligibilityChecker != null ? eligibilityChecker.isEligible() : false;
    ((SeekPlugin) playerView).forwardPlaySession = isForwardPlaySession;
    ((SeekPlugin) playerView).paused = isPaused;
    ((SeekPlugin) playerView).eligible = isEligible;
  }

  /**
   * These four annotated fields are the ones isEqual compares; the provider fills them before
   * returning the component.
   */
  @Comparable(type = 13)
  public RichVideoPlayerParams pluginContext;
  @Comparable(type = 13)
  public EventBusHolder eventBusHolder;
  @Comparable(type = 13)
  public GraphQLStoryAttachment feedItem;
  @Comparable(type = 3)
  public boolean isPlaying;
}
