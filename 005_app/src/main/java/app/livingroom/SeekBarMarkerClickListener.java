package app.livingroom;

import android.view.View;

import java.util.Map;

/**
 * Click on one marker dot above the seek bar: the marker map is keyed by the dot's pixel position,
 * and a poll indicator behind the dot is handed to the seek bar, which seeks to it.
 */
public final class SeekBarMarkerClickListener implements View.OnClickListener {
    public final BaseVideoSeekBar seekBar;
    public final Map markers;
    public final int position;

    public SeekBarMarkerClickListener(BaseVideoSeekBar seekBar, Map markers, int position) {
        this.seekBar = seekBar;
        this.markers = markers;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Object marker = this.markers.get(this.position);
        if (marker instanceof PollIndicator) {
            this.seekBar.onPollIndicatorTapped((PollIndicator) marker);
        }
    }
}
