/*
 * Builds the goodwill stickers for a reshared post or story and returns the built params as an
 * ImmutableList. For a fixed set of reshare types, it lays out the shared content and centers that
 * layout on the screen. It then adds a star-rating sticker placed from the layout's top and a
 * location sticker near its bottom-right, each only when its text is non-null. Every other reshare
 * type yields an empty list.
 */
package app.livingroom;

import android.graphics.Rect;

import com.facebook.inspiration.model.movableoverlay.InspirationPostAndStoryReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ReshareStickerBuilderCallable implements Callable {
    public final GoodwillStickerGenerator generator;
    public final InspirationReshareInfo reshareInfo;
    public final String ratingText;
    public final String subtitle;
    public final Integer ratingMode;
    public final String locationText;

    public ReshareStickerBuilderCallable(GoodwillStickerGenerator generator, InspirationReshareInfo reshareInfo, String ratingText, String subtitle, Integer ratingMode, String locationText) {
        this.generator = generator;
        this.reshareInfo = reshareInfo;
        this.ratingText = ratingText;
        this.subtitle = subtitle;
        this.ratingMode = ratingMode;
        this.locationText = locationText;
    }

    @Override
    public final Object call() {
        Rect videoBounds;
        ImmutableList.Builder<InspirationStickerParams> builder = new ImmutableList.Builder<>();
        // A list with one null entry is passed to createLayoutDrawable as its file-path list.
        ArrayList<String> filePathsPlaceholder = new ArrayList<>();
        filePathsPlaceholder.add(null);
        InspirationPostAndStoryReshareInfo shareInfo = this.reshareInfo.postAndStoryReshareInfo;
        // Throws NullPointerException when the reshare info has no post-and-story part.
        Preconditions.checkNotNull(shareInfo);
        // Switches on the enum's ordinal, so reordering the reshare type enum changes which types
        // get stickers. The listed ordinals share one branch; all others build nothing.
        switch (shareInfo.getReshareType().ordinal()) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 17:
            case 18:
                LayoutDrawable layoutDrawable = this.generator.shapeProvider.createLayoutDrawable(shareInfo, null, filePathsPlaceholder);
                int layoutHeight = ((SizedDrawable2) layoutDrawable).getIntrinsicHeight();
                int layoutWidth = ((SizedDrawable2) layoutDrawable).getIntrinsicWidth();
                // Centers the layout: >> 1 halves the spare space, e.g. screen width 1080 and
                // layout width 900 give layoutLeft 90.
                int layoutLeft = (((ScreenMetrics) ServiceLocator.getInstance(3, 18066, this.generator.injector)).getWidth() - layoutWidth) >> 1;
                int layoutTop = (((ScreenMetrics) ServiceLocator.getInstance(3, 18066, this.generator.injector)).getScreenHeight() - layoutHeight) >> 1;
                videoBounds = new Rect(layoutLeft, layoutTop, layoutLeft + layoutWidth, layoutTop + layoutHeight);
                String rating = this.ratingText;
                if (rating != null) {
                    // StarRatingStickerFactory places this sticker relative to videoBounds.top.
                    builder.add(((StarRatingStickerFactory) ServiceLocator.getInstance(0, 49251, this.generator.injector)).buildStarRatingSticker(rating, this.subtitle, videoBounds, this.ratingMode).build());
                }
                if (this.locationText != null) {
                    Rect layoutBounds = layoutDrawable.bounds;
                    // layoutDrawable.bounds is relative to the layout, so it is shifted by
                    // videoBounds' top-left into screen coordinates, e.g. left 90 plus bounds.left
                    // 20 gives 110.
                    Rect contentBounds = new Rect(videoBounds.left + layoutBounds.left, videoBounds.top + layoutBounds.top, videoBounds.left + layoutBounds.right, videoBounds.top + layoutBounds.bottom);
                    // videoBounds supplies the right edge and contentBounds the bottom edge for
                    // the location sticker.
                    StickerParamsBuilder stickerParams2 = ((LocationStickerFactory) ServiceLocator.getInstance(1, 49252, this.generator.injector)).buildLocationSticker(this.locationText, this.subtitle, videoBounds, contentBounds);
                    builder.add(stickerParams2.build());
                    break;
                }
                break;
        }
        return builder.build();
    }
}
