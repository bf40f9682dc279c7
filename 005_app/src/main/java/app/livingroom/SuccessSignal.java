/*
 * A signal tagged SUCCESS that carries the delivered value.
 */
package app.livingroom;

public final class SuccessSignal extends Signal {
    public SuccessSignal(Object obj) {
        super(SignalType.SUCCESS, obj);
    }
}
