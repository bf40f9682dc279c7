/*
 * Immutable wrapper around the package name attached to each signal.
 */
package app.livingroom;

public final class PackageName {
    public final String packageName;

    public PackageName(String str) {
        this.packageName = str;
    }
}
