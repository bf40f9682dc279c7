/*
 * Serializable wrapper of an ImmutableMap whose readResolve makes deserialization return the map's
 * values instead of this object.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

import java.io.Serializable;

public final class ImmutableMapValuesProxy implements Serializable {
    private static final long serialVersionUID = 0;
    public final ImmutableMap map;

    public ImmutableMapValuesProxy(ImmutableMap immutableMap) {
        this.map = immutableMap;
    }

    public Object readResolve() {
        return this.map.values();
    }
}
