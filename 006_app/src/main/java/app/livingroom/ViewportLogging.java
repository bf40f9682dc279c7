package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * Whether spherical photos in a component tree render live and are followed in the viewport. That
 * needs the GL render path; without it the still fallback image is shown.
 */
public final class ViewportLogging {
    private ViewportLogging() {
    }

    public static boolean isEnabled(ComponentContext c) {
        return c != null && c.androidContext != null && OpenGlSupport.isGlSupported(c.androidContext);
    }
}
