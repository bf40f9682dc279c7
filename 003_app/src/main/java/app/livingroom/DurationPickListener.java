/*
 * Handles a picker result for DurationPickerClickListener. It turns the hour and minute choice
 * into seconds, stores them in the page settings, then shows the formatted duration on the row's
 * picker button.
 */
package app.livingroom;

import android.widget.LinearLayout;

public final class DurationPickListener implements DurationPickCallback {
    public final DurationPickerClickListener owner;

    public DurationPickListener(DurationPickerClickListener durationPickerClickListener) {
        this.owner = durationPickerClickListener;
    }

    @Override
    public final void onDurationPicked(int hour, int minuteIndex) {
        DurationController durationController = this.owner.host;
        PageSettings pageSettings = durationController.pageSettings;
        // The chosen minute option must parse as an integer. For example, hour 1 with an option of
        // "30" gives 3600 + 1800 = 5400.
        pageSettings.mServicePaddingAfterInSeconds = (int) (hour * 3600L
                + Integer.parseInt(DurationOption.DURATION_SETTING.minuteOption[minuteIndex]) * 60L);
        LinearLayout row = this.owner.row;
        String format = DurationFormatter.format(durationController.context, pageSettings.getDurationInSeconds());
        ColorableButton colorableButton = (ColorableButton) ViewFinder2.findView(row, R.id.duration_picker_button);
        colorableButton.setText(format);
    }
}
