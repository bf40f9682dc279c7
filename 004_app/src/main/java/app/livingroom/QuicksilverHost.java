package app.livingroom;

import com.facebook.quicksilver.QuicksilverActivity;

/** The game screen the arcade components act on, such as resuming its game. */
public final class QuicksilverHost {
    public final QuicksilverActivity activity;

    public QuicksilverHost(QuicksilverActivity activity) {
        this.activity = activity;
    }
}
