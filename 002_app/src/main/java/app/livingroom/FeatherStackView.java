package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.funnellogger.FunnelLoggerImpl;

/**
 * The stack of crowdsourcing question cards shown for a place, with its suggest-edits upsell.
 * entryPoint names the surface the stack was opened from.
 */
public final class FeatherStackView extends FrameLayout {
    public final FunnelLogger analyticsLogger;
    public final UriIntentResolver uriIntentResolver;
    public final ErrorReporter7 logger;
    public String entryPoint;

    public FeatherStackView(Context context) {
        super(context);
        ServiceLocator locator = ServiceLocator.get(context);
        this.analyticsLogger = FunnelLoggerImpl.getInstance(locator);
        this.uriIntentResolver = (UriIntentResolver) ServiceLocator.get(0, 17378, locator);
        this.logger = (ErrorReporter7) ServiceLocator.get(1, 16967, locator);
    }
}
