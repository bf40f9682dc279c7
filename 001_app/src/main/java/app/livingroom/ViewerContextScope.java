package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

/** A pushed viewer context: closing it puts back the override there was before the push. */
public final class ViewerContextScope implements AutoCloseable {
    public final ViewerContextProvider2 provider;
    public final ViewerContext previousContext;

    public ViewerContextScope(ViewerContextProvider2 provider, ViewerContext previousContext) {
        this.provider = provider;
        this.previousContext = previousContext;
    }

    @Override
    public final void close() {
        this.provider.setViewerContext(this.previousContext);
    }
}
