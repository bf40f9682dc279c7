/*
 * Maps 1 to LAST and every other value to FIRST; null throws on unboxing.
 */
package app.livingroom;

public final class UpNextPositionLabels {
    public static String toPositionLabel(Integer num) {
        switch (num) {
            case 1:
                return "LAST";
            default:
                return "FIRST";
        }
    }
}
