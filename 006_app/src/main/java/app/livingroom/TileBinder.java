package app.livingroom;

import android.view.View;

import com.facebook.ipc.media.data.LocalMediaData;

/** Fills a camera roll tile's view with its media, for pickers that draw tiles their own way. */
public interface TileBinder {
    void bind(View tile, LocalMediaData media);
}
