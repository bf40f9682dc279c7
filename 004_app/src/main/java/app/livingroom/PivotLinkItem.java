/*
 * Immutable pivot link entry built from a PivotLinkItemBuilder. It holds text, media type, badge,
 * image, up to four click handlers and button text styling. The builder's optional button style is
 * flattened into three plain fields, so readers never null-check a style object.
 */
package app.livingroom;

import android.net.Uri;
import com.facebook.litho.EventHandler;

public final class PivotLinkItem extends BaseArgs {
    public final String title;
    public final EventHandler primaryClick;
    public final ButtonStyle mediaType;
    /**
     * Null means no badge. NTFDSPivotLinksComponent sets it only when its badge flags allow.
     */
    public final Integer badgeCount;
    public final Uri imageUri;
    public final ColorToken buttonTextStyle;
    public final int buttonTextAppearanceRes;
    public final int buttonTextColorRes;
    public final EventHandler quaternaryClick;
    public final EventHandler secondaryClick;
    public final EventHandler tertiaryClick;
    public final String contentDescription;
    public final String subtitle;

    public PivotLinkItem(PivotLinkItemBuilder pivotLinkItemBuilder) {
        this.title = pivotLinkItemBuilder.title;
        this.primaryClick = pivotLinkItemBuilder.primaryClick;
        this.mediaType = pivotLinkItemBuilder.mediaType;
        this.badgeCount = pivotLinkItemBuilder.badgeCount;
        this.imageUri = pivotLinkItemBuilder.imageUri;
        // With no button style, the three fields take the same values as a fresh
        // PivotLinkButtonStyleBuilder: SECONDARY_BUTTON_TEXT, appearance 2132150022 and color 0.
        PivotLinkButtonStyle pivotLinkButtonStyle = pivotLinkItemBuilder.buttonStyle;
        this.buttonTextStyle = pivotLinkButtonStyle == null ? ColorToken.SECONDARY_BUTTON_TEXT : pivotLinkButtonStyle.textStyle;
        this.buttonTextAppearanceRes = pivotLinkButtonStyle == null ? 2132150022 : pivotLinkButtonStyle.textAppearanceRes;
        this.buttonTextColorRes = pivotLinkButtonStyle == null ? 0 : pivotLinkButtonStyle.textColorRes;
        this.quaternaryClick = pivotLinkItemBuilder.quaternaryClick;
        this.secondaryClick = pivotLinkItemBuilder.secondaryClick;
        this.tertiaryClick = pivotLinkItemBuilder.tertiaryClick;
        this.contentDescription = pivotLinkItemBuilder.contentDescription;
        this.subtitle = pivotLinkItemBuilder.subtitle;
    }
}
