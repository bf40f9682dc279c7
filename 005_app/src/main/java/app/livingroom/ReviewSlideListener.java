package app.livingroom;

import android.widget.SeekBar;

/** Slide to submit: letting go at the end of the bar submits the review, anywhere else springs back. */
public final class ReviewSlideListener implements SeekBar.OnSeekBarChangeListener {
    public final LeadGenReviewFragment fragment;

    public ReviewSlideListener(LeadGenReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getProgress() >= seekBar.getMax()) {
            LeadGenReviewFragment.submitReview(this.fragment);
        } else {
            seekBar.setProgress(0);
        }
    }
}
