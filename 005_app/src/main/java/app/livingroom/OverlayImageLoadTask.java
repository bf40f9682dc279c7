package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Fills the overlay's thumbnail with a snapshot of the capture view behind it, taken once the
 * overlay has been laid out.
 */
public final class OverlayImageLoadTask implements Runnable {
    public final CardOutOverlay overlay;

    public OverlayImageLoadTask(CardOutOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void run() {
        View source = this.overlay.host;
        // Nothing to snapshot before the capture view has a size.
        if (source.getWidth() <= 0 || source.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        source.draw(new Canvas(bitmap));
        this.overlay.thumbnail.setImageBitmap(bitmap);
    }
}
