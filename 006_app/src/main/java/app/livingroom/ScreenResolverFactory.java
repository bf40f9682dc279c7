/*
 * create holds the model, context, resolver, viewer context and logging data. build turns these
 * into a ScreenComponent that carries the model, the resolver and the viewer context, and it makes
 * a new component on each call.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.auth.viewercontext.ViewerContext;

/** Resolves a fetched screen model, through the named resolver, into a screen component. */
public final class ScreenResolverFactory {
    public final Object screenData;
    public final Context context;
    public final Object resolver;
    public final ViewerContext viewerContext;
    public final Object loggingData;

    private ScreenResolverFactory(Object screenData, Context context, Object resolver, ViewerContext viewerContext, Object loggingData) {
        this.screenData = screenData;
        this.context = context;
        this.resolver = resolver;
        this.viewerContext = viewerContext;
        this.loggingData = loggingData;
    }

    public static ScreenResolverFactory create(Object screenData, Context context, Object resolver, ViewerContext viewerContext, Object loggingData) {
        return new ScreenResolverFactory(screenData, context, resolver, viewerContext, loggingData);
    }

    public final ScreenComponent build() {
        // A null model fails here, so every component that is built has a model. A null resolver
        // or viewer context passes through, and a null viewer context leaves the component's
        // bundle without a viewer_context entry.
        if (this.screenData == null) {
            throw new IllegalStateException("No screen to resolve");
        }
        return new ScreenComponent(this.screenData, this.resolver, this.viewerContext);
    }
}
