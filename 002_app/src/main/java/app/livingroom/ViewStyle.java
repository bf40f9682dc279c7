/*
 * Immutable set of list-item layout values. The constructor takes them in the order icon size,
 * minimum height, start padding, end padding, gap, spacing, extra padding, then alignment, text
 * style and shadow. This differs from the field declaration order.
 */
package app.livingroom;

public final class ViewStyle {
    /**
     * Defaults: icon size 56, minimum height 16, start padding 16, end padding 0, gap 0, spacing
     * 16, extra padding 0.
     */
    public static ViewStyle DEFAULT = new ViewStyle(56, 16, 16, 0, 0, 16, 0, ViewAlignment.DEFAULT, TextStyle.DEFAULT, ShadowStyle.DEFAULT);
    public final ViewAlignment alignment;
    public final int extraPadding;
    public final int iconSize;
    public final int minHeight;
    public final int paddingEnd;
    public final int paddingStart;
    public final ShadowStyle shadow;
    public final int spacing;
    public final int gap;
    public final TextStyle textStyle;

    public ViewStyle(int i, int i2, int i3, int i4, int i5, int i6, int i7, ViewAlignment viewAlignment, TextStyle textStyle2, ShadowStyle shadowStyle) {
        this.iconSize = i;
        this.minHeight = i2;
        this.paddingStart = i3;
        this.paddingEnd = i4;
        this.gap = i5;
        this.spacing = i6;
        this.extraPadding = i7;
        this.alignment = viewAlignment;
        this.textStyle = textStyle2;
        this.shadow = shadowStyle;
    }
}
