package app.livingroom;

import android.content.Context;

/**
 * An interstitial that a delight animation stands for: active while its animation runs, and
 * recorded as shown with the interstitial manager when the animation stops.
 */
public abstract class BaseTracker {
    public final ActionRunner actionRunner;
    public final DrawableResolver drawableResolver;
    public final AnalyticsLogger8 analyticsLogger;
    public boolean active;
    /** Set when the comment that launched the delight had no name to show. */
    public boolean nameMissing;

    protected BaseTracker(ActionRunner actionRunner, DrawableResolver drawableResolver, AnalyticsLogger8 analyticsLogger) {
        this.actionRunner = actionRunner;
        this.drawableResolver = drawableResolver;
        this.analyticsLogger = analyticsLogger;
    }

    /** The interstitial id this tracker reports as. */
    public abstract String getAnalyticsId();

    public void stop(Context context) {
        this.actionRunner.markShown(getAnalyticsId());
    }
}
