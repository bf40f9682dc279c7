/*
 * A Signal2 holding one float reading, tagged with the SCALAR media code.
 */
package app.livingroom;

public final class ScalarSignal extends Signal2 {
    public ScalarSignal(final long l, final PackageName packageName, final float n) {
        super(l, packageName, n, MediaItemType.SCALAR);
    }
}
