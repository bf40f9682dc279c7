package app.livingroom;

import android.view.View;

import javax.annotation.Nullable;

/**
 * Switches a comment header between its states as the user writes: the keyboard showing or the list
 * being dragged brings the header to its primary state (state 1), and the keyboard hiding then
 * shows the secondary state; in state 3 the hiding keyboard ends the flow and hides the header.
 */
public final class CommentStateMachine {
    public static final int STATE_COMPOSING = 1;
    public static final int STATE_FINISHING = 3;

    @Nullable
    public final CommentHeaderView headerView;
    public final FeedProps props;
    public int state = MediaItemType.DEFAULT;
    public final SoftKeyboardStateListener keyboardListener = new FetchStateListener(this);
    public final ScrollEventListener scrollListener = new ProgressListener3(this);

    public CommentStateMachine(@Nullable CommentHeaderView headerView, FeedProps props) {
        this.headerView = headerView;
        this.props = props;
    }

    public static void refresh(CommentStateMachine machine) {
        if (machine.headerView == null || machine.state == STATE_FINISHING) {
            return;
        }
        machine.headerView.setPrimaryState(machine.props);
        machine.state = STATE_COMPOSING;
    }

    public static void finish(CommentStateMachine machine) {
        machine.state = MediaItemType.DEFAULT;
        if (machine.headerView != null) {
            machine.headerView.getSelfAsView().setVisibility(View.GONE);
        }
    }
}
