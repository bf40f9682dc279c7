package app.livingroom;

/**
 * Fires a text block's long press: the popup shows when the press is still pending and the view
 * was not attached to a window again since the press went down.
 */
public final class LongPressRunnable implements Runnable {
    public final TextLongPressListener listener;
    public int attachmentCount;

    public LongPressRunnable(TextLongPressListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (!this.listener.pressPending) {
            return;
        }
        if (this.listener.textView instanceof AttachmentAwareTextView
                && ((AttachmentAwareTextView) this.listener.textView).getWindowAttachmentCount() != this.attachmentCount) {
            return;
        }
        this.listener.pressPending = false;
        TextLongPressListener.showPopup(this.listener);
    }
}
