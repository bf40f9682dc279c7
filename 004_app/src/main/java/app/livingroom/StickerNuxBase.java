/*
 * Base interstitial controller for story sticker NUXes that chooses the id, trigger, enabled check
 * and trigger handling by testing its runtime subclass with instanceof. The framework reads
 * getTriggers and getPriority, then calls onTriggered with a state object whose required type
 * depends on the subclass.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Shared NUX controller for story stickers; the concrete subclass picks the trigger and logging id.
 */
public abstract class StickerNuxBase extends AbstractInterstitialController implements InterstitialController4 {
    /**
     * Null until the first getTriggers call, then holds the cached single-trigger list.
     */
    private ImmutableList<InterstitialTrigger> triggers;

    @Override
    public final String getInterstitialId() {
        // The checks run in order and the first match wins. Any other subclass, such as
        // ContributionStickerNux, gets "7227".
        if (this instanceof StoryNuxPlugin) {
            return "6908";
        }
        if (this instanceof RatingStickerNux) {
            return "6683";
        }
        if (this instanceof StoriesPollStickerNux) {
            return "7051";
        }
        if (this instanceof StoriesFeelingStickerNux) {
            return "6732";
        }
        return "7227";
    }

    public final Integer getPriority(InterstitialTrigger interstitialTrigger) {
        // DISABLED only when a RatingStickerNux's gatekeeper flag is off; every other subclass
        // gets ENABLED.
        return isNuxEnabled() ? VisibilityState2.ENABLED : VisibilityState2.DISABLED;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        if (this.triggers == null) {
            this.triggers = ImmutableList.of(createTrigger());
        }
        return this.triggers;
    }

    @Override
    public final void onTriggered(Context androidContext, InterstitialTrigger interstitialTrigger, Object state) {
        // For StoryNuxPlugin the state is queued on its logger only if it is a Runnable. Any other
        // state, null included, is ignored.
        if (this instanceof StoryNuxPlugin) {
            StoryNuxPlugin thiz = (StoryNuxPlugin) this;
            if (state instanceof Runnable) {
                thiz.logger.enqueue((Runnable) state);
                return;
            }
            return;
        }
        // Other subclasses need a non-null TooltipNuxCallback: null throws NullPointerException,
        // and another type throws ClassCastException.
        Preconditions.checkNotNull(state);
        ((TooltipNuxCallback) state).showTooltipNux();
    }

    private boolean isNuxEnabled() {
        if (this instanceof RatingStickerNux) {
            // Finds the gatekeeper through two ServiceLocator lookups and falls back to
            // ConfigDefaults.defaultValue.
            return ((GatekeeperStore) ServiceLocator.get(0, 41425,
                    ((AdsFeatureCheck) ServiceLocator.get(0, 17922, ((RatingStickerNux) this).injectorContext)).gatekeeper))
                    .getBoolean(2306125738321512193L, ConfigDefaults.defaultValue);
        } else if (this instanceof ContributionStickerNux) {
            return true;
        } else {
            return true;
        }
    }

    private InterstitialTrigger createTrigger() {
        // Uses the same order as getInterstitialId, so each trigger action pairs with its id.
        // Subclasses that match no check get CONTRIBUTION_STICKER_CONSUMPTION.
        if (this instanceof StoryNuxPlugin) {
            return new InterstitialTrigger(InterstitialTrigger.Action.STORIES_REVEAL_STICKER_NUX);
        }
        if (this instanceof RatingStickerNux) {
            return new InterstitialTrigger(InterstitialTrigger.Action.STORIES_RATING_STICKER_NUX);
        }
        if (this instanceof StoriesPollStickerNux) {
            return new InterstitialTrigger(InterstitialTrigger.Action.STORIES_POLL_STICKER_NUX);
        }
        if (this instanceof StoriesFeelingStickerNux) {
            return new InterstitialTrigger(InterstitialTrigger.Action.STORIES_FEELING_STICKER_NUX);
        }
        return new InterstitialTrigger(InterstitialTrigger.Action.CONTRIBUTION_STICKER_CONSUMPTION);
    }
}
