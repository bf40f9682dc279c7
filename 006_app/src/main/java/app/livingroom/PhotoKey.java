/*
 * Value pair of a content Uri and a string key, used to build key-based CameraRollPhoto rows.
 * Equality and hash compare both fields null-safely, so two keys with a null uri and equal key
 * strings are equal.
 */
package app.livingroom;

import android.net.Uri;

public final class PhotoKey {

    public final Uri uri;

    public final String key;

    public PhotoKey(Uri uri, String key) {
        this.uri = uri;
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        boolean ans = false;
        if (o != null) {
            if (this == o) {
                ans = true;
            } else if (o instanceof PhotoKey) {
                PhotoKey photoKey = (PhotoKey) o;

                if ((uri != null ? uri.equals(photoKey.uri) : photoKey.uri == null) && (key != null
                        ? key.equals(photoKey.key)
                        : photoKey.key == null)) {
                    ans = true;
                }
            }
        }
        return ans;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the uri hash plus the key hash, with nulls counted as 0, which
        // matches equals.
        int result = uri != null ? uri.hashCode() : 0;
        result = 31 * result + (key != null ? key.hashCode() : 0);
        return result;
    }
}
