/*
 * Lookup key for a unit's collapse state: key() yields the string built by concat from a fixed
 * prefix and the given string, and createValue() supplies a new default CollapsableUnitState.
 */
package app.livingroom;

public final class CollapsableUnitKey implements ResultCacheKey {
    private final String key;

    public CollapsableUnitKey(String str) {
        this.key = StringUtil2.concat("ReactionCollapsableUnitKey", str);
    }

    @Override
    public final Object key() {
        return this.key;
    }

    @Override
    public final Object createValue() {
        return new CollapsableUnitState();
    }
}
