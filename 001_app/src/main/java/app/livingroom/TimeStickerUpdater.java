/*
 * On a time change, sets the host's sticker type to TEXT under the TIME category, builds text
 * stickers for the time and unit through StickerParamsFactory, and attaches an
 * InspirationTimeStickerInfo holding both strings. The host's updateStickers then receives the
 * items, the type's name as key, a fixed 1 and EDIT mode.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.inspiration.model.movableoverlay.InspirationTimeStickerInfo;
import com.google.common.collect.ImmutableList;

public final class TimeStickerUpdater implements TimeListener {

  public final PreviewToolFallback stickerHost;

  public TimeStickerUpdater(PreviewToolFallback stickerHost) {
    this.stickerHost = stickerHost;
  }

  @Override
  public final void onTimeChanged(String time, String units) {

    InspirationStickerType type = InspirationStickerType.TEXT;
    PreviewToolFallback.setType(stickerHost, type);
    PreviewToolFallback.setCategory(stickerHost, "TIME", "");
    ScopeSnapshot scope = stickerHost.scope;
    ImmutableList<StickerItem2> stickerParams =
      ((StickerParamsFactory)ServiceLocator.get(17, 49267, scope))
        .buildTimeStickers(time, units, (StickerResources)ServiceLocator.get(28, 17785, scope));

    String key = type.toString();
    StickerParamsBuilder timeInfoBuilder = InspirationStickerParams.A00();
    InspirationTimeStickerInfoBuilder infoBuilder = new InspirationTimeStickerInfoBuilder();
    infoBuilder.time = time;
    ModelChecks.checkNotNull(time, "time");
    infoBuilder.timeUnit = units;
    ModelChecks.checkNotNull(units, "timeUnit");
    timeInfoBuilder.timeInfo = new InspirationTimeStickerInfo(infoBuilder);
    // The weather handlers pass their count argument here, but this one always passes 1.
    PreviewToolFallback.updateStickers(stickerHost, stickerParams, key, type, 1, timeInfoBuilder, ComposerMode.EDIT);
  }
}
