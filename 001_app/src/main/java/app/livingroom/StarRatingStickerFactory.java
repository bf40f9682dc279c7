/*
 * Draws a rating text as three RatingBadgeDrawable color variants, renders each to a file, and
 * returns a sticker params builder sized to the largest variant. The sticker is placed from the
 * top of a given rect, never above a minimum top, and mirrored for right-to-left layouts.
 * mediaItemCategory picks the accent color, whether a filled star icon is drawn, and which
 * vertical and horizontal offsets apply. Unlike the location sticker, the result is marked
 * editable.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.facebook.inject.ContextScoped;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.google.common.collect.ImmutableList;

/**
 * Builds goodwill star-rating stickers: draws three rating badge variants,
 * renders them, and returns a {@link StickerParamsBuilder} with normalized offsets.
 */
@ContextScoped
public final class StarRatingStickerFactory {
    /** The scope the service provider keeps this binding's instances in. */
    public static ContextScope sScope;


    public static ScopedInstanceHolder instanceHolder;

    /**
     * Smallest allowed top edge in pixels; a computed top above it is pushed down to this value.
     */
    private static final float minTopPx = DimensionUtil2.dpToPx(72.0f);
    /**
     * Used only as the horizontal inset for categories other than STAR_RATING.
     */
    private static final float bottomMarginPx = DimensionUtil2.dpToPx(24.0f);
    /**
     * Used only as the vertical shift for categories other than STAR_RATING.
     */
    private static final float topOffsetPx = DimensionUtil2.dpToPx(8.0f);

    public final Context context;
    public final DrawableTextRenderer stickerRenderer;
    /**
     * Read once in the constructor, so a later change in layout direction is not seen by this
     * instance.
     */
    private final boolean isRtl;
    public ScopeSnapshot injectorProvider;

    public StarRatingStickerFactory(InjectorContext injectorContext) {
        this.injectorProvider = new ScopeSnapshot(1, injectorContext);
        this.context = ContextProvider2.getContext(injectorContext);
        this.stickerRenderer = new DrawableTextRenderer(injectorContext);
        this.isRtl = DeviceCapabilities2.isRtl(this.context);
    }

    /**
     * Build a star-rating sticker.
     *
     * @param ratingText        text drawn on the badge
     * @param subtitle          passed to the renderer with each badge
     * @param videoBounds       rect the sticker is placed above
     * @param mediaItemCategory controls accent color and icon
     * @return builder for the sticker params
     */
    public final StickerParamsBuilder buildStarRatingSticker(String ratingText,
                                                        String subtitle,
                                                        Rect videoBounds,
                                                        Integer mediaItemCategory) {
        ImmutableList.Builder<String> stickerFilePaths = new ImmutableList.Builder<>();
        int accentColor;
        // The accent color depends only on whether the category is STAR_RATING.
        if (mediaItemCategory == MediaItemType.STAR_RATING) {
            accentColor = ColorResolver.resolve(this.context, 2131100016);
        } else {
            accentColor = ColorResolver.resolve(this.context, 2131099933);
        }

        Drawable icon = null;
        DrawableFactory drawableFactory = (DrawableFactory) ServiceLocator.getInstance(34075, this.injectorProvider);
        // Only STAR_RATING gets an icon; other categories pass a null icon to all three variants.
        if (mediaItemCategory == MediaItemType.STAR_RATING) {
            icon = drawableFactory.createIcon(this.context, IconKind.STAR, IconStyle.FILLED, IconSize.MEDIUM);
        }

        // Build 3 rating badge variants (different color combos)
        Context ctx = this.context;
        int bg = ColorResolver2.resolve(ctx, ColorToken.BACKGROUND);
        ColorToken fgToken = ColorToken.FOREGROUND;
        int fg = ColorResolver2.resolve(this.context, fgToken);
        int stroke = ColorResolver2.resolve(this.context, fgToken);
        RatingBadgeDrawable variant1 = new RatingBadgeDrawable(ctx, bg, fg, stroke, accentColor, ratingText, icon);

        ColorToken fgToken2 = ColorToken.FOREGROUND;
        int bg2 = ColorResolver2.resolve(this.context, fgToken2);
        int fg2 = ColorResolver2.resolve(this.context, fgToken2);
        int stroke2 = ColorResolver2.resolve(this.context, fgToken2);
        RatingBadgeDrawable variant2 = new RatingBadgeDrawable(ctx, bg2, 0, fg2, stroke2, ratingText, icon);

        int bg3 = ColorResolver2.resolve(this.context, fgToken2);
        int stroke3 = ColorResolver2.resolve(this.context, fgToken2);
        RatingBadgeDrawable variant3 = new RatingBadgeDrawable(ctx, bg3, accentColor, accentColor, stroke3, ratingText, icon);

        int maxWidth = 0;
        int maxHeight = 0;
        // A variant whose render returns null adds no path but still counts toward the maximum
        // size.
        for (Drawable variant : ImmutableList.of(variant1, variant2, variant3)) {
            int w = variant.getIntrinsicWidth();
            int h = variant.getIntrinsicHeight();
            String filePath = this.stickerRenderer.renderDrawable(variant, subtitle, w, h, new NoOpRatingRenderCallback(), false, true);
            if (filePath != null) {
                stickerFilePaths.add(filePath);
            }
            maxHeight = Math.max(maxHeight, variant.getIntrinsicHeight());
            maxWidth = Math.max(maxWidth, variant.getIntrinsicWidth());
        }

        // Width and height both come from ScreenMetrics and are the divisors for every ratio
        // below.
        int sizeProgress = ((ScreenMetrics) ServiceLocator.getInstance(0, 18066, this.injectorProvider)).getWidth();
        int composerHeight = ((ScreenMetrics) ServiceLocator.getInstance(0, 18066, this.injectorProvider)).getHeight();
        float widthRatio = maxWidth / (float) sizeProgress;
        float heightRatio = maxHeight / (float) composerHeight;
        // topPos puts the sticker's bottom edge on videoBounds.top.
        float topPos = videoBounds.top - maxHeight;
        float topAlignment;
        // STAR_RATING: topPos - topAlignment = top - maxHeight + 8dp + maxHeight, so the sticker's
        // top sits 8dp below videoBounds.top. Other categories: top = videoBounds.top - maxHeight
        // - 8dp, so its bottom sits 8dp above the rect.
        if (mediaItemCategory == MediaItemType.STAR_RATING) {
            topAlignment = -(DimensionUtil2.dpToPx(8.0f) + maxHeight);
        } else {
            topAlignment = topOffsetPx;
        }
        float horizontalAlignment;
        if (mediaItemCategory == MediaItemType.STAR_RATING) {
            // Example: if 8dp is 24px, on a 1080px wide screen the inset is 24/1080, about 0.022.
            horizontalAlignment = DimensionUtil2.dpToPx(8.0f) / ((float) sizeProgress);
        } else {
            horizontalAlignment = bottomMarginPx / ((float) sizeProgress);
        }

        StickerParamsBuilder builder = InspirationStickerParams.newBuilder();
        builder.setStickers(stickerFilePaths.build());
        builder.width = maxWidth;
        builder.height = maxHeight;
        builder.widthRatio = widthRatio;
        builder.heightRatio = heightRatio;
        float x = horizontalAlignment;
        if (this.isRtl) {
            // Mirrors from the right edge: widthRatio 0.4 and inset 0.022 give x = 1 - 0.4 - 0.022
            // = 0.578, keeping the same inset from the screen's right.
            x = 1.0f - widthRatio - horizontalAlignment;
        }
        builder.xOffset = x;
        // A top edge above minTopPx is pushed down to it, then divided by composerHeight to get a
        // fraction.
        builder.yOffset = Math.max(topPos - topAlignment, minTopPx) / composerHeight;
        builder.scale = 1.0;
        builder.setStickerType(InspirationStickerType.GOODWILL);
        builder.setName("GoodwillYearsAgo");
        builder.isEditable = true;
        return builder;
    }
}
