/*
 * Serializable holder of an ImmutableMap; through readResolve, deserializing it yields the map's
 * entry set rather than the holder.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

import java.io.Serializable;

public final class ImmutableMapEntrySetProxy implements Serializable {
    private static final long serialVersionUID = 0;
    public final ImmutableMap map;

    public ImmutableMapEntrySetProxy(ImmutableMap immutableMap) {
        this.map = immutableMap;
    }

    public Object readResolve() {
        return this.map.entrySet();
    }
}
