/*
 * A mutable copy of an upsell info's fields, filled from an existing info or left blank, then
 * changed and passed to the InlineSproutsCurrentUpsellInfo constructor.
 */
package app.livingroom;

import com.facebook.composer.inlinesprouts.model.InlineSproutBadgeConfig;
import com.facebook.composer.inlinesprouts.model.InlineSproutsCurrentUpsellInfo;

public final class UpsellInfoBuilder {
    public InlineSproutBadgeConfig badgeConfig;
    public int impressionCount;
    public boolean isBadgeHidden;
    public boolean isDismissed;

    /**
     * A blank builder leaves badgeConfig null, impressionCount 0 and both flags false.
     */
    public UpsellInfoBuilder() {
    }

    public UpsellInfoBuilder(InlineSproutsCurrentUpsellInfo source) {
        ArgumentChecks.checkNotNull(source);
        this.badgeConfig = source.badgeConfig;
        this.impressionCount = source.impressionCount;
        this.isBadgeHidden = source.isBadgeHidden;
        this.isDismissed = source.isDismissed;
    }
}
