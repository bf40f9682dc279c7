package app.livingroom;

import android.widget.SeekBar;

/**
 * Scrubbing on a video seek bar: the cursor and times follow the thumb while it is dragged, and
 * the player seeks to where it is let go.
 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final BaseVideoSeekBar seekBar;

    public SeekBarListener(BaseVideoSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    private int toPositionMs(SeekBar bar, int progress) {
        int durationMs = BaseVideoSeekBar.getVideoDurationMs(this.seekBar);
        return bar.getMax() > 0 ? (int) ((long) progress * durationMs / bar.getMax()) : 0;
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (fromUser) {
            this.seekBar.updateCursor(progress, true);
            this.seekBar.updateTimeViews(toPositionMs(bar, progress), BaseVideoSeekBar.getVideoDurationMs(this.seekBar));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        this.seekBar.startScrubbing();
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        this.seekBar.stopScrubbing();
        RichVideoPlayer player = this.seekBar.richVideoPlayer;
        if (player != null) {
            player.seekTo(toPositionMs(bar, bar.getProgress()), PlayReason.BY_USER);
        }
    }
}
