package app.livingroom;

/**
 * Told when the weather for the weather sticker changes: the temperature, the weather code, and
 * the count that came with it.
 */
public interface WeatherListener {
    void onWeatherChanged(String temperature, String weatherCode, int count);
}
