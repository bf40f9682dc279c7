/*
 * Holds the outcome of an edit. Each constructor sets one field and leaves the other null.
 */
package app.livingroom;

import android.net.Uri;

public final class EditResult {
    public final Uri uri;
    public final Exception error;

    public EditResult(Uri uri) {
        this.uri = uri;
        this.error = null;
    }

    public EditResult(Exception error) {
        this.uri = null;
        this.error = error;
    }
}
