package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/**
 * Binds the loaded pages on the thread of its handler: identifiers of units to drop gather in its
 * store, and flush tells the pages of those gathered since the last flush.
 */
public final class CrfLoaderThread {
    public final Handler handler;
    public final CrfIdentifierStore identifiers = new CrfIdentifierStore();
    /** Run by flush when identifiers came in; null when nothing listens. */
    public Runnable pagesChanged;

    public CrfLoaderThread(Looper looper) {
        this.handler = new Handler(looper);
    }

    public final void flush() {
        if (this.identifiers.takeChanged() && this.pagesChanged != null) {
            this.pagesChanged.run();
        }
    }
}
