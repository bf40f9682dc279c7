/*
 * Builds and logs one live-video analytics event per call. Each event is tagged with the video id,
 * a frame id, an optional duration, and the current connection type plus bandwidth and latency
 * readings with their quality levels. The static logFrameEvent reads the logger's network and
 * data-connection managers and hands the finished event to its analytics logger.
 */
package app.livingroom;

import android.net.NetworkInfo;

import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.common.network.FbNetworkManager;

public final class LiveVideoNetworkLogger {

	public final Clock clock;
	private final FbNetworkManager networkManager;
	private final FbDataConnectionManager connectionManager;
	private final AnalyticsLogger4 analyticsLogger;
	private final String videoId;
	public long lastDuration = -1L;

	public long lastFrameId = -1L;
	public LiveVideoNetworkLogger(Clock clock, AnalyticsLogger4 analyticsLogger,
			FbDataConnectionManager connectionManager,
			FbNetworkManager networkManager, String videoId) {
		this.analyticsLogger = analyticsLogger;
		this.connectionManager = connectionManager;
		this.networkManager = networkManager;
		this.videoId = videoId;
		this.clock = clock;
	}

	public static void logFrameEvent(LiveVideoNetworkLogger logger,
			String eventType, long nowMs, long durationMs) {
		AnalyticsEvent2 event = new AnalyticsEvent2(eventType);
		event.putString("pigeon_reserved_keyword_module", "live_video");
		event.putString("video_id", logger.videoId);
		// frame_id takes the caller's nowMs value, so the frame id is whatever timestamp the
		// caller supplies.
		event.putLong("frame_id", nowMs);
		// A zero duration is left off rather than logged: durationMs 0 adds no duration key, while
		// 1500 adds duration=1500.
		if (durationMs != 0) {
			event.putLong("duration", durationMs);
		}
		NetworkInfo netInfo = logger.networkManager.A0B();
		// Without network info the connection_type and connection_subtype keys are omitted, but
		// bandwidth and latency are still logged.
		if (netInfo != null) {
			String s = netInfo.getTypeName();
			event.putString("connection_type", s);
			event.putString("connection_subtype", netInfo.getSubtypeName());
		}
		event.putLong("bandwidth", (long) logger.connectionManager.A03());
		event.putString("bandwidth_quality", logger.connectionManager.A08().name());
		event.putLong("latency", logger.connectionManager.A04());
		event.putString("latency_quality", logger.connectionManager.A07().name());
		logger.analyticsLogger.log(event);
	}
}
