/*
 * Holds one MapSource value in a final field.
 */
package app.livingroom;

public final class TypeWrapper {
    public final MapSource type;

    public TypeWrapper(MapSource mapSource) {
        this.type = mapSource;
    }
}
