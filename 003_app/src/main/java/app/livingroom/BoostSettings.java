/*
 * Mutable settings that start with the shared empty list and with enabled set true.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class BoostSettings {
    public ImmutableList settings = EmptyLists.EMPTY;
    public boolean enabled = true;
}
