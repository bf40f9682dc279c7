/*
 * Mutable defaults for PivotLinkButtonStyle, equal to the fallback values PivotLinkItem uses when
 * it has no style.
 */
package app.livingroom;

public final class PivotLinkButtonStyleBuilder {
    public ColorToken textStyle = ColorToken.SECONDARY_BUTTON_TEXT;
    public int textColorRes = 0;
    public int textAppearanceRes = 2132150022;
}
