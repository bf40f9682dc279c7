/*
 * Signal wrapping a SignalStatus, which collectors use for status codes such as ERROR or
 * UNAVAILABLE.
 */
package app.livingroom;

public final class IntegerValueSignal extends Signal2 {
    public IntegerValueSignal(long j, PackageName packageName, SignalStatus status) {
        super(j, packageName, status, VisibilityState2.INT);
    }
}
