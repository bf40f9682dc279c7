package app.livingroom;

import com.facebook.ipc.media.data.LocalMediaData;

/** Hears a tap on a tile of the camera roll, with its position and its media. */
public interface TileClickHandler {
    void onTileClicked(int position, LocalMediaData media);
}
