package app.livingroom;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.facebook.analytics.AnalyticsClientModule;

import java.util.HashMap;
import java.util.Map;

/**
 * How the images of the article being read load: ImageMetrics by image id, with the screen size
 * and the connection quality they load under. The article fragment logs each entry through
 * analyticsLogger when it closes, then clears them.
 */
public final class ImagePerfLogger {
    public final Map<String, ImageMetrics> imageMetrics = new HashMap<>();
    public final EventLogger analyticsLogger;
    public final int screenWidth;
    public final int screenHeight;
    public ConnectionQuality connectionQuality = ConnectionQuality.UNKNOWN;

    public ImageRequestFactory requestFactory;
    public ErrorReporter errorReporter;
    public ElapsedTimeSource clock;

    public ImagePerfLogger(EventLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
    }

    public static ImagePerfLogger getInstance(InjectorLike injector) {
        return new ImagePerfLogger(AnalyticsClientModule.getEventLogger(injector));
    }

    public ImagePerfLogger(ImageRequestFactory requestFactory, ErrorReporter errorReporter, EventLogger analyticsLogger, ElapsedTimeSource clock) {
        this(analyticsLogger);
        this.requestFactory = requestFactory;
        this.errorReporter = errorReporter;
        this.clock = clock;
    }
}
