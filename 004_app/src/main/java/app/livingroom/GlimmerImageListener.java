package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * Created once per component state in initState, with sourceUri passed as thumbnailUri. When the
 * image is set the glimmer ends: the sticker's URI is recorded with the logger and showGlimmer is
 * turned off.
 */
public final class GlimmerImageListener implements ImageListener {
    public final BackNavigationLogger logger;
    public final String thumbnailUri;
    public final ComponentContext context;

    public GlimmerImageListener(BackNavigationLogger logger, String thumbnailUri, ComponentContext context) {
        this.logger = logger;
        this.thumbnailUri = thumbnailUri;
        this.context = context;
    }

    @Override
    public void onFinalImageSet(long id, int imageOrigin, CloseableImage image, Drawable drawable) {
        logger.pendingUris.add(thumbnailUri);
        if (context.componentScope != null) {
            context.updateStateAsync(new StateUpdate(0, Boolean.FALSE), "updateState:StickerGlimmerImageComponent.hideGlimmer");
        }
    }
}
