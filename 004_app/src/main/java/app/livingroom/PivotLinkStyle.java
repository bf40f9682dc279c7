/*
 * Immutable pivot link style: an optional vertical padding, and a flag that makes
 * PivotLinkSectionComponent split the width among items.
 */
package app.livingroom;

public final class PivotLinkStyle {
    public final Float verticalPadding;
    public final boolean hasDividers;

    public PivotLinkStyle(PivotLinkStyleBuilder pivotLinkStyleBuilder) {
        this.verticalPadding = pivotLinkStyleBuilder.verticalPadding;
        this.hasDividers = pivotLinkStyleBuilder.hasDividers;
    }
}
