package app.livingroom;

import com.google.common.collect.ImmutableSet;

/** A module's preference keys, for whoever keeps or clears the stored preferences as a set. */
public interface PrefKeyProvider {
    ImmutableSet getPrefKeys();
}
