/*
 * Fullscreen button that also logs its clicks. After the parent constructor installs its own
 * listener, this constructor swaps in PluginFullscreenButtonClickListener, which opens fullscreen
 * and logs through analyticsLogger.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public class FullscreenButtonWithAnalyticsPlugin extends FullscreenButtonPlugin {
    public WatchAndMoreEventLogger analyticsLogger;

    public FullscreenButtonWithAnalyticsPlugin(Context context) {
        this(context, null);
    }

    public FullscreenButtonWithAnalyticsPlugin(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FullscreenButtonWithAnalyticsPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.analyticsLogger = WatchAndMoreEventLogger.get(ServiceLocator.get(getContext()));
        // A view holds only one click listener, so this replaces the parent's listener rather than
        // adding a second one.
        super.fullscreenButton.setOnClickListener(new PluginFullscreenButtonClickListener(this));
    }
}
