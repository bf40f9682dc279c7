/*
 * Singleton image listener that also implements DownloadEventListener. The constructor takes an
 * ActivityProvider from NetworkStateMonitor and a QuickPerformanceLogger from PerfLoggerProvider2
 * through the injector. Both callbacks synchronize on the LoggerLock class, the same monitor that
 * OfflineVideoQuickLogger's callbacks use.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.quicklog.QuickPerformanceLogger;

import javax.inject.Singleton;

@Singleton
public final class OfflineVideoDownloadLogger extends LoggingImageListener
		implements DownloadEventListener {
	public static volatile OfflineVideoDownloadLogger instance;
	@SuppressWarnings("unused")
	private final ActivityProvider perfMetricsHolder;
	private final QuickPerformanceLogger quickPerformanceLogger;

	public OfflineVideoDownloadLogger(InjectorContext lp) {
		this.perfMetricsHolder = NetworkStateMonitor.get(lp);
		this.quickPerformanceLogger = PerfLoggerProvider2.get(lp);
	}

	@Override
	public final void onDownloadEvent(ImageRequest2 request,
			CallerContext cacheIfMiss, int requestType, boolean hasFailed,
			boolean isSuccessful) {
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
