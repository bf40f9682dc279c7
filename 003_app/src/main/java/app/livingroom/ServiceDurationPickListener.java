package app.livingroom;

/**
 * Turns a picked hour and minute option into the service duration in seconds and shows it on the
 * row's button.
 */
public final class ServiceDurationPickListener implements DurationPickCallback {
    public final DurationClickListener owner;

    public ServiceDurationPickListener(DurationClickListener durationClickListener) {
        this.owner = durationClickListener;
    }

    @Override
    public final void onDurationPicked(int hour, int minuteIndex) {
        DurationController durationController = this.owner.host;
        PageSettings pageSettings = durationController.pageSettings;
        pageSettings.mServiceDurationInSeconds = (int) (hour * 3600L
                + Integer.parseInt(DurationOption.DURATION_SETTING.minuteOption[minuteIndex]) * 60L);
        this.owner.durationText.setText(DurationFormatter.format(durationController.context, pageSettings.mServiceDurationInSeconds));
    }
}
