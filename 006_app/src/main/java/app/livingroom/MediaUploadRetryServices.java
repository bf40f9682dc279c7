/*
 * Holds the three services that MediaUploadRetryPartDefinition.isEligible reads. Each is created
 * once from the injector context when the part definition is constructed.
 */
package app.livingroom;

public final class MediaUploadRetryServices {
	public final FeedStoryPublisher publishStateResolver;
	public final PendingStoryStore pendingStoryManager;
	public final UploadListenerRegistry networkMonitor;
	public MediaUploadRetryServices(
			final InjectorContext __context) {
		this.pendingStoryManager = PendingStoryStore.getInstance(__context);
		this.networkMonitor = UploadListenerRegistry.create(__context);
		this.publishStateResolver = FeedStoryPublisher.create(__context);
	}
}
