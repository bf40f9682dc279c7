package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

/**
 * The viewer context a map screen acts in, read from its provider each time it is asked for.
 */
public final class ViewerContextSource {
    public final InstanceProvider provider;

    public ViewerContextSource(InstanceProvider provider) {
        this.provider = provider;
    }

    public final ViewerContext getViewerContext() {
        return (ViewerContext) this.provider.get();
    }
}
