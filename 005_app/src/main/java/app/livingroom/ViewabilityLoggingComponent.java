/*
 * A0k makes the empty view; A0x points the tracker at that view's parent and sets eligibility and
 * key from the params; A0z drops the parent so the tracker's viewability reads null again.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.lang.ref.WeakReference;

/**
 * Lays an empty view over the player, whose place on screen the tracker follows while it is
 * mounted, so the video's viewability can be read from the tracker.
 */
public final class ViewabilityLoggingComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams pluginState;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayerEventBus eventBus;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin playerOrigin;

    public final ViewabilityTracker tracker = new ViewabilityTracker();

    public ViewabilityLoggingComponent() {
        super("ViewabilityLoggingComponent");
    }

    @Override
    public final Object A0k(Context context) {
        return new View(context);
    }

    @Override
    public final void A0x(ComponentContext c, Object view) {
        // The reference is weak so the tracker does not keep the player's container alive.
        this.tracker.containerRef = new WeakReference<ViewGroup>((ViewGroup) ((View) view).getParent());
        // Eligible only with both params and video params; otherwise the key is null and the
        // tracker reports a counted share of 0.
        this.tracker.eligible = this.pluginState != null && this.pluginState.videoParams != null;
        this.tracker.trackingKey = this.tracker.eligible ? this.pluginState.videoParams.videoId : null;
    }

    @Override
    public final void A0z(ComponentContext c, Object view) {
        this.tracker.containerRef = null;
    }
}
