/*
 * Signal whose value is a JsonSignal payload, tagged with the ITEMS kind.
 */
package app.livingroom;

public final class SerializableSignal extends Signal2 {
    public SerializableSignal(long j, PackageName packageName, JsonSignal jsonSignal) {
        super(j, packageName, jsonSignal, VisibilityState2.ITEMS);
    }
}
