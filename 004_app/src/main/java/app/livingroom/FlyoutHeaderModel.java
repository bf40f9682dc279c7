package app.livingroom;

import android.graphics.drawable.Drawable;

/**
 * What the feedback flyout's header tells of a story's reshare: its kind (TYPE_PRIMARY,
 * TYPE_SECONDARY, TYPE_WARNING or TYPE_INFO), title, message, the action label with the link it
 * opens (both empty for none), a flag the model gives with it, and the icon in its light and dark
 * tints.
 */
public final class FlyoutHeaderModel {
    public final FlyoutResources resources;
    public final Integer type;
    public final String title;
    public final String message;
    public final String action;
    public final String learnMore;
    public final boolean showInArabic;
    public final Drawable productIcon;
    public final Drawable marketplaceIcon;

    public FlyoutHeaderModel(FlyoutResources resources, Integer type, String title, String message, String action, String learnMore, boolean showInArabic, Drawable productIcon, Drawable marketplaceIcon) {
        this.resources = resources;
        this.type = type;
        this.title = title;
        this.message = message;
        this.action = action;
        this.learnMore = learnMore;
        this.showInArabic = showInArabic;
        this.productIcon = productIcon;
        this.marketplaceIcon = marketplaceIcon;
    }
}
