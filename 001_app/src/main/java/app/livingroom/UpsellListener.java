package app.livingroom;

import com.facebook.composer.inlinesprouts.model.InlineSproutsCurrentUpsellInfo;

/** Told each time the sprouts upsell's info changes (an impression counted, a dismissal). */
public interface UpsellListener {
    void onUpsellChanged(InlineSproutsCurrentUpsellInfo info);
}
