/*
 * Handles a weather change by switching the host to WEATHER stickers under a category from
 * StringConstants3 and building photo, video and GIF weather items. It pushes them with params
 * whose weatherInfo holds the temperature; updateStickers gets the type name as key, the caller's
 * count and EDIT mode.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.inspiration.model.movableoverlay.InspirationWeatherInfo;
import com.google.common.collect.ImmutableList;

public final class WeatherStickerUpdater implements WeatherListener {

  public final PreviewToolFallback stickerHost;

  public WeatherStickerUpdater(PreviewToolFallback stickerHost) {
    this.stickerHost = stickerHost;
  }

  @Override
  public final void onWeatherChanged(String temperature, String weatherCode, int count) {

    InspirationStickerType type = InspirationStickerType.WEATHER;
    PreviewToolFallback.setType(stickerHost, type);
    PreviewToolFallback.setCategory(stickerHost, StringConstants3.$const$string(61), "");
    ScopeSnapshot scope = stickerHost.scope;
    // weatherCode must parse as an int, or buildWeatherStickers throws NullPointerException before
    // updateStickers runs; only temperature reaches the weather info.
    ImmutableList<StickerItem2> stickerParams = ((StickerParamsFactory) ServiceLocator.get(17, 49267, scope))
      .buildWeatherStickers(temperature, weatherCode, (StickerResources) ServiceLocator.get(28, 17785, scope));
    String key = type.toString();
    StickerParamsBuilder stickerParamsBuilder = InspirationStickerParams.A00();
    InspirationWeatherInfoBuilder weatherInfoBuilder = new InspirationWeatherInfoBuilder();
    weatherInfoBuilder.temperature = temperature;
    ModelChecks.checkNotNull(temperature, "temperature");
    InspirationWeatherInfo weatherInfo = new InspirationWeatherInfo(weatherInfoBuilder);
    stickerParamsBuilder.weatherInfo = weatherInfo;
    PreviewToolFallback.updateStickers(stickerHost, stickerParams, key, type, count, stickerParamsBuilder, ComposerMode.EDIT);
  }
}
