/*
 * Copies each field of an existing inline sprouts state into mutable fields, so that callers can
 * change some of them.
 */
package app.livingroom;

import com.facebook.composer.inlinesprouts.model.InlineSproutsCurrentUpsellInfo;
import com.facebook.composer.inlinesprouts.model.InlineSproutsState;
import com.facebook.graphql.enums.GraphQLExtensibleSproutsItemType;

public final class InlineSproutsStateBuilder {
    public boolean hasSprouts;
    public boolean isAnimating;
    public boolean isExpandedToMid;
    public boolean isExpandedToTop;
    public boolean isInteractive;
    public boolean isVisible;
    public boolean shouldShow;
    public InlineSproutsCurrentUpsellInfo upsellInfo;
    public SproutsPosition snapPoint;
    public GraphQLExtensibleSproutsItemType itemType;

    /**
     * Copies all ten fields one for one, under the same names the state uses.
     */
    public InlineSproutsStateBuilder(InlineSproutsState source) {
        ArgumentChecks.checkNotNull(source);
        this.hasSprouts = source.hasSprouts;
        this.isAnimating = source.isAnimating;
        this.isExpandedToMid = source.isExpandedToMid;
        this.isExpandedToTop = source.isExpandedToTop;
        this.isInteractive = source.isInteractive;
        this.isVisible = source.isVisible;
        this.shouldShow = source.shouldShow;
        // The upsell info, snap point and item type are shared references, not copies, so changes
        // to those objects show in both.
        this.upsellInfo = source.upsellInfo;
        this.snapPoint = source.snapPoint;
        this.itemType = source.itemType;
    }
}
