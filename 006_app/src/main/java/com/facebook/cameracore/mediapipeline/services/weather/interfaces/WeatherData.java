package com.facebook.cameracore.mediapipeline.services.weather.interfaces;

/**
 * The weather where the device is: the temperature in degrees Celsius and the code of the current
 * conditions, which weather stickers pick their picture by.
 */
public final class WeatherData {
    public final double temperatureCelsius;
    public final String currentConditionCode;

    public WeatherData(double temperatureCelsius, String currentConditionCode) {
        this.temperatureCelsius = temperatureCelsius;
        this.currentConditionCode = currentConditionCode;
    }
}
