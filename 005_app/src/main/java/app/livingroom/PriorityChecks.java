/*
 * Validates a priority: -1 and 0 to 4 pass, any other value throws, and a null Integer throws on
 * unboxing.
 */
package app.livingroom;

public final class PriorityChecks extends FlagUtils {
    public static void checkPriority(Integer priority) {
        int value = priority;
        if (value != -1) {
            if (!(value == -1 || value == 0 || value == 1 || value == 2 || value == 3 || value == 4)) {
                throw new NullPointerException();
            }
        }
    }
}
