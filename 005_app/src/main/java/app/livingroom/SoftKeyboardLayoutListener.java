/*
 * Watches global layout changes to tell when the soft keyboard opens or closes, by comparing the
 * window's visible height with the previous layout's. On opening it records the player position
 * and moves the panel up so the focused view's bottom clears the visible frame. On closing it
 * moves the panel back to maxOffset, depending on where it was before and now. dismissKeyboard
 * hides the keyboard only while it is known to be open.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class SoftKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LeadGenFeedComponent host;
    private final Rect visibleFrame;
    private int lastHeight;
    public float lastOffset;
    public Context context;
    public PanelPositionInterface scroller;
    public int maxOffset;
    private View decorView;
    private int keyboardThreshold;
    private boolean keyboardVisible;

    public SoftKeyboardLayoutListener(LeadGenFeedComponent host, Context context,
                                      PanelPositionInterface scroller, int maxOffset) {
        this.host = host;
        this.visibleFrame = new Rect();
        this.context = context;
        this.scroller = scroller;
        this.maxOffset = maxOffset;
        Activity activity = (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
        if (activity != null && activity.getWindow() != null) {
            this.decorView = activity.getWindow().getDecorView();
            if (this.decorView != null) {
                // A quarter of the decor height at construction is the change that counts as
                // keyboard movement; a 2000 px decor gives 500 px. A decor not yet laid out has
                // height 0, so the threshold is 0 too.
                this.keyboardThreshold = this.decorView.getHeight() >> 2;
            }
        }
    }

    public final boolean dismissKeyboard() {
        if (keyboardVisible && context != null) {
            Activity activity = (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
            if (activity != null) {
                KeyboardHelper.hideKeyboard(activity);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onGlobalLayout() {
        decorView.getWindowVisibleDisplayFrame(visibleFrame);
        int visibleHeight = visibleFrame.height();
        // The first layout only records a baseline height, since there is nothing earlier to
        // compare.
        if (lastHeight != 0) {
            // Shrinking by more than the threshold counts as the keyboard opening. With threshold
            // 500, 2000 to 1200 qualifies but 2000 to 1600 does not.
            if (lastHeight > visibleHeight + keyboardThreshold) {
                lastOffset = host.getCurrentPlayer().getPosition();
                int visibleBottom = visibleFrame.bottom;
                Activity activity = (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
                if (activity != null) {
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        int[] location = new int[2];
                        currentFocus.getLocationInWindow(location);
                        int focusY = currentFocus.getHeight() + location[1];
                        // How far the focused view's bottom plus its bottom padding extends past
                        // the visible bottom. For example, y 1100, height 150 and padding 10
                        // against bottom 1200 gives 60, so the panel moves up 60.
                        int scrollAmount = focusY + currentFocus.getPaddingBottom() - visibleBottom;
                        if (scrollAmount >= 0) {
                            int newOffset = (int) scroller.getPosition() - scrollAmount;
                            scroller.setPosition(newOffset);
                            LeadGenFeedComponent.applyTranslation(host);
                        }
                    }
                }
                keyboardVisible = true;
            } else if (lastHeight + keyboardThreshold < visibleHeight) {
                keyboardVisible = false;
                float currentOffset = host.scrollController.getPosition();
                // If the panel was and still is at or below maxOffset, it snaps to maxOffset. If
                // it was above and is now at or below, it also snaps, and the offset takes the
                // gap: maxOffset 300 with current 240 gives 60. If it is now above maxOffset, only
                // the translation is reapplied.
                if (lastOffset <= maxOffset && currentOffset <= maxOffset) {
                    scroller.setPosition(maxOffset);
                } else if (lastOffset > maxOffset && currentOffset <= maxOffset) {
                    scroller.setPosition(maxOffset);
                    scroller.setOffset((int) (maxOffset - currentOffset));
                }
                LeadGenFeedComponent.applyTranslation(host);
            }
        }
        // Updated on every layout, including changes under the threshold, so small steps are
        // compared one at a time and never add up.
        lastHeight = visibleHeight;
    }
}
