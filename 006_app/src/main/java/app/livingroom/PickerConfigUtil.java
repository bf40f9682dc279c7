package app.livingroom;

public final class PickerConfigUtil {
    /** Caps the selection at maxCount items and requires at least minCount. */
    public static void applyLimits(PickerConfig config, int maxCount, int minCount) {
        config.maxSelectionCount = maxCount;
        config.minSelectionCount = minCount;
        config.allowMultiSelect = maxCount != 1;
    }
}
