/*
 * A signal tagged FAILURE whose value is the throwable.
 */
package app.livingroom;

public final class FailureSignal extends Signal {
    public FailureSignal(Throwable th) {
        super(SignalType.FAILURE, th);
    }
}
