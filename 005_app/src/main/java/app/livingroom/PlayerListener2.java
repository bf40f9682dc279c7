package app.livingroom;

import android.graphics.Bitmap;

import java.util.List;

/** What a player tells its owner: the snapshot taken on a paused frame and changes of the playback state. */
public interface PlayerListener2 {
    void onPauseSnapshotStarted();

    void onPauseSnapshot(Bitmap bitmap);

    void onPlaybackStateChanged(PlayReason reason, int positionMs);

    /** The player's surface has been attached to it. */
    void notifyAttached();

    /** The tracks the stream offers, as the player reports them. */
    void forwardTrackList(List trackList);
}
