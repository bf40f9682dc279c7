/*
 * Reacts to the duration-enable switch by doing three things in turn. It logs an analytics event
 * for the page when the store yields one. It shows or hides the header, the child view and the
 * duration row together. Then it records the new state in the controller's page settings.
 */
package app.livingroom;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

public final class DurationEnableListener implements CompoundButton.OnCheckedChangeListener {
    public final View internalQuestionChildView;
    public final LinearLayout durationRow;
    public final DurationController settings;
    public final View header;

    public DurationEnableListener(DurationController durationController, View header, View internalQuestionChildView, 
            LinearLayout durationRow) {
        this.settings = durationController;
        this.header = header;
        this.internalQuestionChildView = internalQuestionChildView;
        this.durationRow = durationRow;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The logged flag is the inverse of the checked state
        AnalyticsEvent event = PageConfigStore.newEvent(settings.pageConfigStore, StringTable.getString(549),
                settings.pageSettings.mPageId);
        // A null event only skips logging; the views and the setting below still update.
        if (event != null) {
            event.putBoolean(StringTable.getString(973), !isChecked);
            event.log();
        }
        boolean visible = isChecked;
        int visibility = visible ? View.VISIBLE : View.GONE;
        header.setVisibility(visibility);
        internalQuestionChildView.setVisibility(visibility);
        durationRow.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The setting is written whatever happened to the event, so it always matches the switch.
        settings.pageSettings.mDurationEnable = isChecked;
    }
}
