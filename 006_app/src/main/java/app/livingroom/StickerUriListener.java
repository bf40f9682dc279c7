/*
 * Receives the content Uri of the photo pressed in the sticker grid.
 */
package app.livingroom;

import android.net.Uri;

public interface StickerUriListener {
    void onStickerUri(Uri imageUri);
}
