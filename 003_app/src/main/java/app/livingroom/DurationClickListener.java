/*
 * Opens the duration picker on a tap, seeded from the stored service duration, and hands the
 * result to a ServiceDurationPickListener that keeps this listener to reach its row, button and
 * controller.
 */
package app.livingroom;

import android.view.View;
import android.widget.LinearLayout;

public final class DurationClickListener implements View.OnClickListener {
    public final LinearLayout durationRow;
    public final ColorableButton durationText;
    public final DurationController host;

    public DurationClickListener(DurationController durationController, LinearLayout durationRow, ColorableButton durationText) {
        this.host = durationController;
        this.durationRow = durationRow;
        this.durationText = durationText;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only whole minutes are passed, so 5430 seconds seeds the picker at 90.
        DurationController.showDurationPicker(host, DurationOption.DURATION_SETTING, 
            (int) (host.pageSettings.mServiceDurationInSeconds / 60L), new ServiceDurationPickListener(this));
    }
}
