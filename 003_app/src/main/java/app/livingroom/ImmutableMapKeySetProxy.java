/*
 * Serializable wrapper of an ImmutableMap whose readResolve makes deserialization return the map's
 * key set instead of this object.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

import java.io.Serializable;

public final class ImmutableMapKeySetProxy implements Serializable {
    private static final long serialVersionUID = 0;
    public final ImmutableMap map;

    public ImmutableMapKeySetProxy(ImmutableMap immutableMap) {
        this.map = immutableMap;
    }

    public Object readResolve() {
        return this.map.keySet();
    }
}
