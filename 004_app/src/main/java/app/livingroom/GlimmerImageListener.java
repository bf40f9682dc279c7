package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * Created once per component state in initState, with sourceUri passed as thumbnailUri.
 */
public final class GlimmerImageListener extends GlimmerImageListenerBase {
    public final BackNavigationLogger logger;
    public final String thumbnailUri;
    public final ComponentContext context;

    public GlimmerImageListener(BackNavigationLogger logger, String thumbnailUri, ComponentContext context) {
        this.logger = logger;
        this.thumbnailUri = thumbnailUri;
        this.context = context;
    }
}
