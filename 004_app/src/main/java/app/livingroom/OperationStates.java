package app.livingroom;

import java.util.List;

/** Counts over a list of operation states. */
public final class OperationStates {
    private OperationStates() {
    }

    /** How many entries of states are state; 0 for a null list. */
    public static int count(List states, OperationState state) {
        int count = 0;
        if (states != null) {
            for (Object each : states) {
                if (each == state) {
                    count++;
                }
            }
        }
        return count;
    }
}
