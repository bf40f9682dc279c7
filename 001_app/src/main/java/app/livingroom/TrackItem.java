package app.livingroom;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

/**
 * A song offered by the music picker and the lipsync plugin: its ids, display text, cover art,
 * audio location and lyrics.
 */
public final class TrackItem {
    public String trackId;
    public String songId;
    public String sessionId;
    public String title;
    public String artist;
    public Uri imageUri;
    public Uri uri;
    public String file;
    public ImmutableList hasLyrics;
    public int startOffset;
    public boolean showBadge;
    public boolean needsFetch;
}
