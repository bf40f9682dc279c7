package app.livingroom;

import java.util.BitSet;

/** Checks that a props builder set its required props. */
public final class PropChecker {
    private PropChecker() {
    }

    public static void checkArgs(int requiredCount, BitSet set, String[] names) {
        ArgumentChecks.checkArgs(requiredCount, set, names);
    }
}
