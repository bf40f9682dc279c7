package app.livingroom;

import android.net.Uri;

/**
 * Told of each image the user picks.
 */
public interface UriSelectionListener {
    void onUriSelected(Uri uri);
}
