/*
 * Decides whether a feed-ranking tooltip may appear in a dialog and shows it. shouldShow always
 * says yes and shouldHide always says no, so the only real check is at show time. That check is
 * whether the dialog holds a view tagged with viewTag. Showing is handed to NuxManager together
 * with FeedRankingToolNux as the controller class.
 */
package app.livingroom;

import android.app.Dialog;
import android.view.View;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.interstitial.triggers.InterstitialTrigger;

public final class FeedRankingToolEligibility implements NuxEligibility {
    private final NuxManager nuxHelper;
    public static final String viewTag;

    static {
        // The dialog's menu view must carry exactly this tag, or show finds no anchor and returns
        // false.
        viewTag = "feed_ranking_tool";
    }

    public static final FeedRankingToolEligibility create(InjectorLike injector) {
        return new FeedRankingToolEligibility(injector);
    }

    private FeedRankingToolEligibility(InjectorLike injector) {
        this.nuxHelper = NuxManager.getInstance(injector);
    }

    public final int getRank() {
        // Rank 0, lower than SnoozeEligibility's 1.
        return 0;
    }

    public final boolean shouldShow(FeedEnvironment storyDelegate, FeedUnit feedUnit, Dialog item, int requiredZIndex) {
        return true;
    }

    public final boolean shouldHide(MenuBuilder menuBuilder, FeedUnit feedUnit) {
        return false;
    }

    public final boolean show(Dialog item, FeedUnit feedUnit) {
        // Searches the whole decor view tree, so the tagged view can sit anywhere inside the
        // dialog window.
        View anchor = item.getWindow().getDecorView().findViewWithTag(viewTag);
        if (anchor == null) {
            return false;
        }
        // The anchor view is passed as the trigger state, and its context is used rather than the
        // dialog's. A fresh trigger object is built on every call.
        return this.nuxHelper.show(anchor.getContext(), new InterstitialTrigger(InterstitialTrigger.Action.FEED_RANKING_TOOL_MENU_NUX), FeedRankingToolNux.class, anchor);
    }
}
