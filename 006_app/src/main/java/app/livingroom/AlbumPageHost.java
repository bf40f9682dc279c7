package app.livingroom;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

/** The screen that shows an album's media: told when one of them is tapped. */
public interface AlbumPageHost {
    /** targets are the album's media shown so far; imageUri is the image shown for the one tapped, or null. */
    void onMediaClicked(MediaTarget mediaTarget, ImmutableList targets, Uri imageUri);
}
