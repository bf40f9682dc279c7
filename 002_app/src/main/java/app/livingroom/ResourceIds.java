package app.livingroom;

/** Attribute sets read with obtainStyledAttributes; each index names one attribute. */
public final class ResourceIds {
    /** alignLeftEdge, anchorPinned, autoWidth, bottomMargin, leftMargin, rightMargin, topMargin, keepOnScreen, bottomPadding, topPadding. */
    public static final int[] popoverWindowAttrs = {
        R.attr.popoverAlignLeftEdge,
        R.attr.popoverAnchorPinned,
        R.attr.popoverAutoWidth,
        R.attr.popoverBottomMargin,
        R.attr.popoverLeftMargin,
        R.attr.popoverRightMargin,
        R.attr.popoverTopMargin,
        R.attr.popoverKeepOnScreen,
        R.attr.popoverBottomPadding,
        R.attr.popoverTopPadding
    };

    /** filledStar, tapToRate, starPadding, emptyStar, starCount. */
    public static final int[] STAR_RATING_BAR = {
        R.attr.starRatingFilledStar,
        R.attr.starRatingTapToRate,
        R.attr.starRatingStarPadding,
        R.attr.starRatingEmptyStar,
        R.attr.starRatingStarCount
    };

    public static final int[] LOADING_FOOTER = {
        R.attr.loadingFooterContentLayout,
        R.attr.loadingFooterErrorLayoutVariant,
        R.attr.loadingFooterErrorPaddingBottom,
        R.attr.loadingFooterErrorPaddingTop,
        R.attr.loadingFooterErrorTextColor,
        R.attr.loadingFooterErrorImageHeight,
        R.attr.loadingFooterErrorImageSize,
        R.attr.loadingFooterErrorImageWidth,
        R.attr.loadingFooterGravity
    };

    private ResourceIds() {
    }
}
