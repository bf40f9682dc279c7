/*
 * Connect overlay on TvOverlayPlugin's connection view. An ad-break subscriber registered at
 * construction keeps the view's ad state current, and callers can toggle device discovery and the
 * view's automatic visibility.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public class TvConnectPlugin extends TvOverlayPlugin {
    @Override
    public String getLogContextTag() {
        return "TVConnectPlugin";
    }

    public TvConnectPlugin(Context context) {
        this(context, null);
    }

    public TvConnectPlugin(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TvConnectPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        subscribeEvents(new TvConnectAdBreakSubscriber(this));
    }

    /**
     * Both setters write the same discoveryEnabled field on the view.
     */
    public void setDeviceDiscoveryEnabled(boolean enabled) {
        this.connectionView.discoveryEnabled = enabled;
    }

    public void setDiscoveryEnabled(boolean discoveryEnabled) {
        this.connectionView.discoveryEnabled = discoveryEnabled;
    }

    /**
     * Super is not called, so neither the plugin nor its content views change visibility; only
     * VISIBLE (0) turns on the view's automatic visibility management.
     */
    @Override
    public void setVisibility(int visibility) {
        this.connectionView.setAutoManageVisibility(visibility == 0);
    }
}
