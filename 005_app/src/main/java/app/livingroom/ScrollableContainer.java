package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * The scroll view that holds a lead form page. It records whether the user has reached the end
 * of the page, and whether a failed scroll to the end was already reported, so the report goes out
 * once per page.
 */
public class ScrollableContainer extends ScrollView {
    public boolean scrolledToBottom;
    public boolean scrollFailureLogged;

    public ScrollableContainer(Context context) {
        super(context);
    }

    public ScrollableContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the end of the content, bottom padding included, is in view. */
    public boolean isAtBottom() {
        if (getChildCount() == 0) {
            return true;
        }
        View last = getChildAt(getChildCount() - 1);
        return last.getBottom() + getPaddingBottom() <= getScrollY() + getHeight();
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (isAtBottom()) {
            this.scrolledToBottom = true;
        }
    }
}
