/*
 * Shows the row only while the duration-varies switch is on. It logs the new state as an analytics
 * event when one is available and stores it in the controller's page settings.
 */
package app.livingroom;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

public final class DurationVariesListener implements CompoundButton.OnCheckedChangeListener {
    public final LinearLayout row;
    public final DurationController host;

    public DurationVariesListener(DurationController durationController, LinearLayout row) {
        this.host = durationController;
        this.row = row;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        row.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        AnalyticsEvent event = PageConfigStore.newEvent(host.pageConfigStore, StringTable.getString(548),
                host.pageSettings.mPageId);
        // Without an event only logging is skipped; here the logged flag equals the checked state.
        if (event != null) {
            event.putBoolean(StringTable.getString(972), isChecked);
            event.log();
        }
        host.pageSettings.mIsDurationVaries = isChecked;
    }
}
