package app.livingroom;

import android.content.res.Resources;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * Callback between the {@link DurationStepperView} and the boost model.
 *
 * <p>Registered via {@code DurationStepperView.setStepperCallback()} during
 * {@link BoostDurationPlugin#bind}.
 *
 * @see StepperCallback
 * @see BoostDurationPlugin#bind
 */
public final class DurationStepperCallback implements StepperCallback {

    // Plugin whose duration and model this callback updates
    public final BoostDurationPlugin plugin;

    public DurationStepperCallback(BoostDurationPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onDragStart() {
        // No-op
    }

    @Override
    public final void onDragEnd() {
        // No-op
    }

    /**
     * Called on each step change: stores the new duration, refreshes the footer
     * and, if the value changed, writes it to the model and posts a
     * {@link DurationChangedEvent}.
     *
     * @param stepValue new duration in days
     * @return localized plural duration string
     */
    @Override
    public final String onStepChanged(int stepValue) {
        // Computed before duration is overwritten on the next line. Moving the assignment first
        // would make this always false.
        boolean payloadChanged = plugin.duration != stepValue;

        plugin.duration = stepValue;

        // The footer is refreshed on every call, even when the value did not change.
        BoostDurationPlugin.updateFooter(plugin);

        // The model write, logger update and event post happen only on a real change, so repeated
        // identical steps post nothing.
        if (payloadChanged) {
            AdInterfacesBoostedComponentDataModel model = plugin.model;
            model.durationDays = plugin.duration;

            plugin.state.eventLogger.setModel(model);

            plugin.state.postEvent(new DurationChangedEvent());
        }

        Resources resources = plugin.stepper.getResources();
        int duration = plugin.duration;
        // duration selects the plural form and is also the format argument.
        return resources.getQuantityString(2131689476, duration, Integer.valueOf(duration));
    }
}
