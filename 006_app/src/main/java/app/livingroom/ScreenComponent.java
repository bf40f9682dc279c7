package app.livingroom;

import android.os.Bundle;

import com.facebook.auth.viewercontext.ViewerContext;

/**
 * A fetched screen model resolved for showing: the model, the resolver it went through, the viewer
 * context it is shown in, and the arguments its fragment gets.
 */
public final class ScreenComponent implements ScreenProps {
    public final Object screenData;
    public final Object resolver;
    public final ViewerContext viewerContext;
    private final Bundle bundle = new Bundle();

    public ScreenComponent(Object screenData, Object resolver, ViewerContext viewerContext) {
        this.screenData = screenData;
        this.resolver = resolver;
        this.viewerContext = viewerContext;
        if (viewerContext != null) {
            this.bundle.putParcelable("viewer_context", viewerContext);
        }
    }

    @Override
    public final Bundle getBundle() {
        return this.bundle;
    }
}
