/*
 * Immutable button text style copied from a PivotLinkButtonStyleBuilder. It holds a color token
 * plus a text color resource id and a text appearance resource id.
 */
package app.livingroom;

public final class PivotLinkButtonStyle {
    public final ColorToken textStyle;
    public final int textColorRes;
    public final int textAppearanceRes;

    public PivotLinkButtonStyle(PivotLinkButtonStyleBuilder pivotLinkButtonStyleBuilder) {
        this.textStyle = pivotLinkButtonStyleBuilder.textStyle;
        this.textColorRes = pivotLinkButtonStyleBuilder.textColorRes;
        this.textAppearanceRes = pivotLinkButtonStyleBuilder.textAppearanceRes;
    }
}
