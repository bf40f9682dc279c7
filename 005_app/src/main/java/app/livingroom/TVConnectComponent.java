/*
 * A Litho mount component whose content is a TVConnectView, sized by the aspect ratio of the
 * player params. onMount copies the params' video id, the PlayerOrigin and the PlayerType into the
 * view's atomic references and subscribes the view's state subscriber to the event bus. For WATCH
 * players with a feature flag on, onMount also attaches a cast listener. onUnmount undoes these
 * steps and clears the references, including playbackStartedRef. The subscriber, the listener and
 * bindPlayer read those references later, so a view with cleared references ignores their
 * callbacks.
 */
package app.livingroom;

import android.content.Context;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class TVConnectComponent extends Component {
    /**
     * origin holds a PlayerType, which decides whether mount and unmount take the WATCH path with
     * the cast listener.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerType origin;
    /**
     * videoId holds the PlayerOrigin, which is copied into the view's videoIdRef and later used
     * for the cached player lookup.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin videoId;
    /**
     * Supplies the aspect ratio for measure and, through getVideoId, the session id; it must be
     * non-null whenever measure or onMount runs.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams playerParams;
    /**
     * onUnmount unregisters from this bus unconditionally, so it needs to be set whenever the
     * component is unmounted.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayerEventBus eventBus;

    public TVConnectComponent() {
        super("TVConnectComponent");
    }

    public final int getComponentType() {
        return 3;
    }

    public final Integer getNodeType() {
        return VisibilityState2.PLAYER_NODE;
    }

    /**
     * Each call creates a new TVConnectView, which inflates its own layout and builds its own
     * subscriber.
     */
    public final Object createStateContainer(Context context) {
        return new TVConnectView(context);
    }

    public final void measure(ComponentContext c, SizeSpec layout, int widthSpec, int heightSpec, MeasureOutput size) {
        // The size comes from the two specs constrained by the params' aspect ratio, which is
        // narrowed from double to float.
        LayoutHelper.applyAspectRatio(widthSpec, heightSpec, (float) this.playerParams.aspectRatio, size);
    }

    public final void onMount(ComponentContext c, Object content) {
        TVConnectView v = (TVConnectView) content;
        RichVideoPlayerParams params = this.playerParams;
        VideoPlayerEventBus bus = this.eventBus;
        PlayerOrigin playerOrigin = this.videoId;
        PlayerType playerType = this.origin;
        Tracer.beginSection("GrootPlugin.TVConnectComponentSpec.onMount");
        try {
            String sessionId = params.getVideoId();
            // All three values are required; if any is null, nothing is registered and the view's
            // references keep their null values, so the subscriber and bindPlayer ignore this
            // view.
            if (sessionId != null && playerOrigin != null && playerType != null) {
                // Subscription happens before the references are set, so an event that arrives in
                // between fails the subscriber's null checks and is dropped.
                bus.register(v.playerStateSubscriber);
                // The cast listener is attached only for WATCH players with this flag on, and
                // onUnmount repeats the same test to decide on removal.
                if (PlayerType.WATCH.equals(playerType) && ((ExperimentConfig3) ((InlineFeatureSettings) Injector.getInstance(3, 32861, v.mInjector)).config).isEnabled(288303985467644L)) {
                    v.playerListener = new TVConnectPlayerListener(v);
                    ((CastSessionManager) Injector.getInstance(1, 33072, v.mInjector)).addListener(v.playerListener);
                }
                v.videoIdRef.set(playerOrigin);
                v.originRef.set(playerType);
                v.sessionIdRef.set(sessionId);
            }
        } finally {
            // Ending the section in finally keeps the trace sections balanced even if a call above
            // throws.
            Tracer.endSection();
        }
    }

    public final void onUnmount(ComponentContext c, Object content) {
        TVConnectView v = (TVConnectView) content;
        PlayerType playerType = this.origin;
        VideoPlayerEventBus bus = this.eventBus;
        Tracer.beginSection("GrootPlugin.TVConnectComponentSpec.onUnmount");
        try {
            bus.unregister(v.playerStateSubscriber);
            // Removal uses the same WATCH-and-flag test as onMount, and playerListener is
            // null-checked because only that path creates it.
            if (PlayerType.WATCH.equals(playerType) && ((ExperimentConfig3) ((InlineFeatureSettings) Injector.getInstance(3, 32861, v.mInjector)).config).isEnabled(288303985467644L)) {
                CastPlayerStateListener listener = v.playerListener;
                if (listener != null) {
                    ((CastSessionManager) Injector.getInstance(1, 33072, v.mInjector)).removeListener(listener);
                }
            }
            v.sessionIdRef.set(null);
            v.videoIdRef.set(null);
            v.originRef.set(null);
            // Resetting playbackStartedRef to false lets the subscriber request a bind again the
            // next time this view is mounted and playback starts.
            v.playbackStartedRef.set(false);
        } finally {
            Tracer.endSection();
        }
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

    @Override
    public final boolean isEquivalentTo(Component other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        TVConnectComponent tVConnectComponent = (TVConnectComponent) other;
        // Components with the same id count as equivalent without comparing props; otherwise all
        // four props must be equal, and null matches only null.
        if (super.mId == tVConnectComponent.mId) {
            return true;
        }
        if (this.videoId != null ? this.videoId.equals(tVConnectComponent.videoId) : tVConnectComponent.videoId == null) {
            if (this.origin != null ? this.origin.equals(tVConnectComponent.origin) : tVConnectComponent.origin == null) {
                if (this.eventBus != null ? this.eventBus.equals(tVConnectComponent.eventBus) : tVConnectComponent.eventBus == null) {
                    if (this.playerParams == null) {
                        if (tVConnectComponent.playerParams == null) {
                            return true;
                        }
                    } else if (this.playerParams.equals(tVConnectComponent.playerParams)) {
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
