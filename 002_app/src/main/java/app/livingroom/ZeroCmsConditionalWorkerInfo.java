/*
 * Describes a conditional worker that needs a logged-in user and connectivity, with an interval
 * taken from a config value in hours and cached after the first read. shouldRun first decides
 * whether a run is allowed: unconditionally when one config flag is off, or by a second store's
 * boolean when it is on. It then requires a gate from the scoped context to say the upsell for
 * ZERO_CMS_READ_FOR_FB4A should show.
 */
package app.livingroom;

import java.util.concurrent.TimeUnit;

public final class ZeroCmsConditionalWorkerInfo implements ConditionalWorkerInfo {
	public static final String __redex_internal_original_name = "com.facebook.zero.cms.ZeroCmsConditionalWorkerInfo";
	private long cachedIntervalMs;
	public ScopeSnapshot scopedContext;
	private final DependencyProvider cmsProvider;

	private ZeroCmsConditionalWorkerInfo(InjectorContext injector) {
		// Long.MAX_VALUE marks the interval as not yet read; getIntervalMs replaces it on the
		// first call.
		this.cachedIntervalMs = Long.MAX_VALUE;
		this.scopedContext = new ScopeSnapshot(3, injector);
		this.cmsProvider = ProviderLookup.create(25394, injector);
	}

	public static final ZeroCmsConditionalWorkerInfo create(InjectorContext injector) {
		return new ZeroCmsConditionalWorkerInfo(injector);
	}

	@Override
	public final DependencyProvider getWorkerProvider() {
		return this.cmsProvider;
	}

	@Override
	public final String getName() {
		return "ZeroCmsConditionalWorkerInfo";
	}

	@Override
	public final long getIntervalMs() {
		if (this.cachedIntervalMs == Long.MAX_VALUE) {
			GatekeeperStore store = (GatekeeperStore) ServiceLocator.get(1, 41425,
					this.scopedContext);
			long value = store.getLong(563529774989723L);
			// Example: a config value of 6 gives 6 × 3,600,000 = 21,600,000 ms. Once cached, later
			// config changes are not seen by this instance.
			this.cachedIntervalMs = value * TimeUnit.HOURS.toMillis(1L);
		}
		return this.cachedIntervalMs;
	}

	@Override
	public final WorkerRequirements getRequiredStates() {
		RequirementsBuilder builder = new RequirementsBuilder();
		RequirementsBuilder.add(builder, LoginState.LOGGED_IN);
		RequirementsBuilder.add(builder, ConnectivityState.CONNECTED);
		return builder.build();
	}

	@Override
	public final WorkerSchedule getSchedule() {
		return WorkerSchedule.INTERVAL;
	}

	@Override
	public final boolean shouldRun() {
		GatekeeperStore store = (GatekeeperStore) ServiceLocator.get(1, 41425,
				this.scopedContext);
		boolean allowed;
		if (!store.isEnabled(282733402130182L)) {
			allowed = true;
		} else {
			GatekeeperStore2 store2 = (GatekeeperStore2) ServiceLocator.get(2, 49377,
					this.scopedContext);
			// Defaults to false when unset, so with the first flag on, a missing value blocks the
			// run.
			allowed = store2.getBoolean(811, false);
		}
		if (allowed) {
			DialtoneFeatureGate gate = (DialtoneFeatureGate) ServiceLocator.get(0, 26166,
					this.scopedContext);
			// A null gate returns false instead of throwing, and the gate is only resolved once
			// the allowed check has passed.
			return gate != null && gate.shouldShowUpsell(DialtoneFeature.ZERO_CMS_READ_FOR_FB4A);
		}
		return false;
	}
}
