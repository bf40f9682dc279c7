/*
 * Model holding one mutable value of any type, which may be null.
 */
package app.livingroom;

public final class ObjectHolder extends PaddingModelBase {
    public Object value;

    public ObjectHolder(Object obj) {
        this.value = obj;
    }
}
