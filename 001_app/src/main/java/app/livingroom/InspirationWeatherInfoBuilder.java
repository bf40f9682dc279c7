/*
 * Holds the temperature string a weather sticker shows.
 */
package app.livingroom;

public final class InspirationWeatherInfoBuilder {
    public String temperature;
}
