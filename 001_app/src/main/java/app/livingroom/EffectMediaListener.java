package app.livingroom;

import android.net.Uri;

/** Shows a piece of media under the camera's effects: its uri, mime type and kind. */
public interface EffectMediaListener {
    void setMedia(Uri uri, String mimeType, Integer mediaKind);
}
