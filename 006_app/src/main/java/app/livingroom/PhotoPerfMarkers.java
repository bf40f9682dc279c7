/*
 * Holds a performance logger taken from the injector and picks a marker id: secondary display mode
 * with primary rendering takes the first branch, any other primary rendering takes the second, and
 * every other case takes the third.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class PhotoPerfMarkers {
    public final QuickPerformanceLogger perfLogger;

    public PhotoPerfMarkers(InjectorContext injectorContext) {
        this.perfLogger = PerfLoggerProvider2.get(injectorContext);
    }

    public static int getMarkerId(RenderMode renderMode, Integer mediaDisplayMode) {
        if (mediaDisplayMode == IntEnums.SECONDARY_MODE && renderMode == RenderMode.PRIMARY) {
            return 21757956;
        }
        if (renderMode == RenderMode.PRIMARY) {
            return 21757953;
        }
        return 21757955;
    }

}
