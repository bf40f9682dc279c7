package app.livingroom;

/**
 * Gives mask effects the weather where the device is. No weather service is reachable here, so
 * the weather is always unknown; its listener (the mask controller) is still told it is available,
 * so the mask can apply without it.
 */
public final class WeatherProvider {
    public InspirationMaskController listener;
    /** The last conditions known; null while unknown. */
    public String conditions;

    public WeatherProvider(InjectorLike injector) {
    }

    public final void getWeather(Object location) {
        InspirationMaskController current = this.listener;
        if (current != null) {
            current.weatherAvailable = true;
            InspirationMaskController.applyMaskEffect(current);
        }
    }
}
