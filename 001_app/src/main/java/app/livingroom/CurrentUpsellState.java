/*
 * Pairs an upsell info object with its type. The constructor sets both public fields, and both
 * stay mutable; the type is a boxed Integer and may be null.
 */
package app.livingroom;

import com.facebook.composer.inlinesprouts.model.InlineSproutsCurrentUpsellInfo;

/**
 * Current upsell info together with its type value.
 */
public final class CurrentUpsellState {

    public InlineSproutsCurrentUpsellInfo upsellInfo;
    public Integer upsellType;

    public CurrentUpsellState(
            InlineSproutsCurrentUpsellInfo info,
            Integer type) {
        this.upsellInfo = info;
        this.upsellType = type;
    }
}
