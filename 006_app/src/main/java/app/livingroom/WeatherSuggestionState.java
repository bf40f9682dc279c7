package app.livingroom;

import com.facebook.cameracore.mediapipeline.services.weather.interfaces.WeatherData;

import java.util.Locale;

/**
 * The latest weather the camera's weather service reported (service 17778), which the weather
 * sticker suggestion shows. weatherData stays null until a report arrives.
 */
public final class WeatherSuggestionState {
    public volatile WeatherData weatherData;

    public WeatherSuggestionState(InjectorContext injectorContext) {
    }

    public final void update(WeatherData data) {
        this.weatherData = data;
    }

    /**
     * The temperature as the sticker shows it, in whole degrees with the unit of the device's
     * locale: Fahrenheit in the United States, Celsius elsewhere. Empty while no weather is known.
     */
    public final String getTemperatureText() {
        WeatherData data = this.weatherData;
        if (data == null) {
            return "";
        }
        boolean fahrenheit = "US".equals(Locale.getDefault().getCountry());
        double degrees = fahrenheit ? data.temperatureCelsius * 9.0 / 5.0 + 32.0 : data.temperatureCelsius;
        return Math.round(degrees) + (fahrenheit ? "\u00B0F" : "\u00B0C");
    }
}
