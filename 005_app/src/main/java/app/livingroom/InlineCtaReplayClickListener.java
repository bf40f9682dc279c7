/*
 * Replay button click handler for the inline end screen: logs the CTA impression, then forwards
 * the click to the owner's additional replay listener if one is set.
 */
package app.livingroom;

import android.view.View;

public final class InlineCtaReplayClickListener implements View.OnClickListener {

    public final InlineCtaEndscreenPlugin owner;

    public InlineCtaReplayClickListener(InlineCtaEndscreenPlugin inlineCtaEndscreenPlugin) {
        this.owner = inlineCtaEndscreenPlugin;
    }

    @Override
    public void onClick(View view) {
        ((CallToActionEndscreenBasePlugin) owner).logCtaImpression();
        // Read at each click, so a listener set later is used.
        View.OnClickListener additionalReplayListener = owner.additionalReplayListener;
        if (additionalReplayListener != null) {
            additionalReplayListener.onClick(view);
        }
    }
}
