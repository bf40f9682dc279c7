/*
 * Singleton LoggingImageListener that gets an ActivityProvider from NetworkStateMonitor and a
 * QuickPerformanceLogger from PerfLoggerProvider2 through the injector. Its cancel, fail, start
 * and success callbacks all synchronize on the LoggerLock class. They therefore serialize with
 * each other and with OfflineVideoDownloadLogger's callbacks, which use the same monitor.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import javax.inject.Singleton;

@Singleton
public final class OfflineVideoQuickLogger extends LoggingImageListener {
	public static volatile OfflineVideoQuickLogger instance;

	@SuppressWarnings("unused")
	private final ActivityProvider perfMetricsHolder;
	private final QuickPerformanceLogger quickPerformanceLogger;

	public OfflineVideoQuickLogger(InjectorContext lp) {
		this.perfMetricsHolder = NetworkStateMonitor.get(lp);
		this.quickPerformanceLogger = PerfLoggerProvider2.get(lp);
	}

	@Override
	public final void onRequestCancelled(String requestId) {
		synchronized (LoggerLock.class) {
		}
	}

	@Override
	public final void onRequestFailed(ImageRequest2 request, String eventType,
			Throwable throwable, boolean throwable1) {
		synchronized (LoggerLock.class) {
		}
	}

	@Override
	public final void onRequestStart(ImageRequest2 request, Object obj,
			String eventType, boolean throwable1) {
		synchronized (LoggerLock.class) {
		}
	}

	@Override
	public final void onRequestSucceeded(ImageRequest2 request,
			String eventType, boolean flag) {
		synchronized (LoggerLock.class) {
		}
	}
}
