/*
 * Draws one location text as three sticker variants (TEXT, LABEL and STAR_RATING item types),
 * renders each to a file, and returns an unbuilt sticker params builder. The builder is sized to
 * the largest variant and anchored near the bottom-right of the given bounds. Size and position
 * are stored as fractions of the screen's width and height.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.facebook.inject.ContextScoped;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.google.common.collect.ImmutableList;

@ContextScoped
public final class LocationStickerFactory {
    /** The scope the service provider keeps this binding's instances in. */
    public static ContextScope sScope;


    public static ScopedInstanceHolder instanceHolder;

    /**
     * Keeps the sticker's right edge 16dp inside photoBounds.right.
     */
    private static final float rightInsetPx = DimensionUtil2.dpToPx(16.0f);
    /**
     * Lifts the sticker's bottom edge 12dp above bounds.bottom. Both insets are converted to
     * pixels once, when the class is initialized.
     */
    private static final float bottomInsetPx = DimensionUtil2.dpToPx(12.0f);

    public final Context context;
    private final ScreenMetrics2 screenMetrics;
    public final InspirationQuickExperiments styleProvider;
    public final StickerResources drawableFactory;
    public final DrawableTextRenderer stickerRenderer;

    public LocationStickerFactory(InjectorContext injector) {
        this.context = ContextProvider2.getContext(injector);
        this.screenMetrics = ScreenMetrics2.getInstance(injector);
        this.styleProvider = InspirationQuickExperiments.getInstance(injector);
        this.drawableFactory = new StickerResources(injector);
        this.stickerRenderer = new DrawableTextRenderer(injector);
    }

    /**
     * Only photoBounds.right and bounds.bottom are used for placement. Each variant is drawn as
     * LOCATION, but the params are typed GOODWILL. Callers must call build() on the result.
     */
    public final StickerParamsBuilder buildLocationSticker(String locationText,
                                                            String subtitle,
                                                            Rect photoBounds,
                                                            Rect bounds) {
        ImmutableList.Builder<String> paths = new ImmutableList.Builder<>();

        Drawable[] variants = {
                new StickerItem2(this.context, this.drawableFactory, MediaItemType.TEXT,        locationText, InspirationStickerType.LOCATION, this.styleProvider),
                new StickerItem2(this.context, this.drawableFactory, MediaItemType.LABEL,       locationText, InspirationStickerType.LOCATION, this.styleProvider),
                new StickerItem2(this.context, this.drawableFactory, MediaItemType.STAR_RATING, locationText, InspirationStickerType.LOCATION, this.styleProvider)
        };

        int maxWidth = 0;
        int maxHeight = 0;

        // Each variant is rendered at its intrinsic size. A variant whose render returns null adds
        // no path but still counts toward maxWidth and maxHeight, so the params can list fewer
        // than three files.
        for (Drawable drawable : ImmutableList.copyOf(variants)) {
            String cachedPath = this.stickerRenderer.renderDrawable(
                    drawable, subtitle,
                    drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    new NoOpLocationRenderCallback(), false, true);

            if (cachedPath != null) {
                paths.add(cachedPath);
            }

            maxHeight = Math.max(maxHeight, drawable.getIntrinsicHeight());
            maxWidth  = Math.max(maxWidth,  drawable.getIntrinsicWidth());
        }

        int screenWidth  = this.screenMetrics.getScreenWidth();
        int screenHeight = this.screenMetrics.getHeight();

        // Example: with bounds.bottom 1500, maxHeight 200 and a 12dp inset of 36px, yPx = 1500 -
        // 200 - 36 = 1264, the sticker's top edge in pixels.
        float yPx = (bounds.bottom - maxHeight) - bottomInsetPx;
        float xPx = (photoBounds.right - maxWidth) - rightInsetPx;

        StickerParamsBuilder builder = InspirationStickerParams.newBuilder();
        builder.setStickers(paths.build());
        builder.width  = maxWidth;
        builder.height = maxHeight;
        // Ratios are fractions of the screen, e.g. maxWidth 540 on a 1080px wide screen gives
        // widthRatio 0.5.
        builder.widthRatio  = maxWidth  / (float) screenWidth;
        builder.heightRatio = maxHeight / (float) screenHeight;
        // Offsets give the top-left corner as a fraction of the screen, e.g. xPx 800 on a 1080px
        // wide screen gives about 0.74.
        builder.xOffset     = xPx / (float) screenWidth;
        builder.yOffset     = yPx / (float) screenHeight;
        builder.scale       = 1.0;
        builder.setStickerType(InspirationStickerType.GOODWILL);
        builder.setName("GoodwillLocation");
        return builder;
    }
}
