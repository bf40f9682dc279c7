package app.livingroom;

import android.media.MediaPlayer;

/** Lets go of the music's player when it fails, so it is made again next time. */
public final class MusicErrorListener implements MediaPlayer.OnErrorListener {
    public final MusicPlayer musicPlayer;

    public MusicErrorListener(MusicPlayer musicPlayer) {
        this.musicPlayer = musicPlayer;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        DebugLog.error(MusicPlayer.TAG, "Music failed: %d, %d", what, extra);
        player.release();
        musicPlayer.mediaPlayer = null;
        return true;
    }
}
