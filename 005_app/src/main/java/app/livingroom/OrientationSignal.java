/*
 * Wraps an integer orientation reading as a Signal2 tagged TOKEN.
 */
package app.livingroom;

public final class OrientationSignal extends Signal2 {
    public OrientationSignal(final long l, final PackageName packageName, final int n) {
        super(l, packageName, n, MediaItemType.TOKEN);
    }
}
