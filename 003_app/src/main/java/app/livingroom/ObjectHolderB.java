/*
 * Model that keeps a single mutable value of any type, possibly null.
 */
package app.livingroom;

public final class ObjectHolderB extends PaddingModelBase {
    public Object value;

    public ObjectHolderB(Object obj) {
        this.value = obj;
    }
}
