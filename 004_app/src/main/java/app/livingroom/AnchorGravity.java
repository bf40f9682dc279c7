/*
 * Maps anchor numbers 1, 2 and 3 to their own gravity values; every other number gets 83.
 */
package app.livingroom;

public final class AnchorGravity {
    public static int gravityForAnchor(Integer num) {
        switch (num.intValue()) {
            case 1:
                return 85;
            case 2:
                return 53;
            case 3:
                return 51;
            default:
                return 83;
        }
    }
}
