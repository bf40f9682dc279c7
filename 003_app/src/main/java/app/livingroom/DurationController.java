package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Edits a page's service durations: its rows' listeners open an hour and minute picker and log
 * the switches' changes for the page.
 */
public final class DurationController {
    public final Context context;
    public final PageSettings pageSettings;
    public final PageConfigStore pageConfigStore;

    public DurationController(Context context, PageSettings pageSettings, PageConfigStore pageConfigStore) {
        this.context = context;
        this.pageSettings = pageSettings;
        this.pageConfigStore = pageConfigStore;
    }

    /**
     * Shows the option's hours and minute options, preset to initialMinutes (the minutes round
     * down to an option). OK hands the picked hour and minute option index to the callback;
     * cancelling picks nothing.
     */
    public static void showDurationPicker(DurationController controller, DurationOption option, int initialMinutes, DurationPickCallback callback) {
        Context context = controller.context;
        NumberPicker hourPicker = new NumberPicker(context);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(option.maxHours);
        hourPicker.setValue(Math.max(0, Math.min(option.maxHours, initialMinutes / 60)));
        NumberPicker minutePicker = new NumberPicker(context);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(option.minuteOption.length - 1);
        minutePicker.setDisplayedValues(option.minuteOption);
        minutePicker.setValue(option.indexOfMinutes(Math.max(0, initialMinutes % 60)));
        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.addView(hourPicker);
        pickers.addView(minutePicker);
        new AlertDialog.Builder(context)
                .setView(pickers)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onDurationPicked(hourPicker.getValue(), minutePicker.getValue()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
