package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The reactions footer of a Watch video. Its share button goes to shareHandler when one is set, in
 * place of the footer's own share action.
 */
public class WatchReactionsFooterView extends ReactionsFooterView {
    public View.OnClickListener shareHandler;

    public WatchReactionsFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The button shown for action, or null when the footer doesn't show it. */
    public final View getReactionView(ReactionAction action) {
        for (int i = 0; i < this.contentContainer.getChildCount(); i++) {
            View button = this.contentContainer.getChildAt(i);
            if (button.getTag() == action) {
                return button;
            }
        }
        return null;
    }
}
