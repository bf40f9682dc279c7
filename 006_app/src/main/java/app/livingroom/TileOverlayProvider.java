package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.ipc.media.data.LocalMediaData;

/** What is drawn over a camera roll tile (a badge or a dim); null draws nothing. */
public interface TileOverlayProvider {
    Drawable getOverlay(LocalMediaData media);
}
