package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

/**
 * Makes the preview photos of the picked media: each cut to its crop and written to the cache
 * directory before the composer opens.
 */
public final class PreviewImageProcessor {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A07(PreviewImageProcessor.class, "biz_composer");
    public final ScopeSnapshot injector;

    public PreviewImageProcessor(InjectorContext injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }
}
