/*
 * A mutable holder whose fields a LocationInfo copies when it is built.
 */
package app.livingroom;

public final class LocationInfoBuilder {
    public String id;
    public String name;
    public double latitude;
    public double longitude;
    public String category;
    public String cityName;
}
