/*
 * Chooses which location NIEM the place picker shows by reading a LocationStatusSource and keeping
 * the result in currentStatus, where null means none is shown. onTimeout and onNonOptimalLocation
 * refresh the source and call maybeShowUpsell, which checks airplane mode, then availability, then
 * disabled location with a dismissal cool-down. Every change goes through setStatus, which
 * notifies statusListener, and dismissUpsell saves the dismissal time per user. timedOut records
 * that a timeout found no upsell, which keeps later non-optimal checks from clearing the status.
 */
package app.livingroom;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.facebook.common.perftest.base.PerfTestConfigBase;
import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.lang.ref.WeakReference;

/**
 * Decides which location NIEM the place picker shows.
 */
public final class LocationNiemController {
	/**
	 * Base key; a child keyed by the current user value holds the last dismissal time in
	 * milliseconds.
	 */
	public static final PrefKey lastUpsellDismissalKey = PrefKeys.LOCATION_PREFS
			.extend("place_picker_last_ls_upsell_dismissal_time_millis");

	public final Provider<String> upsellKeyProvider;
	

	public LocationNiemController(InjectorContext ctx, PickerFlags flags, Activity act, PlacePickerFragment firstDest,
			PlacePickerFragment secondDest, PlacePickerFragment thirdDest, PackageInfoProvider reactionSessionStore,
			APAProviderShape0S0000000 apaProvider, APAProviderShape0S0000000 apaProvider2) {
		super();
		injector = new ScopeSnapshot(3, ctx);
		PlacePickerLogger.create(ctx);
		funnelLogger = FunnelLoggerImpl.create(ctx);
		upsellKeyProvider = UserIdProvider.create(ctx);
		new SessionWarmer(ctx);

		activityRef = new WeakReference(act);

		primaryPicker = firstDest;
		secondaryPicker = secondDest;
		tertiaryPicker = thirdDest;

		PackageManager pmManager = act.getApplicationContext().getPackageManager();
		String packageName = act.getPackageName();

		PackageInfoProvider packageInfo = reactionSessionStore;
		ApplicationInfo appInfo = packageInfo.getApplicationInfo(packageName, 0);
		// The app label is read only when info exists and its signature matches; otherwise null is
		// passed.
		String nameOfApp = (String) pmManager.getApplicationLabel(
				appInfo == null || !packageInfo.isSameSignature(appInfo) ? null : appInfo);

		// Falls back to a fixed app name when no label was obtained.
		if (nameOfApp == null) {
			nameOfApp = "Facebook";
		}
		Resources res = act.getResources();
		UpsellMessages upsellMsgs = new UpsellMessages(apaProvider, nameOfApp, res, secondDest, this);
		upsellMessages = upsellMsgs;

		// In perf tests the no-op source reports location as available, enabled and optimal, so
		// maybeShowUpsell returns false there.
		if (PerfTestConfigBase.isRunningPerfTest) {
			locationStatus = new NoOpLocationStatus();
		} else {
			NetworkStateMonitor2 netStateMonitor = new NetworkStateMonitor2(apaProvider2, act, flags, this);
			locationStatus = netStateMonitor;
		}
		return;
	}

	private boolean maybeShowUpsell() {
		String niemStatus;
		// Checks run in order: airplane mode with no location, then no location, then disabled
		// location; the first that holds sets the status.
		if (locationStatus.isAirplaneModeOn() && !locationStatus.isLocationAvailable()) {
			setStatus(VisibilityState.AIRPLANE_MODE);
			niemStatus = "airplane_niem";
		} else {
			if (!locationStatus.isLocationAvailable()) {
				setStatus(VisibilityState.NETWORK_DISABLED);
				niemStatus = "network_niem";
			} else {
				boolean timeElapsed = false;
				// If location is enabled, timeElapsed stays false and no upsell is shown.
				if (!locationStatus.isLocationEnabled()) {
					// Without the gate, a disabled location always shows the upsell
					if (((ExperimentConfig3) ((SelectAtTagGates) ServiceLocator.getService(1, 17791,
							injector)).experimentStore).isEnabled(290099272165273L)) {

						FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator.getService(2, 25872, injector);
						PrefKey prefKey = PrefKey.child(lastUpsellDismissalKey, upsellKeyProvider.get());
						// Defaults to 0 when the user never dismissed, so the elapsed time equals
						// the current clock value.
						long lastDismissed = prefs.getLong(prefKey, 0L);

						Clock5 clock = (Clock5) ServiceLocator.getService(0, 17468, injector);
						long currentTime = clock.now();
						long timeSinceLastDismissed = currentTime - lastDismissed;

						SelectAtTagGates gates2 = (SelectAtTagGates) ServiceLocator.getService(1, 17791, injector);
						long configInterval = ((ExperimentConfig3) gates2.experimentStore)
								.getLongParam(571574249065256L);
						// The parameter counts days: a value of 3 gives 3 × 86400000 = 259200000
						// ms.
						long intervalMillis = configInterval * 86400000L;

						timeElapsed = timeSinceLastDismissed >= intervalMillis;
					} else {
						timeElapsed = true;
					}
				}
				if (!timeElapsed) {
					return false;
				}
				setStatus(VisibilityState.LOCATION_DISABLED);
				niemStatus = "location_disabled_niem";
			}
		}
		FunnelLogger logger = this.funnelLogger;
		logger.log(AnalyticsEvent5.NIEM, niemStatus);
		return true;
	}

	private final void setStatus(Integer newStatus) {
		Integer oldStatus = currentStatus;
		// Does nothing when the status is unchanged; when a status appears after none,
		// onStatusCleared fires before onStatusChanged.
		if (oldStatus != newStatus) {
			if (oldStatus == null && newStatus != null) {
				if (this.statusListener != null) {
					statusListener.onStatusCleared();
				}
			}
			this.currentStatus = newStatus;
			if (statusListener != null) {
				statusListener.onStatusChanged(oldStatus, newStatus);
			}
		}
	}

	/**
	 * Saves the current time under the user's dismissal key, which starts the cool-down checked in
	 * maybeShowUpsell, then clears the status.
	 */
	public final void dismissUpsell() {
		FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator.getService(2, 25872, injector);
		PrefsEditor prefsEditor = prefs.edit();
		PrefKey prefKey = PrefKey.child(lastUpsellDismissalKey, upsellKeyProvider.get());
		Clock5 clock = (Clock5) ServiceLocator.getService(0, 17468, injector);
		prefsEditor.putLong(prefKey, clock.now());
		prefsEditor.apply();
		
		FunnelLogger logger = funnelLogger;
		logger.log(AnalyticsEvent5.NIEM, "dismiss_niem");
		setStatus(null);
	}

	public final void onTimeout() {
		// Cleared first so that an upsell shown now leaves timedOut false.
		this.timedOut = false;
		locationStatus.refreshStatus();
		if (!(maybeShowUpsell())) {
			// Set only when no upsell applies; the IDLE status then survives later non-optimal
			// checks.
			this.timedOut = true;
			setStatus(VisibilityState.IDLE);
			FunnelLogger logger = this.funnelLogger;
			logger.log(AnalyticsEvent5.NIEM, "timeout_niem");
		}
	}

	/**
	 * With no upsell, a non-optimal source shows NON_OPTIMAL; otherwise a shown status is cleared
	 * unless a timeout has set timedOut.
	 */
	public final void onNonOptimalLocation() {
		locationStatus.refreshStatus();
		if (!(maybeShowUpsell())) {
			if (locationStatus.isNonOptimal()) {
				setStatus(VisibilityState.NON_OPTIMAL);
				FunnelLogger logger = this.funnelLogger;
				logger.log(AnalyticsEvent5.NIEM, "non_optimal_niem");
			} else if (!(this.timedOut)) {
				if (this.currentStatus != null) {
					setStatus(null);
					return;
				}
			}
		}
	}

	/**
	 * Returns false only when location is available, optimal and enabled; any other case returns
	 * true.
	 */
	public final boolean isLocationUsable() {
		boolean isAvailable = locationStatus.isLocationAvailable();
		if (isAvailable) {
			if (!(locationStatus.isNonOptimal())) {
				boolean isEnabled = locationStatus.isLocationEnabled();
				if (isEnabled)
					return false;
			}
		}
		return true;
	}

	/**
	 * Clears a shown status, whatever it is, once the source reports location available.
	 */
	public final void resetStatusIfOk() {
		boolean statusExists = false;
		if (this.currentStatus != null) {
			statusExists = true;
		}
		if (statusExists) {
			if (locationStatus.isLocationAvailable()) {
				setStatus(null);
			}
		}

	}

	/** Empties the picker's list, as when location goes off while a query is shown. */
	public final void clearResults() {
		tertiaryPicker.resultsView.setResults(new CheckinResults());
	}

	/**
	 * Null once the activity has been garbage collected, since only a weak reference is held.
	 */
	public final Activity getActivity() {
		Activity act = null;
		if (this.activityRef != null) {
			act = activityRef.get();
		}
		return act;
	}
	
	/** The scope the picker's injected services are looked up in. */
	public static final Object INJECTION_SCOPE = new Object();

	/** Whether the list shows its empty state; the fragment sets it as results come and go. */
	public boolean showEmptyState;

	/**
	 * The shown NIEM state, one of the VisibilityState values set here; null when none is shown.
	 */
	public Integer currentStatus = null;
	
	public final LocationStatusSource locationStatus;
	
	public LocationStatusCallback statusCallback;
	public StatusChangeListener statusListener;

	public final FunnelLogger funnelLogger;

	public ScopeSnapshot injector;

	public final UpsellMessages upsellMessages;

	/**
	 * Weak so this controller does not keep the activity alive.
	 */
	private final WeakReference<Activity> activityRef;
	public final PlacePickerFragment secondaryPicker;
	public final PlacePickerFragment primaryPicker;
	public final PlacePickerFragment tertiaryPicker;

	/**
	 * True after a timeout found no upsell to show; onTimeout resets it at its start.
	 */
	public boolean timedOut;
}
