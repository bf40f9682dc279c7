package app.livingroom;

import android.net.Uri;

/**
 * Told of each uri a file store refuses to hand out or open.
 */
public interface StorageListener {
    void onRefused(Uri uri);
}
