/*
 * Holds the collaborators for realtime privacy subscriptions and tracks subscribed keys in
 * insertion order. The constructor wraps the given executor in a NamedExecutor labeled
 * RealtimePrivacy, backed by a queue of at most 500 tasks. unsubscribe tells the
 * CoordinatorRegistry to drop a key and then removes it from subscribedKeys, all under the
 * handler's lock.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

public final class RealtimePrivacyHandler {
	public final CoordinatorRegistry subscriber;
	public final QuickPerformanceLogger perfLogger;
	public final BackgroundExecutor2 executorService;
	public final AnalyticsLogger4 privacyStore;
	public ManagedProvider workScheduler;
	public final ManagedProvider uiScheduler;
	public final ManagedProvider ioScheduler;
	/**
	 * A LinkedHashSet, so it holds no duplicates and iterates in insertion order.
	 */
	public final Set subscribedKeys = new LinkedHashSet();
	public final List pendingEvents = new ArrayList();

	public RealtimePrivacyHandler(CoordinatorRegistry subscriber2, BackgroundExecutor2 executorService2, ManagedProvider workScheduler2, ManagedProvider uiScheduler2, QuickPerformanceLogger perfLogger2, AnalyticsLogger4 privacyStore2, ManagedProvider ioScheduler2) {
		this.subscriber = subscriber2;
		this.workScheduler = workScheduler2;
		this.uiScheduler = uiScheduler2;
		this.ioScheduler = ioScheduler2;
		this.perfLogger = perfLogger2;
		this.privacyStore = privacyStore2;
		this.executorService = ExecutorFactory2.wrap(new NamedExecutor("RealtimePrivacy", 10, executorService2, new LinkedBlockingQueue(500)));
	}

	public final synchronized void unsubscribe(String str) {
		TraceSection.beginSection("RealtimePrivacyHandler.unsubscribeFromPrivacy");
		// endSection sits in finally so the trace is closed even if the registry call throws.
		try {
			this.subscriber.unsubscribe(str);
			this.subscribedKeys.remove(str);
		} finally {
			TraceSection.endSection();
		}
	}
}
