/*
 * Serializable holder of an ImmutableMap; through readResolve, deserializing it yields the map's
 * key set in place of the holder.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

import java.io.Serializable;

public final class ImmutableMapKeySetHolder implements Serializable {
    private static final long serialVersionUID = 0;
    public final ImmutableMap map;

    public ImmutableMapKeySetHolder(ImmutableMap immutableMap) {
        this.map = immutableMap;
    }

    public Object readResolve() {
        return this.map.keySet();
    }
}
