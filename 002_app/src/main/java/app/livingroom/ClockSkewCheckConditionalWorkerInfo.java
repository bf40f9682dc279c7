/*
 * Describes a conditional worker that runs once a day when logged in and connected, with the
 * requirements built once in a static block and shared by every instance. shouldRun resolves an
 * activity status and a clock-skew checker from the scoped context. It allows the run only when
 * the status is ACTIVE and the checker reports no skew.
 */
package app.livingroom;

import java.util.concurrent.TimeUnit;

public final class ClockSkewCheckConditionalWorkerInfo implements ConditionalWorkerInfo {
	public static final String __redex_internal_original_name = "com.facebook.messaging.clockskew.ClockSkewCheckConditionalWorkerInfo";
	private static final WorkerRequirements REQUIRED_STATES;
	private ScopeSnapshot scopedContext;
	private final DependencyProvider workerProvider;

	static {
		RequirementsBuilder builder = new RequirementsBuilder();
		RequirementsBuilder.add(builder, LoginState.LOGGED_IN);
		RequirementsBuilder.add(builder, ConnectivityState.CONNECTED);
		REQUIRED_STATES = builder.build();
	}

	private ClockSkewCheckConditionalWorkerInfo(InjectorContext injector) {
		this.scopedContext = new ScopeSnapshot(2, injector);
		this.workerProvider = ProviderLookup.create(25917, injector);
	}

	public static final ClockSkewCheckConditionalWorkerInfo create(InjectorContext injector) {
		return new ClockSkewCheckConditionalWorkerInfo(injector);
	}

	@Override
	public final DependencyProvider getWorkerProvider() {
		return this.workerProvider;
	}

	@Override
	public final String getName() {
		return "ClockSkewCheckConditionalWorkerInfo";
	}

	@Override
	public final long getIntervalMs() {
		// One day is 24 × 3,600,000 = 86,400,000 ms.
		return TimeUnit.DAYS.toMillis(1);
	}

	@Override
	public final WorkerRequirements getRequiredStates() {
		return REQUIRED_STATES;
	}

	@Override
	public final WorkerSchedule getSchedule() {
		return WorkerSchedule.INTERVAL;
	}

	@Override
	public final boolean shouldRun() {
		ScopeSnapshot scope = this.scopedContext;
		// The status is read first, so the checker is only resolved when the status is ACTIVE; any
		// other status returns false without consulting it.
		ActivityStatus status = (ActivityStatus) ServiceLocator.get(1, 25000, scope);
		if (status == ActivityStatus.ACTIVE) {
			ClockSkewChecker checker = (ClockSkewChecker) ServiceLocator.get(0, 25812, scope);
			return !checker.isSkewed();
		}
		return false;
	}
}
