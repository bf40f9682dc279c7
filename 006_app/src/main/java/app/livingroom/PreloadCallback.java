package app.livingroom;

import android.content.Context;

/**
 * A preload that may be started ahead of need, then told that it completed or was cancelled.
 */
public interface PreloadCallback {
    boolean tryStartPreload(Context context);

    void onPreloadComplete();

    void onPreloadCancel();
}
