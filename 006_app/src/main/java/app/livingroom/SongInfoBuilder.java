/*
 * Mutable input for SongInfo; the constructor rejects a null source URI through Guava's
 * checkNotNull, which throws NullPointerException.
 */
package app.livingroom;

import android.net.Uri;

import com.google.common.base.Preconditions;

public final class SongInfoBuilder {
    public String albumName;
    public String artistName;
    public Uri shareUri;
    public Uri sourceUri;
    public String title;
    public Uri thumbnailUri;

    public SongInfoBuilder(Uri sourceUri) {
        this.sourceUri = (Uri) Preconditions.checkNotNull(sourceUri);
    }
}
