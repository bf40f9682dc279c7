/*
 * Responds to weather changes by setting the host's type to WEATHER and building weather sticker
 * items from the temperature label and the numeric weatherCode. It sends them to updateStickers
 * with params carrying an InspirationWeatherInfo of the temperature, the caller's count and EDIT
 * mode.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.inspiration.model.movableoverlay.InspirationWeatherInfo;
import com.google.common.collect.ImmutableList;

public final class WeatherStickerPublisher implements WeatherListener {

  public final PreviewToolFallback stickerHost;

  public WeatherStickerPublisher(PreviewToolFallback stickerHost) {
    this.stickerHost = stickerHost;
  }

  @Override
  public final void onWeatherChanged(String temperature, String weatherCode, int count) {

    // Same flow as WeatherStickerUpdater, but on PreviewToolFallback and without setting a
    // category.
    InspirationStickerType type = InspirationStickerType.WEATHER;
    PreviewToolFallback.setType(stickerHost, type);
    ScopeSnapshot scope = stickerHost.scope;
    // Lookups use indices 11 and 22 on the same scope where WeatherStickerUpdater uses 17 and 28.
    // buildWeatherStickers throws if weatherCode does not parse as an int.
    ImmutableList<StickerItem2> stickerItems = ((StickerParamsFactory) ServiceLocator.get(11, 49267, scope))
        .buildWeatherStickers(temperature, weatherCode, (StickerResources) ServiceLocator.get(22, 17785, scope));
    String key = type.toString();
    StickerParamsBuilder weatherInfoBuilder = InspirationStickerParams.A00();
    InspirationWeatherInfoBuilder weatherInfo = new InspirationWeatherInfoBuilder();
    weatherInfo.temperature = temperature;
    ModelChecks.checkNotNull(temperature, "temperature");
    weatherInfoBuilder.weatherInfo = new InspirationWeatherInfo(weatherInfo);
    PreviewToolFallback.updateStickers(stickerHost, stickerItems, key, type, count, weatherInfoBuilder, ComposerMode.EDIT);
  }
}
