package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The content of the comment composer's bottom sheet. stateHolder records whether the sheet was
 * dismissed; listener hears about it.
 */
public final class CommentsPresenter extends FrameLayout {
    public final StateHolder5<Boolean> stateHolder = new StateHolder5<>();
    public CommentsUiListener listener;
    // The composer the sheet's picker posts for; it is enabled again once the picker is done.
    public FeedbackInputAdapter composerState;

    public CommentsPresenter(Context context) {
        super(context);
        this.stateHolder.setValue(false);
    }
}
