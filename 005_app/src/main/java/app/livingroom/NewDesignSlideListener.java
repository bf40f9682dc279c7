package app.livingroom;

import android.widget.SeekBar;

/**
 * The new-design slide-to-submit bar: sliding it all the way submits the form on the last page, or moves
 * the form on otherwise; letting go short of the end sends the thumb back.
 */
public final class NewDesignSlideListener implements SeekBar.OnSeekBarChangeListener {
    public final LeadGenFormView formView;
    public final boolean submitOnSlide;

    public NewDesignSlideListener(LeadGenFormView formView, boolean submitOnSlide) {
        this.formView = formView;
        this.submitOnSlide = submitOnSlide;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getProgress() < seekBar.getMax()) {
            seekBar.setProgress(0);
        } else if (this.submitOnSlide) {
            LeadGenFormView.submitForm(this.formView);
        } else {
            LeadGenFormView.handleActionButtonClick(this.formView);
        }
    }
}
