/*
 * Builds the goodwill sticker set for a media item with the given ratio and returns the built
 * params as an ImmutableList. It first derives a content rect centered vertically on the screen.
 * It then adds a star-rating, a location and a name sticker in that order, each only when its text
 * is non-null. The name sticker is drawn inline from StickerFactoryDependencies as six variants
 * and placed near the left of the content rect, mirrored for right-to-left layouts.
 */
package app.livingroom;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Callable;

public final class StickerSetBuilderCallable implements Callable {
    public final GoodwillStickerGenerator generator;
    public final float ratio;
    public final String ratingText;
    public final String subtitle;
    public final Integer ratingMode;
    public final String locationText;
    public final String nameText;
    public final String nameCaption;
    public final String caption;

    public StickerSetBuilderCallable(GoodwillStickerGenerator generator, float ratio, String ratingText, String subtitle, Integer ratingMode, String locationText, String nameText, String nameCaption, String caption) {
        this.generator = generator;
        this.ratio = ratio;
        this.ratingText = ratingText;
        this.subtitle = subtitle;
        this.ratingMode = ratingMode;
        this.locationText = locationText;
        this.nameText = nameText;
        this.nameCaption = nameCaption;
        this.caption = caption;
    }

    @Override
    public final Object call() {
        ImmutableList.Builder<InspirationStickerParams> builder = new ImmutableList.Builder<>();
        // Screen width divided by ratio gives the content height in pixels, e.g. 1080 / 0.75 =
        // 1440. A ratio of 0 gives an infinite quotient, which the int cast turns into
        // Integer.MAX_VALUE.
        int contentWidth = (int) (((float) ((ScreenMetrics) ServiceLocator.getInstance(3, 18066, this.generator.injector)).getWidth()) / this.ratio);
        // Centers that height: screen height 2340 minus 1440 is 900, halved by >> 1 to 450.
        int overlayTop = (((ScreenMetrics) ServiceLocator.getInstance(3, 18066, this.generator.injector)).getHeight() - contentWidth) >> 1;
        Rect overlayRect = new Rect(0, overlayTop, ((ScreenMetrics) ServiceLocator.getInstance(3, 18066, this.generator.injector)).getWidth(), overlayTop + contentWidth);
        String rating = this.ratingText;
        if (rating != null) {
            builder.add(((StarRatingStickerFactory) ServiceLocator.getInstance(0, 49251, this.generator.injector)).buildStarRatingSticker(rating, this.subtitle, overlayRect, this.ratingMode).build());
        }
        String location = this.locationText;
        if (location != null) {
            // The same rect is both photoBounds and bounds, so the location sticker sits inside
            // its bottom-right corner.
            builder.add(((LocationStickerFactory) ServiceLocator.getInstance(1, 49252, this.generator.injector)).buildLocationSticker(location, this.subtitle, overlayRect, overlayRect).build());
        }
        String name = this.nameText;
        if (name != null) {
            StickerFactoryDependencies sticker = (StickerFactoryDependencies) ServiceLocator.getInstance(2, 49253, this.generator.injector);
            String caption = this.nameCaption;
            String caption2 = this.caption;
            String accessibilityCaption = this.subtitle;
            // This dpToPx overload takes the context and returns an int.
            int verticalOffset = DimensionUtil2.dpToPx(this.generator.context, 54.0f);
            int horizontalOffset = DimensionUtil2.dpToPx(this.generator.context, 8.0f);
            float ratio = this.ratio;
            ImmutableList.Builder sharedBuilder = new ImmutableList.Builder();
            int maxHeight = 0;
            int maxWidth = 0;
            // For each of TEXT, LABEL and STAR_RATING in turn, the caption is drawn first, then
            // the name; all are typed GOODWILL_NAME.
            Drawable[] models = {new StickerItem2(sticker.context, sticker.drawableFactory, MediaItemType.TEXT, caption, InspirationStickerType.GOODWILL_NAME, sticker.styleProvider), new StickerItem2(sticker.context, sticker.drawableFactory, MediaItemType.TEXT, name, InspirationStickerType.GOODWILL_NAME, sticker.styleProvider), new StickerItem2(sticker.context, sticker.drawableFactory, MediaItemType.LABEL, caption, InspirationStickerType.GOODWILL_NAME, sticker.styleProvider), new StickerItem2(sticker.context, sticker.drawableFactory, MediaItemType.LABEL, name, InspirationStickerType.GOODWILL_NAME, sticker.styleProvider), new StickerItem2(sticker.context, sticker.drawableFactory, MediaItemType.STAR_RATING, caption, InspirationStickerType.GOODWILL_NAME, sticker.styleProvider), new StickerItem2(sticker.context, sticker.drawableFactory, MediaItemType.STAR_RATING, name, InspirationStickerType.GOODWILL_NAME, sticker.styleProvider)};
            for (Drawable model : ImmutableList.copyOf(models)) {
                int intrinsicHeight = model.getIntrinsicHeight();
                int intrinsicWidth = model.getIntrinsicWidth();
                String filePath = sticker.stickerRenderer.renderDrawable(model, accessibilityCaption, model.getIntrinsicWidth(), model.getIntrinsicHeight(), new NoOpNameRenderCallback(), false, false);
                // A null path drops that variant's file, but its size still counts toward the
                // maxima.
                if (filePath != null) {
                    sharedBuilder.add(filePath);
                }
                maxHeight = Math.max(maxHeight, intrinsicHeight);
                maxWidth = Math.max(maxWidth, intrinsicWidth);
            }
            int xOffsetDp = horizontalOffset;
            int composerWidth = sticker.screenMetrics.getWidth();
            int composerHeight = sticker.screenMetrics.getHeight();
            // Recomputes the content height the same way as contentWidth above, from this
            // dependency's screen metrics.
            int overlayHeight = (int) (((float) composerWidth) / ratio);
            float widthRatio = maxWidth / (float) composerWidth;
            float horizontalOffset2 = ((float) xOffsetDp) / ((float) composerWidth);
            // Mirrors from the right edge, e.g. widthRatio 0.3 and inset 0.022 give 1 - 0.3 -
            // 0.022 = 0.678.
            if (DeviceCapabilities2.isRtl(sticker.context)) {
                horizontalOffset2 = (1.0f - widthRatio) - horizontalOffset2;
            }
            float widthRatio2 = horizontalOffset2;
            // Top edge in pixels is 54dp below the top of the centered content, e.g. 162px + (2340
            // - 1440) / 2 = 612.
            float verticalOffset2 = verticalOffset + ((((float) composerHeight) - ((float) overlayHeight)) / 2.0f);
            StickerParamsBuilder builder2 = InspirationStickerParams.newBuilder();
            builder2.setStickers(sharedBuilder.build());
            builder2.width = maxWidth;
            builder2.height = maxHeight;
            builder2.widthRatio = widthRatio;
            builder2.heightRatio = maxHeight / (float) composerHeight;
            builder2.xOffset = widthRatio2;
            // As a fraction of screen height: 612 / 2340 is about 0.26.
            builder2.yOffset = verticalOffset2 / ((float) composerHeight);
            builder2.scale = 1.0;
            builder2.setStickerType(InspirationStickerType.GOODWILL_NAME);
            builder2.setName("GoodwillName");
            builder2.isEditable = true;
            // The sticker's caption is this.caption, not the nameCaption drawn on the variants.
            builder2.caption = caption2;
            builder.add(builder2.build());
        }
        return builder.build();
    }
}
