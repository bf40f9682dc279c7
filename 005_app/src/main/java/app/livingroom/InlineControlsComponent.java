package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;

/**
 * The inline video controls; the plugin tells them through playingStateHandler when the video
 * starts or stops playing.
 */
public final class InlineControlsComponent extends Component {
    public EventHandler playingStateHandler;

    public InlineControlsComponent() {
        super("InlineControlsComponent");
    }
}
