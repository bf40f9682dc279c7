// Stand-in for Mapbox's FileSource: the native tile and style store is not here; it only counts the map views that keep it active.
package com.mapbox.mapboxsdk.storage;

import android.content.Context;

public final class FileSource {
    private static FileSource instance;
    private int activeCount;

    private FileSource() {
    }

    public static synchronized FileSource getInstance(Context context) {
        if (instance == null) {
            instance = new FileSource();
        }
        return instance;
    }

    public synchronized void activate() {
        activeCount++;
    }

    public synchronized void deactivate() {
        if (activeCount > 0) {
            activeCount--;
        }
    }

    public synchronized boolean isActivated() {
        return activeCount > 0;
    }
}
