package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

/** Logs what the viewer does with the comment drawer of a live video. */
public class DrawerLogger {
    public static final String MODULE = "live_video_comment_drawer";
    public final FunnelLogger eventLogger;

    public DrawerLogger(InjectorLike injector) {
        this.eventLogger = FunnelLoggerImpl.A01(injector);
    }
}
