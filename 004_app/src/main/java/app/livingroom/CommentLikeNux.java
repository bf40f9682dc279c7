/*
 * An interstitial controller with id "4620", fired by the COMMENT_LIKE_CLIKED action and always
 * VISIBLE. The base class supplies the remaining controller behavior.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class CommentLikeNux extends AbstractInterstitialController {
    /**
     * Created once when the class loads and shared by all instances. getTriggers wraps it in a new
     * list on each call.
     */
    public static final InterstitialTrigger trigger;

    public static final CommentLikeNux create() {
        return new CommentLikeNux();
    }

    static {
        trigger = new InterstitialTrigger(InterstitialTrigger.Action.COMMENT_LIKE_CLIKED);
    }

    @Override
    public final String getInterstitialId() {
        return "4620";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(trigger);
    }
}
