package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Mounts a ClipPlugin, which shows the gesture feedback icons over the player, on the player's
 * event bus.
 */
public final class VideoGestureFeedbackPlugin extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayerEventBus eventBus;

    public VideoGestureFeedbackPlugin(Context context) {
        super("VideoGestureFeedbackPlugin");
    }

    @Override
    public final Object A0k(Context context) {
        return new ClipPlugin(context, null, 0);
    }

    @Override
    public final void A0x(ComponentContext c, Object view) {
        ((RichVideoPlayerPlugin) view).setEventBus(this.eventBus);
    }

    @Override
    public final void A0z(ComponentContext c, Object view) {
        ((RichVideoPlayerPlugin) view).unsubscribeEventBus();
    }
}
