/*
 * Pairs a signal type with its payload, both fixed at construction.
 */
package app.livingroom;

public abstract class Signal {
    public final Object type;
    public final Object value;

    public Signal(Object obj, Object obj2) {
        this.type = obj;
        this.value = obj2;
    }
}
