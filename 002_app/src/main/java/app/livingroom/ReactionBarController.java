package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives a live video's reaction bar: puts a reaction item in it for each reaction the feedback
 * supports, sends the one tapped (at most one every minMutationIntervalMs) and tells the state
 * listener.
 */
public class ReactionBarController {
    public final ScopeSnapshot scope;
    public final List<ReactionItemView> reactionViews = new ArrayList<>();
    public ReactionBarView reactionBarView;
    public ReactionStateListener stateListener;
    public ReactionLayoutListener reactionSender;
    public int minMutationIntervalMs;
    public long lastMutationTime;
    /** The reaction count sent when the state listener has none. */
    public long fallbackReactionCount;
    /** How many reactions the bar shows at once. */
    public int maxVisibleCount;
    public GraphQLFeedback feedback;
    public final Clock clock = Clock.SYSTEM;
    public final DrawerLogger feedbackLogger;

    public ReactionBarController(InjectorLike injectorLike) {
        this.scope = new ScopeSnapshot(2, injectorLike);
        this.feedbackLogger = new DrawerLogger(injectorLike);
    }

    /** The feedback the reactions go to; the reaction items are put in the current bar. */
    public void bindFeedback(GraphQLFeedback feedback) {
        this.feedback = feedback;
        if (this.reactionBarView == null) {
            return;
        }
        for (ReactionItemView item : this.reactionViews) {
            if (item.getParent() == null) {
                this.reactionBarView.addView(item);
            }
        }
    }

    /** Takes the reaction items out of the bar; they stay in reactionViews to go into the next one. */
    public void releaseView(ReactionBarView view) {
        for (ReactionItemView item : this.reactionViews) {
            if (item.getParent() == view) {
                view.removeView(item);
            }
        }
    }
}
