/*
 * Registers the conversation guide tooltip as an interstitial with a fixed id. It fires only on
 * its single trigger, which is built from the same action that ConversationGuideCallback raises
 * after a suggestion arrives.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/** The tooltip over the share sheet's conversation guide suggestion. */
public final class ConversationGuideNuxController implements InterstitialController {
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.SHARE_SHEET_CONVERSATION_GUIDE_TOOLTIP_NUX);

    @Override
    public final String getInterstitialId() {
        return "ConversationGuideNuxController";
    }

    @Override
    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(TRIGGER);
    }
}
