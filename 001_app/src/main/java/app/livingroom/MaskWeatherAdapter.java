package app.livingroom;

/**
 * Gives a mask effect the weather where the device is.
 */
public final class MaskWeatherAdapter {
    public final WeatherProvider provider;

    public MaskWeatherAdapter(WeatherProvider provider) {
        this.provider = provider;
    }
}
