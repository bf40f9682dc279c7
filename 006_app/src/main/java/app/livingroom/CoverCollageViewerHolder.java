/*
 * Captures the viewer context once at construction, so the cover collage footer handler can read
 * the viewer's user id.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

public final class CoverCollageViewerHolder {
    public final ViewerContext viewerContext;

    private CoverCollageViewerHolder(final InjectorContext injectorContext) {
        // The field is final, so this one value is kept for the holder's lifetime.
        this.viewerContext = ViewerContextProvider2.getInstance(injectorContext).get();
    }

    public static final CoverCollageViewerHolder create(final InjectorContext injectorContext) {
        return new CoverCollageViewerHolder(injectorContext);
    }
}
