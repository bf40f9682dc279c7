package app.livingroom;

/**
 * The choices a duration picker offers: whole hours from 0 to maxHours, and the minutes of
 * minuteOption (as picker labels) within the hour.
 */
public enum DurationOption {
    DURATION_SETTING(23, new String[] {"0", "15", "30", "45"});

    public final int maxHours;
    public final String[] minuteOption;

    DurationOption(int maxHours, String[] minuteOption) {
        this.maxHours = maxHours;
        this.minuteOption = minuteOption;
    }

    /** The index of the largest minute option not above minutes, or 0 when all are above it. */
    public final int indexOfMinutes(int minutes) {
        int index = 0;
        for (int i = 0; i < this.minuteOption.length; i++) {
            if (Integer.parseInt(this.minuteOption[i]) <= minutes) {
                index = i;
            }
        }
        return index;
    }
}
