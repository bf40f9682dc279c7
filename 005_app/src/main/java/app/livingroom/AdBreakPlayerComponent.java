package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * The ad break while it plays. The ad plays in the player beneath the coordinator, so nothing is
 * drawn over it here. adBreakEventHandler is the coordinator's handler for the AdBreakEventPayload
 * that tells whether the transition screen is to be drawn over the ad.
 */
public final class AdBreakPlayerComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerState2 playerState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams props;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayerEventBus adContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerType surface;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin playerOrigin;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler adBreakEventHandler;

    public AdBreakPlayerComponent(Context context) {
        super("AdBreakPlayerComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        return null;
    }
}
