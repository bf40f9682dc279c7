/*
 * Click handler for the controller's composer. It logs a tray action for the controller surface,
 * then asks the controller's scroll controller to scroll to the bottom.
 */
package app.livingroom;

import android.view.View;

public final class StreamingUfiCommentClickListener implements android.view.View.OnClickListener {
    public final StreamingUfiController owner;

    public StreamingUfiCommentClickListener(StreamingUfiController streamingUfiController) {
        this.owner = streamingUfiController;
    }

    @Override
    public final void onClick(View view) {
        ((ChainingLogger) ServiceLocator.getService(2, 25703, this.owner.serviceHolder)).logTrayAction(UfiSurface.CONTROLLER);
        this.owner.scrollController.scrollToBottom();
    }
}
