package app.livingroom;

import com.google.common.collect.ImmutableSet;

/**
 * A module's preference keys, for whoever keeps or clears the stored preferences as a set. A holder
 * that only defines key constants lists none.
 */
public interface PrefKeyProvider {
    default ImmutableSet getPrefKeys() {
        return ImmutableSet.of();
    }
}
