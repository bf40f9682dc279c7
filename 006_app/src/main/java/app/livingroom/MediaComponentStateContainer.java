package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.litho.StateContainer;

/**
 * The state of a MediaComponent. The updates are numbered: 0 hides the glimmer placeholder once
 * the image loaded, 1 sets autoplay and mute, 2 stores the full-size bitmap and 3 the thumbnail
 * bitmap (each closing the reference it replaces), and 4 stores the background drawable.
 */
public final class MediaComponentStateContainer extends StateContainer {
    public static final int UPDATE_GLIMMER = 0;
    public static final int UPDATE_AUTO_PLAY = 1;
    public static final int UPDATE_FULL_SIZE_BITMAP = 2;
    public static final int UPDATE_THUMBNAIL_BITMAP = 3;
    public static final int UPDATE_BACKGROUND = 4;

    public Boolean shouldShowGlimmer = Boolean.FALSE;
    public Boolean shouldVideoAutoPlay = Boolean.FALSE;
    public Boolean isVideoAutoPlayMuted = Boolean.FALSE;
    public CloseableReference thumbnailImageBitmap;
    public CloseableReference fullSizeImageBitmap;
    public Drawable backgroundGradient;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] params = stateUpdate.params;
        switch (stateUpdate.type) {
            case UPDATE_GLIMMER:
                // The image finished loading: the placeholder goes and stops listening to the image.
                if (params.length > 0 && params[0] instanceof MediaImageCallback) {
                    ((MediaImageCallback) params[0]).listeners.removeIf(listener -> listener instanceof GlimmerLoadingListener);
                }
                this.shouldShowGlimmer = Boolean.FALSE;
                return;
            case UPDATE_AUTO_PLAY:
                this.shouldVideoAutoPlay = (Boolean) params[0];
                this.isVideoAutoPlayMuted = (Boolean) params[1];
                return;
            case UPDATE_FULL_SIZE_BITMAP:
                if (this.fullSizeImageBitmap != params[0]) {
                    CloseableReference.closeSafely(this.fullSizeImageBitmap);
                }
                this.fullSizeImageBitmap = (CloseableReference) params[0];
                return;
            case UPDATE_THUMBNAIL_BITMAP:
                if (this.thumbnailImageBitmap != params[0]) {
                    CloseableReference.closeSafely(this.thumbnailImageBitmap);
                }
                this.thumbnailImageBitmap = (CloseableReference) params[0];
                return;
            case UPDATE_BACKGROUND:
                this.backgroundGradient = (Drawable) params[0];
                return;
            default:
                return;
        }
    }
}
