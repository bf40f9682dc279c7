/*
 * Converts between quality numbers and their strings. parseQuality returns the first candidate
 * whose string matches case-insensitively, or null. qualityToString maps 1, 2 and 3 to SD, AUTO
 * and data_saver, and anything else to HD.
 */
package app.livingroom;

public final class QualityUtils {

    public static Integer parseQuality(String s) {
        if (s != null) {
            for (Integer num : VisibilityState2.getValues(4)) {
                if (s.equalsIgnoreCase(qualityToString(num))) {
                    return num;
                }
            }
        }
        return null;
    }

    public static String qualityToString(final Integer num) {
        switch (num) {
            case 1: return "SD";
            case 2: return "AUTO";
            case 3: return "data_saver";
            default: return "HD";
        }
    }
}
