/*
 * PrefChangeHandler subclass that holds a PreloadManager fixed at construction.
 */
package app.livingroom;

import com.facebook.preloader.PreloadManager;

public final class PreloadManagerHolder extends PrefChangeHandler {
    public final PreloadManager preloadManager;

    public PreloadManagerHolder(PreloadManager preloadManager) {
        this.preloadManager = preloadManager;
    }
}
