/*
 * Mutable input for GeoLocation. Its fields start as empty strings rather than null.
 */
package app.livingroom;

public final class GeoLocationBuilder {
    public String country = "";
    public String key = "";
    public String name = "";
}
