/*
 * Runs on the Handler that OverlayBitmapSaver posts to, and gives the saver's callback the saved
 * file as a file-scheme URI string.
 */
package app.livingroom;

import android.net.Uri;

public final class OverlayFileUriNotifier implements Runnable {
    public final OverlayBitmapSaver saver;

    public OverlayFileUriNotifier(OverlayBitmapSaver saver) {
        super();
        this.saver = saver;
    }

    @Override
    public final void run() {
        this.saver.callback.onFileSaved(Uri.fromFile(this.saver.file).toString());
    }
}
