/*
 * Builds sticker lists for the composer: text stickers (also used for time), weather stickers,
 * drawable inset params and rendered drawable strings. Each StickerItem2 builder creates three
 * entries, one each for photo, video and GIF, pulling Context and experiments from the
 * ScopeSnapshot made in the constructor.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.inspiration.model.movableoverlay.InspirationStickerDrawableParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import java.lang.ref.WeakReference;

/**
 * Builds sticker items for text, time and weather stickers and sticker params for drawables.
 */
public final class StickerParamsFactory {

  public ScopeSnapshot serviceContainer;

  public StickerParamsFactory(InjectorContext injector) {
    // Created once and shared by every later ServiceLocator lookup of this instance.
    this.serviceContainer = new ScopeSnapshot(3, injector);
  }

  /**
   * Builds text stickers for photos, videos and GIFs.
   */
  public static ImmutableList<StickerItem2> buildTextStickers(StickerParamsFactory factory,
      String stickerText, StickerResources stickerResources) {
    // buildTimeStickers calls this with its own factory; the three items differ only in media
    // type.
    ImmutableList<StickerItem2> textStickers = ImmutableList.of(
        new StickerItem2((Context) ServiceLocator.get(2, 41360, factory.serviceContainer),
            stickerResources, MediaItemType.PHOTO, stickerText,
            InspirationStickerType.TEXT,
            (InspirationQuickExperiments) ServiceLocator.get(1, 18120, factory.serviceContainer)),
        new StickerItem2((Context) ServiceLocator.get(2, 41360, factory.serviceContainer),
            stickerResources, MediaItemType.VIDEO, stickerText,
            InspirationStickerType.TEXT,
            (InspirationQuickExperiments) ServiceLocator.get(1, 18120, factory.serviceContainer)),
        new StickerItem2((Context) ServiceLocator.get(2, 41360, factory.serviceContainer),
            stickerResources, MediaItemType.GIF, stickerText,
            InspirationStickerType.TEXT,
            (InspirationQuickExperiments) ServiceLocator.get(1, 18120, factory.serviceContainer)));

    return textStickers;
  }

  public static ImmutableList<InspirationStickerDrawableParams> toStickerParams(
      ImmutableList<Drawable> drawables,
      int containerWidth,
      int containerHeight) {
    ImmutableList.Builder<InspirationStickerDrawableParams> builder = ImmutableList.builder();
    for (Drawable drawable : drawables) {
      // Intrinsic size becomes a fraction of the container: 200x100 in 1000x500 gives 0.2 and 0.2.
      // A zero container side yields infinity or NaN rather than an exception, and a drawable
      // without intrinsic size reports -1, giving a negative fraction.
      float widthPercentage = (float) drawable.getIntrinsicWidth() / (float) containerWidth;
      float heightPercentage = (float) drawable.getIntrinsicHeight() / (float) containerHeight;
      StickerInsets insets = new StickerInsets();
      insets.widthPercentageInset = widthPercentage;
      ModelChecks.checkNotNull(insets.widthPercentageInset, "widthPercentageInset");
      insets.heightPercentageInset = heightPercentage;
      ModelChecks.checkNotNull(insets.heightPercentageInset, "heightPercentageInset");
      builder.add(new InspirationStickerDrawableParams(insets));
    }
    return builder.build();
  }

  /**
   * Builds text stickers showing the given time and time unit.
   */
  public ImmutableList<StickerItem2> buildTimeStickers(String str,
      String timeString, StickerResources stickerResources) {
    // The time text comes from StringUtil2.join with a single space, then is built as plain TEXT
    // stickers.
    String stickerText = StringUtil2.join(str, " ", timeString);
    return buildTextStickers(this, stickerText, stickerResources);
  }

  /**
   * Builds a list of weather-related stickers to be shown to the user.
   */
  public ImmutableList<StickerItem2> buildWeatherStickers(String str,
      String stickerText, StickerResources stickerResources) {
    // Ints.tryParse returns null for non-integer text such as "12.5" or "abc", so Preconditions
    // throws NullPointerException before any item is built; "-3" parses to -3.
    Integer parsed = Ints.tryParse(stickerText);
    Preconditions.checkNotNull(parsed);

    // Items show str as their text and carry the parsed number and a trailing 0 as extra
    // constructor arguments.
    ImmutableList<StickerItem2> weatherStickers = ImmutableList.of(
        new StickerItem2((Context) ServiceLocator.get(2, 41360, serviceContainer),
            stickerResources, MediaItemType.PHOTO, str,
            InspirationStickerType.WEATHER,
            (InspirationQuickExperiments) ServiceLocator.get(1, 18120, serviceContainer),
            parsed,
            0),
        new StickerItem2((Context) ServiceLocator.get(2, 41360, serviceContainer),
            stickerResources, MediaItemType.VIDEO, str,
            InspirationStickerType.WEATHER,
            (InspirationQuickExperiments) ServiceLocator.get(1, 18120, serviceContainer),
            parsed,
            0),
        new StickerItem2((Context) ServiceLocator.get(2, 41360, serviceContainer),
            stickerResources, MediaItemType.GIF, str,
            InspirationStickerType.WEATHER,
            (InspirationQuickExperiments) ServiceLocator.get(1, 18120, serviceContainer),
            parsed,
            0));
    return weatherStickers;
  }

  /**
   * Converts a list of drawables to Strings.
   */
  public ImmutableList<String> renderDrawableStrings(WeakReference v,
      Logger3 logger, ImmutableList<Drawable> drawables,
      String itemName, int stickerWidth, int stickerHeight)
  {
    ImmutableList.Builder<String> stickers = ImmutableList.builder();
    for (Drawable drawable : drawables) {
      // The renderer is looked up on each pass, and each drawable gets its own
      // InspirationTextUpdater from the same weak reference and logger.
      String result = ((DrawableTextRenderer) ServiceLocator.get(0, 49262, serviceContainer))
          .renderDrawable(drawable, itemName, stickerWidth, stickerHeight,
              new InspirationTextUpdater(v, logger), true, false);
      // Null results are dropped, so the output can be shorter than the input and positions need
      // not match the drawables.
      if (result != null) {
        stickers.add(result);
      }
    }

    return stickers.build();
  }
}
