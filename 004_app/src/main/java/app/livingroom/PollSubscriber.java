package app.livingroom;

/** Subscribes the share sheet's keyboard handler to the keyboard watcher, on the main thread. */
public final class PollSubscriber implements Runnable {
    public final AttachmentInfo attachmentInfo;
    public final PollRowClickHandler handler;

    public PollSubscriber(AttachmentInfo attachmentInfo, PollRowClickHandler handler) {
        this.attachmentInfo = attachmentInfo;
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.attachmentInfo.addListener(this.handler);
    }
}
