/*
 * Binds a ReactionBarView to a ReactionBarController for live-stream reactions input. Loading a
 * view puts it on the controller with a minimum interval of 400 between sent reactions. Switching
 * views moves the reaction item views and the selection from the old bar to the new one. Releasing
 * detaches the bar and forgets the items.
 */
package app.livingroom;

import java.util.List;

public final class LiveStreamingReactionsController extends CtaViewControllerBase {
    public final ReactionBarController reactionBarController;

    @Override
    public final String getControllerName() {
        return "LiveStreamingReactionsInputController";
    }

    @Override
    public final void onViewLoaded(Object obj) {
        ReactionBarView reactionBarView = (ReactionBarView) obj;
        ReactionBarController controller = this.reactionBarController;
        controller.reactionBarView = reactionBarView;
        // ReactionClickListener2 compares the gap between taps with this value; a gap of 400 or
        // less is dropped.
        controller.minMutationIntervalMs = 400;
        reactionBarView.setNumReactionsVisible(1.5f);
    }

    @Override
    public final void releaseView() {
        ReactionBarController controller = this.reactionBarController;
        ReactionBarView reactionBarView = controller.reactionBarView;
        if (reactionBarView != null) {
            controller.releaseView(reactionBarView);
        }
        controller.reactionViews.clear();
        // Once this is null, later taps fail the listener's null check on the bar.
        controller.reactionBarView = null;
    }

    @Override
    public final void onViewSwitched(Object obj, Object obj2, Object obj3) {
        ReactionBarView reactionBarView = (ReactionBarView) obj;
        ReactionBarView reactionBarView2 = (ReactionBarView) obj2;
        ReactionBarController controller = this.reactionBarController;
        controller.reactionBarView = reactionBarView;
        controller.minMutationIntervalMs = 400;
        // Runs before the item views are added to the new bar; Android's addView throws for a
        // child that still has a parent.
        controller.releaseView(reactionBarView2);
        for (ReactionItemView reactionItemView : (List<ReactionItemView>) this.reactionBarController.reactionViews) {
            reactionBarView.addView(reactionItemView);
        }
        // The new bar takes the old bar's selected reaction view.
        reactionBarView.setSelectedReaction(reactionBarView2.selectedReaction);
    }

    private LiveStreamingReactionsController(InjectorLike injectorLike, QuickPerfLoggerProvider componentArgs) {
        super(componentArgs);
        this.reactionBarController = new ReactionBarController(injectorLike);
    }

    public static final LiveStreamingReactionsController create(InjectorLike injectorLike) {
        return new LiveStreamingReactionsController(injectorLike, QuickPerfLoggerProvider.getInstance(injectorLike));
    }
}
