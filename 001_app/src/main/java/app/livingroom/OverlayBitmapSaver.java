/*
 * Background task that writes an overlay bitmap to a file as PNG. On success it posts an
 * OverlayFileUriNotifier to a Handler, so the callback learns the file's URI on that handler. The
 * bitmap reference is closed on every path, and a write failure is reported rather than notified.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class OverlayBitmapSaver implements Runnable {
    public final OverlayParamsUtil host;
    public final File file;
    public final CloseableReference bitmapHolder;
    public final OverlayFileCallback callback;

    public OverlayBitmapSaver(
            OverlayParamsUtil host,
            File file,
            CloseableReference bitmapHolder,
            OverlayFileCallback callback) {
        this.host = host;
        this.file = file;
        this.bitmapHolder = bitmapHolder;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(this.file);
            try {
                // Only SingleBitmapImage contents are written; any other image type leaves an
                // empty file, which is still notified. PNG is lossless, so the quality argument
                // 100 has no effect.
                if (this.bitmapHolder.get() instanceof SingleBitmapImage) {
                    ((SingleBitmapImage) this.bitmapHolder.get()).getBitmap()
                            .compress(Bitmap.CompressFormat.PNG,
                                    100, fileOutputStream);
                }
            } finally {
                fileOutputStream.close();
            }
        } catch (IOException e) {
            ((ErrorReporter) ServiceLocator.getService(5, 16967, this.host.injector)).reportException(
                    "InspirationMovableOverlayParamsUtil",
                    "error writing overlay bitmap to disk", e);
            // Returning here means a failed write, including a file that cannot be opened, never
            // reaches the callback.
            return;
        } finally {
            // This runs on the early return above as well, so the reference is released on both
            // success and failure.
            CloseableReference.closeSafely(this.bitmapHolder);
        }

        ((Handler) ServiceLocator.getService(
                4,
                33956,
                this.host.injector)).post(new OverlayFileUriNotifier(this));
    }
}
