/*
 * Signal carrying a single boolean, tagged with the BOOLEAN kind.
 */
package app.livingroom;

public final class BooleanSignal extends Signal2 {
    public BooleanSignal(long j, PackageName packageName, boolean z) {
        super(j, packageName, z, VisibilityState2.BOOLEAN);
    }
}
