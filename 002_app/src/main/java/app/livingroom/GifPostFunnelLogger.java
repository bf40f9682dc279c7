/*
 * Application-wide singleton that records a funnel action for a GIF post, with a post-type label
 * and the GIF URL. getInstance builds it lazily with double-checked locking against the
 * application injector. logGifPostResult turns the integer code into a label and passes both
 * values to the funnel logger under a fixed funnel, action and tag.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.funnellogger.FunnelLoggerImpl;

import javax.inject.Singleton;

@Singleton
public final class GifPostFunnelLogger {
    private static volatile GifPostFunnelLogger instance;
    
    public final FunnelLogger funnelLogger;
    
    private GifPostFunnelLogger(InjectorContext context) {
        AnalyticsClientModule.getInstance(context);
        this.funnelLogger = FunnelLoggerImpl.getInstance(context);
    }

    public static final GifPostFunnelLogger getInstance(InjectorContext injector) {
        // The first check skips locking once the instance exists. The volatile field makes the
        // published instance visible to other threads.
        if (instance == null) {
            synchronized (GifPostFunnelLogger.class) {
                // When acquire returns null nothing is built here, and the current field value is
                // returned.
                ScopeGuard guard = ScopeGuard.acquire(instance, injector);
                if (guard != null) {
                    try {
                        instance = new GifPostFunnelLogger(injector.getApplicationInjector());
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }
    
    public final void logGifPostResult(Integer postType, String gifUrl) {
        AnalyticsParams markerParams = AnalyticsParams.create();
        String postTypeStr;
        // Codes 1 to 5 each pick a label. Any other value, such as 0 or 7, becomes "REQUEST". A
        // null postType throws NullPointerException when unboxed for the switch.
        switch (postType) {
            case 1:
                postTypeStr = "MANUAL_RETRY";
                break;
            case 2:
                postTypeStr = "AUTOMATIC_RETRY";
                break;
            case 3:
                postTypeStr = "SUCCESS";
                break;
            case 4:
                postTypeStr = "FAILURE";
                break;
            case 5:
                postTypeStr = "OFFLINE";
                break;
            default:
                postTypeStr = "REQUEST";
        }
        markerParams.put("post_type", postTypeStr);
        markerParams.put("gif_url", gifUrl);
        this.funnelLogger.logAction(AnalyticsEvent5.GIF_POST_FUNNEL, "gif_post_success", "gif_funnel_tag", markerParams);
    }
}
