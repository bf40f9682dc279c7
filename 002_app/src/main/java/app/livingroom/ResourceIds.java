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

    /** UserTileComponent's picture drawable. */
    public static final int[] USER_TILE_DRAWABLE_ATTRS = {
        R.attr.userTileDrawable
    };

    /** highlighted, borderWidth, color, outlined, size. */
    public static final int[] USER_TILE_SIZE_ATTRS = {
        R.attr.userTileHighlighted,
        R.attr.userTileBorderWidth,
        R.attr.userTileColor,
        R.attr.userTileOutlined,
        R.attr.userTileSize
    };

    /** The badge icons for a received payment, a declined payment and an SMS thread. */
    public static final int[] ICON_SOURCE_ATTRS = {
        R.attr.tileIconPaymentReceived,
        R.attr.tileIconPaymentDeclined,
        R.attr.tileIconSms
    };

    /** initialsSize, initialsColor, initialsStyle. */
    public static final int[] INITIALS_ATTRS = {
        R.attr.tileInitialsSize,
        R.attr.tileInitialsColor,
        R.attr.tileInitialsStyle
    };

    /** highlighted, outlined, alpha, initialsStyle, inset, size. */
    public static final int[] THREAD_TILE_ATTRS = {
        R.attr.threadTileHighlighted,
        R.attr.threadTileOutlined,
        R.attr.threadTileAlpha,
        R.attr.threadTileInitialsStyle,
        R.attr.threadTileInset,
        R.attr.threadTileSize
    };

    private ResourceIds() {
    }
}
