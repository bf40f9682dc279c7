/*
 * Immutable event carrying a latitude, a longitude and a label, which LocationEventHandler turns
 * into a LocationResult.
 */
package app.livingroom;

public final class LocationEvent2 extends BaseEvent2 {
    public final double latitude;
    public final double longitude;
    public final String label;

    public LocationEvent2(double d, double d2, String str) {
        this.latitude = d;
        this.longitude = d2;
        this.label = str;
    }
}
