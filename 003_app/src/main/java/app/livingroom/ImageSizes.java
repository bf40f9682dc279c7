/*
 * Picks ad image crop sizes by boost action. PAGE_LIKE and PROMOTE_PAGE_LIKE take the first branch
 * and every other action the default: thumbnails are 400x150 or 254x133, full images 1200x444 or
 * 1200x628. Each call returns a new size object.
 */
package app.livingroom;

public final class ImageSizes {
    /**
     * Page-like promotions get the wide cover-photo sizes.
     */
    public static AdImageCropSize getThumbnailSize(BoostActionType boostActionType) {
        switch (boostActionType) {
            case PAGE_LIKE:
            case PROMOTE_PAGE_LIKE:
                return new AdImageCropSize(400, 150);
            default:
                return new AdImageCropSize(254, 133);
        }
    }

    public static AdImageCropSize getFullSize(BoostActionType boostActionType) {
        switch (boostActionType) {
            case PAGE_LIKE:
            case PROMOTE_PAGE_LIKE:
                return new AdImageCropSize(1200, 444);
            default:
                return new AdImageCropSize(1200, 628);
        }
    }
}
