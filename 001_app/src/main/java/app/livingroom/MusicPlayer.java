package app.livingroom;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays one song: the lipsync track of a live broadcast, a song previewed in the music picker, or
 * a music bed under a video. Positions are read from the playing media; duration is in seconds.
 */
public class MusicPlayer {
    public static final String TAG = "MusicPlayer";

    private static volatile MusicPlayer sInstance;

    public final Context context;
    public Uri uri;
    public MediaPlayer mediaPlayer;
    public int duration;
    public final List stateListeners = new ArrayList();

    public MusicPlayer(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public MusicPlayer(InjectorLike injector) {
        this(ContextProvider.getAppContext(injector), null);
    }

    /** The app's song player, shared by the broadcast, the picker and their dialogs. */
    public static MusicPlayer getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (MusicPlayer.class) {
                if (sInstance == null) {
                    sInstance = new MusicPlayer(injector);
                }
            }
        }
        return sInstance;
    }

    public static void release(MusicPlayer player) {
        player.release();
    }

    public synchronized void addStateListener(Object listener) {
        if (!this.stateListeners.contains(listener)) {
            this.stateListeners.add(listener);
        }
    }

    /** Loads the source, from its file when it has one, and plays it once it is prepared. */
    public synchronized void loadWithListener(MediaSource source, Object request, Object callback) {
        File file = source.file;
        Uri sourceUri = file != null ? Uri.fromFile(file) : (source.uri == null ? null : Uri.parse(source.uri));
        if (sourceUri == null) {
            return;
        }
        release();
        this.uri = sourceUri;
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(this.context, sourceUri);
            final PlaybackListener listener = callback instanceof PlaybackListener ? (PlaybackListener) callback : null;
            player.setOnPreparedListener(prepared -> {
                synchronized (MusicPlayer.this) {
                    MusicPlayer.this.duration = prepared.getDuration() / 1000;
                }
                prepared.start();
                if (listener != null) {
                    listener.onPlaybackStarted();
                }
            });
            if (listener != null) {
                player.setOnErrorListener((failed, what, extra) -> {
                    listener.onPlaybackError();
                    return false;
                });
            }
            player.prepareAsync();
            this.mediaPlayer = player;
        } catch (IOException | RuntimeException e) {
            DebugLog.logFormatted(TAG, e, "Error preparing player");
            player.release();
            if (callback instanceof PlaybackListener) {
                ((PlaybackListener) callback).onPlaybackError();
            }
        }
    }

    public synchronized boolean isPlaying() {
        return this.mediaPlayer != null && this.mediaPlayer.isPlaying();
    }

    public synchronized void play() {
        if (this.mediaPlayer != null && !this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.start();
        }
    }

    public synchronized void pause() {
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
        }
    }

    public synchronized int getPositionMs() {
        return this.mediaPlayer == null ? 0 : this.mediaPlayer.getCurrentPosition();
    }

    public double getElapsedSeconds() {
        return getPositionMs() / 1000.0d;
    }

    /** The song's position in whole seconds, as the broadcast logs it. */
    public int getTimestamp() {
        return getPositionMs() / 1000;
    }

    /** Stops the song and lets its media go; the next load starts afresh. */
    public synchronized void reset() {
        release();
        this.duration = 0;
    }

    public synchronized void release() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }
}
