package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/** Ticks a video seek bar on the main thread: message 2 brings its progress up to the player's position. */
public final class SeekBarProgressHandler extends Handler {
    private final WeakReference<BaseVideoSeekBar> seekBarRef;

    public SeekBarProgressHandler(BaseVideoSeekBar seekBar) {
        super(Looper.getMainLooper());
        this.seekBarRef = new WeakReference<>(seekBar);
    }

    @Override
    public final void handleMessage(Message message) {
        BaseVideoSeekBar seekBar = seekBarRef.get();
        if (seekBar != null && message.what == 2) {
            seekBar.updateProgress(false);
        }
    }
}
