/*
 * Bundles the five dependencies that OfflineProgressPartDefinition.isEligible uses. That class's
 * constructor keeps one instance per context scope in scopedCache, built from the scope injector.
 * The clock comes from ClockFactory rather than from the injector context.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class OfflineProgressServices {
	public static ContextScopedInjection scopedCache;
	public final OfflinePostHeaderController offlinePostHeaderController;
	public final Clock3 clock;
	public final FeedStoryPublisher publishStateResolver;
	public final OfflineSettings offlineSettings;
	public final PendingStoryStore pendingStoryManager;
	public OfflineProgressServices(
			final InjectorContext __context) {
		publishStateResolver = FeedStoryPublisher.create(__context);
		pendingStoryManager = PendingStoryStore.getInstance(__context);
		offlinePostHeaderController = OfflinePostHeaderController.create(__context);
		clock = ClockFactory.create();
		offlineSettings = OfflineSettings.create(__context);
	}
}
