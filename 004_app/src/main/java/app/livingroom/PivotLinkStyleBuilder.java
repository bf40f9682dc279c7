/*
 * Mutable fields for PivotLinkStyle; verticalPadding starts as null and hasDividers as false.
 */
package app.livingroom;

public final class PivotLinkStyleBuilder {
    public Float verticalPadding;
    public boolean hasDividers;
}
