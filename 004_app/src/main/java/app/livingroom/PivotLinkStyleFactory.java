/*
 * Builds the default style with zero vertical padding and dividers off. A null styleContext throws
 * before any style is built.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class PivotLinkStyleFactory {
    public static PivotLinkStyle createDefaultStyle(ButtonEmphasis styleContext) {
        Preconditions.checkNotNull(styleContext);
        PivotLinkStyleBuilder pivotLinkStyleBuilder = new PivotLinkStyleBuilder();
        pivotLinkStyleBuilder.verticalPadding = Float.valueOf(0.0f);
        return new PivotLinkStyle(pivotLinkStyleBuilder);
    }
}
