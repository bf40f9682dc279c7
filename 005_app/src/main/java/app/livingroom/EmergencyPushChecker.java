/*
 * Singleton holding an analytics event factory for the emergency push check-complete event, a
 * private lock object, and a ScopeSnapshot worker built from the injector context.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class EmergencyPushChecker {
	public static volatile EmergencyPushChecker instance;
	public final AnalyticsEventFactory2 checkCompleteLogger;
	public final Object lock;
	public ScopeSnapshot pushConfigWorker;

	public EmergencyPushChecker(InjectorContext lp) {
		this.checkCompleteLogger = new AnalyticsEventFactory2(null, "mobile_config_emergency_push_check_complete", false,
				VisibilityState2.VIDEO_ID, true);
		this.lock = new Object();
		this.pushConfigWorker = new ScopeSnapshot(4, lp);
	}
}
