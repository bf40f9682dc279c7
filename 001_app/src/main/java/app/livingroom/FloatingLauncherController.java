/*
 * Manages one MediaPlayer at a time behind a single process-wide instance. prepare releases any
 * earlier player, then starts an asynchronous load of the new one. The prepared and error
 * callbacks act only if their player is still the current one, so late events from a replaced
 * player do nothing. show and cancel read the prepared flag that the prepared callback sets. All
 * player state is guarded by the instance's monitor.
 */
package app.livingroom;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

/**
 * Plays the sound of a delights animation (binding 33688): prepare loads it and tells the listener,
 * show starts it once prepared, cancel stops and drops it. One sound at a time; preparing another
 * drops the one before.
 */
public class FloatingLauncherController {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile FloatingLauncherController sInstance;

    private final Context context;
    private MediaPlayer player;
    private boolean prepared;

    public FloatingLauncherController(Context context) {
        this.context = context;
    }

    public static FloatingLauncherController getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (FloatingLauncherController.class) {
                if (sInstance == null) {
                    // The application context is used because the static instance outlives any
                    // single screen.
                    sInstance = new FloatingLauncherController(ContextProvider.getContext(injector).getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    public synchronized void prepare(Uri uri, final PlayerPreparedListener listener) {
        // Stops and releases the previous player first, so at most one MediaPlayer is held at
        // once.
        cancel();
        final MediaPlayer mediaPlayer = new MediaPlayer();
        this.player = mediaPlayer;
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                synchronized (FloatingLauncherController.this) {
                    // Compared by identity: if prepare or cancel has since replaced or released
                    // this player, the callback is stale and ignored.
                    if (player != mp) {
                        return;
                    }
                    prepared = true;
                }
                // The listener is called outside the lock.
                listener.onPrepared(mp);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                synchronized (FloatingLauncherController.this) {
                    if (player != mp) {
                        // Returning true marks the error as handled, so MediaPlayer does not go on
                        // to call a completion listener.
                        return true;
                    }
                    release();
                }
                listener.onPrepareFailed(new IOException("Cannot play the sound: error " + what + "/" + extra));
                return true;
            }
        });
        try {
            mediaPlayer.setDataSource(this.context, uri);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            release();
            listener.onPrepareFailed(e);
        }
    }

    /** Starts the prepared sound; does nothing while none is prepared. */
    public synchronized void show() {
        if (this.player != null && this.prepared && !this.player.isPlaying()) {
            this.player.start();
        }
    }

    public synchronized void cancel() {
        if (this.player != null) {
            // stop is called only on a prepared, playing player; an unprepared one is released
            // directly.
            if (this.prepared && this.player.isPlaying()) {
                this.player.stop();
            }
            release();
        }
    }

    private void release() {
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
        // Cleared even when there was no player, so show stays a no-op until the next successful
        // preparation.
        this.prepared = false;
    }
}
