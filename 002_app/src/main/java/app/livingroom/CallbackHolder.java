/*
 * Mutable box for a callback; SimpleExecutor nulls it to stop delivery.
 */
package app.livingroom;

public final class CallbackHolder {
    public Object callback;

    public CallbackHolder(Object obj) {
        this.callback = obj;
    }
}
