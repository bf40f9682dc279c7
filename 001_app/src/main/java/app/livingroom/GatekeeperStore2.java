package app.livingroom;

import com.facebook.common.util.TriState;

/**
 * Reads gatekeepers by their index: whether a feature is on for this user and device.
 */
public interface GatekeeperStore2 {
    boolean getBoolean(int index, boolean defaultValue);

    default boolean getBool(int index, boolean defaultValue) {
        return getBoolean(index, defaultValue);
    }

    default boolean isEnabled(int index, boolean defaultValue) {
        return getBoolean(index, defaultValue);
    }

    default boolean check(int index, boolean defaultValue) {
        return getBoolean(index, defaultValue);
    }

    default boolean checkGate(int index, boolean defaultValue) {
        return getBoolean(index, defaultValue);
    }

    default boolean isGateEnabled(int index, boolean defaultValue) {
        return getBoolean(index, defaultValue);
    }

    default boolean isGateOpen(int index, boolean defaultValue) {
        return getBoolean(index, defaultValue);
    }

    default boolean get(int index, boolean defaultValue) {
        return getBoolean(index, defaultValue);
    }

    default boolean getFlag(int index, boolean defaultValue) {
        return getBoolean(index, defaultValue);
    }

    default boolean isGatekeeperOn(int index, boolean defaultValue) {
        return getBoolean(index, defaultValue);
    }

    default boolean isEnabledWithDefault(int index, boolean defaultValue) {
        return getBoolean(index, defaultValue);
    }

    default boolean check(int index) {
        return getBoolean(index, false);
    }

    /** YES or NO when the gatekeeper has a value, UNSET when the store answers with the default. */
    default TriState getTriState(int index) {
        boolean whenUnsetFalse = getBoolean(index, false);
        boolean whenUnsetTrue = getBoolean(index, true);
        if (whenUnsetFalse == whenUnsetTrue) {
            return whenUnsetTrue ? TriState.YES : TriState.NO;
        }
        return TriState.UNSET;
    }

    /** Has the store load its gatekeepers now rather than at the first read; one read does it. */
    static void ensureLoaded(GatekeeperStore2 store) {
        store.getBoolean(0, false);
    }
}
