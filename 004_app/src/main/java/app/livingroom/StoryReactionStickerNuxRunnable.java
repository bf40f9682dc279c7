/*
 * Marks the NUX as displaying for its host through the listener, then asks the callback to show
 * it. The listener is updated before showNux runs.
 */
package app.livingroom;

public final class StoryReactionStickerNuxRunnable implements Runnable {
    public final NuxDisplayListener listener;
    public final ServiceGetter host;
    public final NuxCallback nux;

	public StoryReactionStickerNuxRunnable(NuxDisplayListener nuxDisplayListener, ServiceGetter serviceGetter, NuxCallback nuxCallback) {
		this.listener = nuxDisplayListener;
		this.host = serviceGetter;
		this.nux = nuxCallback;
	}

	@Override
	public final void run() {
		this.listener.setNuxDisplaying(this.host, true);
		this.nux.showNux();
	}
}
