/*
 * Ties a bubble manager and a bubble to a view's click, so that a tap on that view dismisses
 * through the manager.
 */
package app.livingroom;

import android.view.View;

/** A tap on a bubble dismisses it. */
public final class BubbleClickListener implements View.OnClickListener {
    public final NuxBubbleManager manager;
    public final BubbleSpec bubble;

    public BubbleClickListener(NuxBubbleManager manager, BubbleSpec bubble) {
        this.manager = manager;
        this.bubble = bubble;
    }

    @Override
    public void onClick(View view) {
        // Dismissal goes through the manager's static helper, passing false.
        NuxBubbleManager.dismissBubble(this.manager, false);
    }
}
