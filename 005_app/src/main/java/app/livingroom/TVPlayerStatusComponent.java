/*
 * A Litho mount component whose content is a TVPlayerStatusView sized by the params' aspect ratio.
 * onMount stores the PlayerOrigin, the session id and the PlayerType in the view's references,
 * subscribes the view's event subscriber and registers a new cast listener. onUnmount reverses
 * these steps, hides the status and progress views, resets the status mode to NONE and sets both
 * positions to -1. shouldUpdate allows an update only when the params' video id changes.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.google.common.base.Objects;

public final class TVPlayerStatusComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerType origin;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin videoId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams playerParams;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayerEventBus eventBus;

    public TVPlayerStatusComponent() {
        super("TVPlayerStatusComponent");
    }

    public final int getComponentType() {
        return 3;
    }

    public final Integer getNodeType() {
        return VisibilityState2.PLAYER_NODE;
    }

    public final Object createStateContainer(Context context) {
        return new TVPlayerStatusView(context);
    }

    public final void measure(ComponentContext c, SizeSpec layout, int widthSpec, int heightSpec, MeasureOutput size) {
        LayoutHelper.applyAspectRatio(widthSpec, heightSpec, (float) this.playerParams.aspectRatio, size);
    }

    public final void onMount(ComponentContext c, Object content) {
        TVPlayerStatusView v = (TVPlayerStatusView) content;
        RichVideoPlayerParams params = this.playerParams;
        VideoPlayerEventBus bus = this.eventBus;
        PlayerOrigin playerOrigin = this.videoId;
        PlayerType playerType = this.origin;
        // The params' video id becomes the key that the subscriber compares with event videoIds
        // and that the listener checks against the cast session.
        String sessionId = params.getVideoId();
        // Unlike TVConnectComponent, this component registers the cast listener for every player
        // type.
        if (sessionId != null && playerOrigin != null && playerType != null) {
            // The references are set before subscribing, so the first PLAYING event already passes
            // the subscriber's checks.
            v.originRef.set(playerOrigin);
            v.videoIdRef.set(sessionId);
            v.playerTypeRef.set(playerType);
            bus.register(v.eventSubscriber);
            // Each mount creates a new listener, and the one stored in playerListener is the one
            // that onUnmount removes.
            v.playerListener = new TVPlayerStatusListener(v);
            ((CastSessionManager) Injector.getInstance(3, 33072, v.mInjector)).addListener(v.playerListener);
        }
    }

    public final void onUnmount(ComponentContext c, Object content) {
        TVPlayerStatusView v = (TVPlayerStatusView) content;
        // Unregistering runs even when onMount skipped registration because a value was null.
        this.eventBus.unregister(v.eventSubscriber);
        CastPlayerStateListener listener = v.playerListener;
        if (listener != null) {
            ((CastSessionManager) Injector.getInstance(3, 33072, v.mInjector)).removeListener(listener);
        }
        v.originRef.set(null);
        v.playerTypeRef.set(null);
        v.videoIdRef.set(null);
        // Resetting playbackStartedRef lets onPlaybackProgress show progress again after the next
        // mount.
        v.playbackStartedRef.set(Boolean.FALSE);
        v.statusModeRef.set(PlayerStatusMode.NONE);
        v.statusView.setVisibility(View.GONE);
        v.progressView.setVisibility(View.GONE);
        // The positions go to -1 here, whereas TVMonitorController resets its copies to 0.
        v.savedPosition = -1;
        v.lastPosition = -1;
    }

    public final boolean canPreallocate() {
        return true;
    }

    public final boolean canMountIncrementally() {
        return true;
    }

    public final boolean isMountSizeDependent() {
        return true;
    }

    public final boolean hasStableLayout() {
        return true;
    }

    // Updates only when the video id of the player params changes.
    public final boolean shouldUpdate(Component previous, Component next) {
        TVPlayerStatusComponent previousComponent = (TVPlayerStatusComponent) previous;
        TVPlayerStatusComponent nextComponent = (TVPlayerStatusComponent) next;
        StateDiff diff = new StateDiff(previousComponent == null ? null : previousComponent.playerParams, nextComponent != null ? nextComponent.playerParams : null);
        boolean shouldUpdate = true;
        // Null next params give true, and null previous params with non-null next params give
        // false. Otherwise the result is true only when the video ids differ, for example "x" to
        // "y".
        RichVideoPlayerParams nextParams = (RichVideoPlayerParams) diff.mNext;
        if (nextParams != null) {
            RichVideoPlayerParams previousParams = (RichVideoPlayerParams) diff.mPrevious;
            if (previousParams == null) {
                shouldUpdate = false;
            } else {
                boolean sameVideo = Objects.equal(nextParams.getVideoId(), previousParams.getVideoId());
                shouldUpdate = false;
                if (!sameVideo) {
                    return true;
                }
            }
        }
        return shouldUpdate;
    }

    @Override
    public final boolean isEquivalentTo(Component other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        TVPlayerStatusComponent tVPlayerStatusComponent = (TVPlayerStatusComponent) other;
        // The same id short-circuits to equivalent; otherwise all four props must be equal, and
        // null matches only null.
        if (super.mId == tVPlayerStatusComponent.mId) {
            return true;
        }
        if (this.videoId != null ? this.videoId.equals(tVPlayerStatusComponent.videoId) : tVPlayerStatusComponent.videoId == null) {
            if (this.origin != null ? this.origin.equals(tVPlayerStatusComponent.origin) : tVPlayerStatusComponent.origin == null) {
                if (this.eventBus != null ? this.eventBus.equals(tVPlayerStatusComponent.eventBus) : tVPlayerStatusComponent.eventBus == null) {
                    if (this.playerParams == null) {
                        if (tVPlayerStatusComponent.playerParams == null) {
                            return true;
                        }
                    } else if (this.playerParams.equals(tVPlayerStatusComponent.playerParams)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final boolean isSameComponent(Object o) {
        return isEquivalentTo((Component) o);
    }
}
