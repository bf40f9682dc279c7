/*
 * Opens the duration picker when the row is tapped, seeded with the page duration in whole
 * minutes, and passes itself to a DurationPickListener so the result can reach its controller and
 * row.
 */
package app.livingroom;

import android.view.View;
import android.widget.LinearLayout;

public final class DurationPickerClickListener implements View.OnClickListener {
    public final LinearLayout row;
    public final DurationController host;

    public DurationPickerClickListener(DurationController durationController, LinearLayout row) {
        this.host = durationController;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        DurationController.showDurationPicker(host, DurationOption.DURATION_SETTING, 
            (int) (host.pageSettings.getDurationInSeconds() / 60L), new DurationPickListener(this));
    }
}
