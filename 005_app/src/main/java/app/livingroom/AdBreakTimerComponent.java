package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;

/**
 * The timer of an ad break over the player. truncationHandler is told, with an
 * AdBreakEventPayload, when a break that runs too long is cut short.
 */
public final class AdBreakTimerComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler truncationHandler;

    public AdBreakTimerComponent() {
        super("AdBreakTimerComponent");
    }
}
