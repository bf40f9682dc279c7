/*
 * Logs the social player's chaining funnel through a FunnelLogger under CHAINING_LOG. getInstance
 * returns the value stored in a ContextScopedInjection and constructs a new logger only when enter
 * returns true. log, logTrayAction and logChainingTrigger each build a parameter map and pass it
 * to logEvent. logEvent adds the remembered lastPlaybackState and lastEntryPoint when they are
 * set, and maps the event code to an event name.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ChainingLogger {
	private static ContextScopedInjection sInstance;
	public static final AnalyticsEvent loggingCategory;
	public Integer lastTrayState;
	public Integer lastPlaybackState;
	public Integer lastEntryPoint;
	public int pendingCount;
	/** The tray tab shown: ONE for comments, ZERO for the others. */
	public Integer currentTab;
	/** Up-next items shown since the funnel last logged them. */
	public int upNextItemCount;
	/** The social player's chaining funnel. */
	public static final AnalyticsEvent4 FUNNEL = new AnalyticsEvent4("social_player_chaining_funnel");
	public ScopeSnapshot injector;

	static {
		loggingCategory = AnalyticsEvents.CHAINING_LOG;
	}

	{

		this.pendingCount = 0;
	}


	private ChainingLogger(InjectorContext instance) {
		this.injector = new ScopeSnapshot(1, instance);
	}

	public static final ChainingLogger getInstance(InjectorContext injector2) {
		// The class lock serialises obtain, enter and release, and release runs in finally so it
		// also happens when construction throws.
		synchronized (ChainingLogger.class) {
			sInstance = ContextScopedInjection.obtain(sInstance);
			try {
				if (ChainingLogger.sInstance.enter(injector2)) {
					InjectorContext scopeAwareInjector = (InjectorContext) sInstance.getScopeAwareInjector();
					ChainingLogger.sInstance.value = new ChainingLogger(scopeAwareInjector);
				}
				final ContextScopedInjection sInstance2 = sInstance;
				return (ChainingLogger) sInstance2.value;
			} finally {
				sInstance.release();
			}
		}
	}

	/**
	 * Maps the tray size's ordinal to a state code: ordinal 0 gives STATE, 1 gives TRIGGER, and
	 * any other ordinal gives STATE_DEFAULT.
	 */
	public static Integer getStateCode(TraySizeState traySize) {
		switch (traySize.ordinal()) {
			case 0: {
				return MediaItemType.STATE;
			}
			case 1: {
				return MediaItemType.TRIGGER;
			}
			default: {
				return MediaItemType.STATE_DEFAULT;
			}
		}
	}

	public static void logEvent(ChainingLogger logger, Integer eventType, AnalyticsParams params) {
		// A null params gets a fresh map, so the remembered state can still be added to it.
		if (params == null) {
			params = AnalyticsParams.create();
		}

		String name;
		if (logger.lastPlaybackState != null) {
			params.put(AnalyticsKeys.getKey(MediaItemType.STATE), PlaybackStateNames.getName(logger.lastPlaybackState));
		}

		if (logger.lastEntryPoint != null) {
			name = AnalyticsKeys.getKey(MediaItemType.TAB);
			String weight_kg;
			// Entry point 1 logs as comments and 2 as upnext; any other value logs as info.
			switch (logger.lastEntryPoint.intValue()) {
				case 1: {
					weight_kg = "comments";
					break;
				}
				case 2: {
					weight_kg = "upnext";
					break;
				}
				default: {
					weight_kg = "info";
					break;
				}
			}
			params.put(name, weight_kg);
		}

		final FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.get(0, 49375, logger.injector);
		final AnalyticsEvent loggingCategory = ChainingLogger.loggingCategory;
		// Codes 1 to 10 have their own event names. Any other code, including 0, logs as
		// play_video, and a null eventType throws when it is unboxed.
		switch (eventType) {
			case 10: {
				name = "tray_state_update";
				break;
			}
			case 9: {
				name = "reaction_tapped";
				break;
			}
			case 8: {
				name = "fbb_button_presented";
				break;
			}
			case 7: {
				name = "fbb_dialog_presented";
				break;
			}
			case 6: {
				name = "share_dialog_presented";
				break;
			}
			case 5: {
				name = "composer_dismissed";
				break;
			}
			case 4: {
				name = "composer_activated";
				break;
			}
			case 3: {
				name = "chaining_bar_change_state";
				break;
			}
			case 2: {
				name = "skip_video_by_button";
				break;
			}
			case 1: {
				name = "pause_video";
				break;
			}
			default: {
				name = "play_video";
				break;
			}
		}
		funnelLogger.logEvent(loggingCategory, name, null, params);
	}

	/** Logs a player event whose parameters are keyed by code; each code logs under its name. */
	public static void log(ChainingLogger logger, Integer eventType, LogParams params) {
		AnalyticsParams values = AnalyticsParams.create();
		for (java.util.Map.Entry<Integer, Object> entry : params.values.entrySet()) {
			values.put(AnalyticsKeys.getKey(entry.getKey()), entry.getValue());
		}
		logEvent(logger, eventType, values);
	}

	public final void logTrayAction(Integer action) {
		// Puts the action's name under the TRIGGER key and logs it with the TRAY_ACTION event
		// code.
		final AnalyticsParams create = AnalyticsParams.create();
		create.put(AnalyticsKeys.getKey(MediaItemType.TRIGGER), TrayActionNames.getName(action));
		logEvent(this, MediaItemType.TRAY_ACTION, create);
	}

	public final void logChainingTrigger(Integer reason) {
		// Uses the same TRIGGER parameter key as logTrayAction, but takes the name from
		// ChainingReasons and logs with TRIGGER as the event code.
		final AnalyticsParams create = AnalyticsParams.create();
		create.put(AnalyticsKeys.getKey(MediaItemType.TRIGGER), ChainingReasons.getChainingReasonName(reason));
		logEvent(this, MediaItemType.TRIGGER, create);
	}
}
