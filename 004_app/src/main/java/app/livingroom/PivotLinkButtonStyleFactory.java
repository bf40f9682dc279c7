/*
 * Builds the deemphasized button style by replacing all three builder defaults with the primary
 * deemphasized token and its resource ids.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class PivotLinkButtonStyleFactory {
    public static PivotLinkButtonStyle createDeemphasizedStyle(ButtonEmphasis styleContext) {
        // A null styleContext throws before any style is built.
        Preconditions.checkNotNull(styleContext);
        PivotLinkButtonStyleBuilder pivotLinkButtonStyleBuilder = new PivotLinkButtonStyleBuilder();
        pivotLinkButtonStyleBuilder.textStyle = ColorToken.PRIMARY_DEEMPHASIZED_BUTTON_TEXT;
        pivotLinkButtonStyleBuilder.textColorRes = 2132150025;
        pivotLinkButtonStyleBuilder.textAppearanceRes = 2132150023;
        return new PivotLinkButtonStyle(pivotLinkButtonStyleBuilder);
    }
}
