/*
 * Gates the snooze tooltip in a feed dialog. When every condition holds, it hands the dialog
 * itself to NuxManager as trigger state with SnoozeNux.snoozeTrigger. SnoozeNux.onTriggered then
 * reads that dialog to find its anchor.
 */
package app.livingroom;

import android.app.Dialog;

import com.facebook.graphql.model.FeedUnit;

public final class SnoozeEligibility implements NuxEligibility {
    /**
     * Starts false, and nothing in this class sets it, so shouldShow stays false until a caller
     * sets it to true.
     */
    public boolean snoozed;
    private final NuxManager nuxHelper;

    public static final SnoozeEligibility create(InjectorLike injector) {
        return new SnoozeEligibility(injector);
    }

    private SnoozeEligibility(InjectorLike injector) {
        this.nuxHelper = NuxManager.getInstance(injector);
        MobileConfigProvider.get(injector);
    }

    public final int getRank() {
        // Rank 1, compared with 0 for the feed-ranking and report-ad checks.
        return 1;
    }

    public final boolean shouldShow(FeedEnvironment storyDelegate, FeedUnit feedUnit, Dialog item, int requiredZIndex) {
        // Requires z-index 1, the snoozed flag, the feed surface and a view tagged
        // "SNOOZE_VIEW_TAG". The && order means the view search runs only when the cheaper checks
        // pass.
        return requiredZIndex == 1 && this.snoozed && ((ActionContext) storyDelegate).getInfo() == FeedSurfaceProvider.INSTANCE && item.getWindow().getDecorView().findViewWithTag("SNOOZE_VIEW_TAG") != null;
    }

    public final boolean shouldHide(MenuBuilder menuBuilder, FeedUnit feedUnit) {
        return false;
    }

    public final boolean show(Dialog item, FeedUnit feedUnit) {
        // Passes the Dialog as state because SnoozeNux.onTriggered ignores any state that is not a
        // Dialog.
        return this.nuxHelper.show(item.getContext(), SnoozeNux.snoozeTrigger, InterstitialController.class, item);
    }
}
