/*
 * Turns a click on the pinned comment view into a pin mutation sent through the holder's pinning
 * controller.
 */
package app.livingroom;

import android.view.View;

public final class PinnedCommentClickListener implements View.OnClickListener
{
    public final PinnedCommentHolder host;
    
    public PinnedCommentClickListener(final PinnedCommentHolder host) {
        this.host = host;
    }
    
    @Override
    public void onClick(final View view) {
        // The controller is read at click time, so a click while the holder has none does nothing.
        final PinningController pinningController = ((PinnedCommentHolder)this.host).pinningController;
        if (pinningController != null) {
            pinningController.sendPinMutation();
        }
    }
}
