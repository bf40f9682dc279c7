/*
 * Signal carrying a single string, tagged with the DEFAULT kind.
 */
package app.livingroom;

public final class StringSignal extends Signal2 {
    public StringSignal(long j, PackageName packageName, String str) {
        super(j, packageName, str, VisibilityState2.DEFAULT);
    }
}
