/*
 * Sets a loaded thumbnail drawable as the cover image's placeholder, shown until the final image
 * arrives. A null result or a failure leaves the placeholder unchanged.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;

public final class CoverImageLoadCallback implements ResultCallback6 {
    public final CoverImageVideoPlugin2 plugin;

    public CoverImageLoadCallback(CoverImageVideoPlugin2 plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onResult(Object result) {
        Drawable drawable = (Drawable) result;
        if (drawable != null) {
            CoverImageVideoPlugin2 outer = this.plugin;
            ((DraweeView) ((CoverImagePlugin2) outer).coverImage).getHierarchy().setPlaceholderImage(drawable);
        }
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
