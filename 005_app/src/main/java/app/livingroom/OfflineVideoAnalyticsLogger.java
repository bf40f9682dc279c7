/*
 * Turns offline video download lifecycle codes into analytics events and sends them. buildEvent is
 * the shared core: it looks up the video's stored record and progress in OfflineVideoStore, picks
 * an event name, and adds size, session, network and saved-offline attributes keyed through
 * OfflineVideoAttributeKeys. logEvent, logVideoUnsaved and logDownloadError build on it and add
 * their own attributes before sending. addStorageStats adds store-wide totals and reads the
 * store's record map under the store's monitor. buildEvent, logVideoUnsaved and logDownloadError
 * catch all exceptions, so a failure there drops the event rather than propagating.
 */
package app.livingroom;

import android.net.NetworkInfo;
import android.net.Uri;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.common.network.FbNetworkManager;

import java.io.File;
import java.util.Collection;

import javax.inject.Singleton;

@Singleton
public final class OfflineVideoAnalyticsLogger {
	private static volatile OfflineVideoAnalyticsLogger instance;
	public final AnalyticsLogger4 analyticsClient;
	public final FbNetworkManager networkManager;
	public final OfflineVideoStore offlineVideoStore;

	/**
	 * Private, so instances come only from getInstance.
	 */
	private OfflineVideoAnalyticsLogger(AnalyticsLogger4 analyticsClient,
			FbNetworkManager networkManager, OfflineVideoStore offlineVideoStore) {
		this.analyticsClient = analyticsClient;
		this.networkManager = networkManager;
		this.offlineVideoStore = offlineVideoStore;
	}

	/**
	 * Returns null rather than throwing when anything inside fails, including a null eventId,
	 * which throws when the switch unboxes it.
	 */
	public static AnalyticsEvent2 buildEvent(
			OfflineVideoAnalyticsLogger logger, String videoId,
			Integer eventId) {
		OfflineVideoRecord storedRecord = logger.offlineVideoStore
				.getRecord(videoId);
		OfflineVideoProgress storedProgress = logger.offlineVideoStore
				.getProgress(videoId);
		String eventName = null;
		try {
			// Codes 1 through 15 map to named lifecycle events; any other code, such as 0 or 99,
			// is logged as offline_video_download_clicked.
			switch (eventId) {
			case 1:
				eventName = "offline_video_download_requested";
				break;
			case 2:
				eventName = "offline_video_download_queued";
				break;
			case 3:
				eventName = "offline_video_download_started";
				break;
			case 4:
				eventName = "offline_video_download_stopped";
				break;
			case 5:
				eventName = "offline_video_download_paused";
				break;
			case 6:
				eventName = "offline_video_download_completed";
				break;
			case 7:
				eventName = "offline_video_download_aborted";
				break;
			case 8:
				eventName = "offline_video_download_cancelled";
				break;
			case 9:
				eventName = "offline_video_download_deleted";
				break;
			case 10:
				eventName = "offline_video_download_failed";
				break;
			case 11:
				eventName = "offline_video_playback_blocked";
				break;
			case 12:
				eventName = "offline_video_download_plugin_load";
				break;
			case 13:
				eventName = "offline_video_download_failed_nospace";
				break;
			case 14:
				eventName = "offline_video_buffering_option_shown";
				break;
			case 15:
				eventName = "offline_video_buffered_video_playback";
				break;
			default:
				eventName = "offline_video_download_clicked";
				break;
			}
			AnalyticsEvent2 event = new AnalyticsEvent2(eventName);
			// The id, size, file name, session, attempts, option hash and connection attributes
			// are added only when the network manager returns non-null NetworkInfo. With none, the
			// event still carries the progress block below and saved_offline.
			NetworkInfo netInfo = logger.networkManager.A0A();
			if (netInfo != null) {
				String attrKey = OfflineVideoAttributeKeys
						.getAttributeKey(VisibilityState2.VIDEO_ID);
				event.putString(attrKey, videoId);
				// -1 marks a video with no stored record, so it stays distinct from a real size of
				// 0.
				long videoSize = storedRecord != null ? storedRecord.videoSize
						: -1;
				String attr3Key = OfflineVideoAttributeKeys
						.getAttributeKey(VisibilityState2.VIDEO_SIZE);
				event.putLong(attr3Key, videoSize);
				long downloadSize = storedRecord != null ? storedRecord.downloadedSize
						: -1;
				String attr4Key = OfflineVideoAttributeKeys
						.getAttributeKey(VisibilityState2.DOWNLOADED_SIZE);
				event.putLong(attr4Key, downloadSize);
				if (storedRecord != null) {
					Uri fileUri = storedRecord.fileUri;
					if (fileUri != null) {
						String fileNameAttrKey = OfflineVideoAttributeKeys
								.getAttributeKey(VisibilityState2.VIDEO_FILE_NAME);
						// Only the last path segment is logged, so a file URI ending in
						// /videos/abc.mp4 contributes abc.mp4.
						String s = fileUri.getLastPathSegment();
						event.putString(fileNameAttrKey, s);
					}
				}
				// Session id and attempts fall back to null and -1 when no progress entry exists.
				String downloadSessionId = storedProgress != null ? storedProgress.sessionId
						: null;
				String downloadSessionAttrKey = OfflineVideoAttributeKeys
						.getAttributeKey(VisibilityState2.DOWNLOAD_SESSION_ID);
				event.putString(downloadSessionAttrKey, downloadSessionId);
				int downloadAttempts = storedProgress != null ? storedProgress.downloadAttempts
						: -1;
				String downloadAttemptsAttrKey = OfflineVideoAttributeKeys
						.getAttributeKey(VisibilityState2.DOWNLOAD_ATTEMPTS);
				event.putInt(downloadAttemptsAttrKey, downloadAttempts);
				// Only the hashCode of the download options is logged, and 0 when there is no
				// record.
				int downloadOptionStateHash = storedRecord != null ? storedRecord.downloadOptions
						.hashCode() : 0;
				String optionStateAttrKey = OfflineVideoAttributeKeys
						.getAttributeKey(VisibilityState2.DOWNLOAD_OPTIONS);
				event.putInt(optionStateAttrKey, downloadOptionStateHash);
				String netInfoType = netInfo.getTypeName();
				String networkTypeAttrKey = OfflineVideoAttributeKeys
						.getAttributeKey(VisibilityState2.CONNECTION_TYPE);
				event.putString(networkTypeAttrKey, netInfoType);
				String netInfoSubType = netInfo.getSubtypeName();
				String networkSubTypeAttrKey = OfflineVideoAttributeKeys
						.getAttributeKey(VisibilityState2.CONNECTION_SUB_TYPE);
				event.putString(networkSubTypeAttrKey, netInfoSubType);
				String moduleAttrKey = "pigeon_reserved_keyword_module";
				String moduleValue = "OfflineVideoModule";
				event.putString(moduleAttrKey, moduleValue);
			}
			// For these three codes progress is read without a null check. If no progress entry
			// exists, the NullPointerException is caught and buildEvent returns null, so the event
			// is dropped.
			if ((eventId == VisibilityState2.WATCH_PERCENTAGE)
					|| (eventId == VisibilityState2.CONNECTION_SUB_TYPE)
					|| (eventId == VisibilityState2.CONNECTION_TYPE)) {
				int progressPercent = storedProgress.progressPercent;
				String progressPercentAttrKey = OfflineVideoAttributeKeys
						.getAttributeKey(VisibilityState2.WATCH_PERCENTAGE);
				event.putInt(progressPercentAttrKey, progressPercent);
				long startTime = storedProgress.startTime;
				long endTime = storedProgress.endTime;
				// Duration is end minus start, so a start of 1000 and an end of 4500 give 3500.
				long durationMs = endTime - startTime;
				String downloadDurationAttrKey = OfflineVideoAttributeKeys
						.getAttributeKey(VisibilityState2.DOWNLOAD_DURATION);
				event.putLong(downloadDurationAttrKey, durationMs);
				logger.addStorageStats(event);
			}
			// saved_offline is true only when a record exists and its state is COMPLETED; a
			// missing record or any other state logs false.
			boolean savedOffline = false;
			if (storedRecord == null) {
				String key = OfflineVideoAttributeKeys
						.getAttributeKey(VisibilityState2.SAVED_OFFLINE);
				event.putBoolean(key, savedOffline);
			} else {
				if (storedRecord.state == DownloadState.COMPLETED) {
					savedOffline = true;
				}
				String key = OfflineVideoAttributeKeys
						.getAttributeKey(VisibilityState2.SAVED_OFFLINE);
				event.putBoolean(key, savedOffline);
			}
			return event;
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Double-checked lazy initialization: the volatile instance is tested once without the class
	 * lock and again, via ScopeGuard.enter, while holding it. If enter returns null nothing is
	 * created and the current value, possibly null, is returned. release runs in finally, so the
	 * scope is left even when a dependency lookup throws.
	 */
	public static final OfflineVideoAnalyticsLogger getInstance(
			InjectorContext lp) {
		if (instance == null) {
			synchronized (OfflineVideoAnalyticsLogger.class) {
				ScopeGuard scope = ScopeGuard.enter(instance, lp);
				if (scope != null) {
					try {
						InjectorContext applicationInjector = lp
								.getApplicationInjector();
						AnalyticsLogger4 analyticsClient = AnalyticsClientModule.A00(applicationInjector);
						FbNetworkManager networkManager = FbNetworkManager
								.A01(applicationInjector);
						OfflineVideoStore offlineVideoStore = OfflineVideoStore
								.getInstance(applicationInjector);
						ExecutorProvider.getExecutor(applicationInjector);
						instance = new OfflineVideoAnalyticsLogger(analyticsClient,
								networkManager, offlineVideoStore);
					} finally {
						scope.release();
					}
				}
			}
		}
		return instance;
	}

	/**
	 * Only the downloadedSize summation holds the store's monitor. Free space and the record count
	 * are read afterwards outside it, so the three figures are not taken atomically together.
	 */
	private void addStorageStats(AnalyticsEvent2 event) {
		String key = OfflineVideoAttributeKeys
				.getAttributeKey(VisibilityState2.OFFLINE_VIDEO_SIZE);
		long size;
		synchronized (this.offlineVideoStore) {
			size = 0L;
			for (OfflineVideoRecord record : (Collection<OfflineVideoRecord>) this.offlineVideoStore.records
					.values()) {
				// Records with downloadedSize 100 and 250 give 350; an empty store gives 0.
				size += record.downloadedSize;
			}
		}
		event.putLong(key, size);
		File filesDir = this.offlineVideoStore.context.getFilesDir();
		// Free space is measured only on the app's internal files directory.
		long availableSize = filesDir.getFreeSpace();
		String availableSizekey = OfflineVideoAttributeKeys
				.getAttributeKey(VisibilityState2.AVAILABLE_DISK_SIZE);
		event.putLong(availableSizekey, availableSize);

		String numSavedKey = OfflineVideoAttributeKeys
				.getAttributeKey(VisibilityState2.OFFLINE_VIDEO_COUNT);
		int numSaved = this.offlineVideoStore.records.size();
		event.putInt(numSavedKey, numSaved);
	}

	/**
	 * hasError selects between two event codes. If buildEvent returns null, the putString below
	 * throws and the catch drops the event without sending.
	 */
	public static void logVideoUnsaved(OfflineVideoAnalyticsLogger logger,
			String videoId, Integer deleteReason, boolean hasError) {
		try {
			Integer eventId;
			if (hasError) {
				eventId = VisibilityState2.CONNECTION_SUB_TYPE;
			} else {
				eventId = VisibilityState2.OFFLINE_VIDEO_SIZE;
			}
			AnalyticsEvent2 event = buildEvent(logger, videoId, eventId);
			String reason = null;
			// Reasons 1 through 9 map to named causes; any other value falls back to
			// user_initiated. A null deleteReason throws on unboxing and the event is dropped.
			switch (deleteReason) {
			case 1:
				reason = "user_archived";
				break;
			case 2:
				reason = "not_viewable";
				break;
			case 3:
				reason = "save_state_changed";
				break;
			case 4:
				reason = "not_savable_offline";
				break;
			case 5:
				reason = "video_expired";
				break;
			case 6:
				reason = "feature_disabled";
				break;
			case 7:
				reason = "user_logged_out";
				break;
			case 8:
				reason = "cache_eviction";
				break;
			case 9:
				reason = "video_watched";
				break;
			default:
				reason = "user_initiated";
				break;
			}

			String key = OfflineVideoAttributeKeys
					.getAttributeKey(VisibilityState2.DELETE_REASON);
			event.putString(key, reason);
			logger.analyticsClient.send(event);
		} catch (Exception e) {
			return;
		}
	}

	/**
	 * exception_code is attached only alongside a non-null exception, so a code passed with a null
	 * exception is discarded. Storage stats are added here whichever event code hasError picks.
	 */
	public static void logDownloadError(OfflineVideoAnalyticsLogger logger,
			String videoId, Throwable exception, String exceptionCode,
			boolean hasError) {
		try {
			Integer eventId;
			if (hasError) {
				eventId = VisibilityState2.CONNECTION_TYPE;
			} else {
				eventId = VisibilityState2.AVAILABLE_DISK_SIZE;
			}
			AnalyticsEvent2 event = buildEvent(logger, videoId, eventId);

			if (exception != null) {
				String key = OfflineVideoAttributeKeys
						.getAttributeKey(VisibilityState2.EXCEPTION);
				event.putThrowable(key, exception);
				if (exceptionCode != null) {
					String codeKey = OfflineVideoAttributeKeys
							.getAttributeKey(VisibilityState2.EXCEPTION_CODE);
					event.putString(codeKey, exceptionCode);
				}
			}
			logger.addStorageStats(event);
			logger.analyticsClient.send(event);
		} catch (Exception e) {
		}
	}

	/**
	 * Unlike the other senders this does not catch exceptions; it skips sending only when
	 * buildEvent returned null.
	 */
	public final void logEvent(String videoId, Integer eventType) {
		AnalyticsEvent2 analyticsEvent = buildEvent(this, videoId,
				eventType);
		if (analyticsEvent != null) {
			this.analyticsClient.send(analyticsEvent);
		}
	}
}
