/*
 * Describes a conditional worker with a one-day interval that needs a background process and a
 * battery that is not low, with the requirements built once in a static block. shouldRun resolves
 * a component from the scoped context. It then looks up a gatekeeper store in that component's own
 * injection scope and runs only if one flag is enabled there.
 */
package app.livingroom;

import java.util.concurrent.TimeUnit;

public final class TempFileCleanupWorkerInfo implements ConditionalWorkerInfo {
	public static final String __redex_internal_original_name = "com.facebook.common.tempfile.TempFileCleanupConditionalWorkerInfo";
	private static final WorkerRequirements REQUIRED_STATES;
	private ScopeSnapshot scopedContext;
	private final DependencyProvider cleanupProvider;

	static {
		RequirementsBuilder builder = new RequirementsBuilder();
		RequirementsBuilder.add(builder, AppProcessState.BACKGROUND);
		RequirementsBuilder.add(builder, BatteryLevel.NOT_LOW);
		REQUIRED_STATES = builder.build();
	}

	private TempFileCleanupWorkerInfo(InjectorContext injector) {
		scopedContext = new ScopeSnapshot(1, injector);
		cleanupProvider = ProviderLookup.create(25243, injector);
	}

	public static final TempFileCleanupWorkerInfo create(InjectorContext injector) {
		return new TempFileCleanupWorkerInfo(injector);
	}

	@Override
	public final DependencyProvider getWorkerProvider() {
		return cleanupProvider;
	}

	@Override
	public final String getName() {
		// The runner uses this name for trace sections, while the store keys its entries by class
		// name, so the two differ for this worker.
		return "TempFileCleanup";
	}

	@Override
	public final long getIntervalMs() {
		return TimeUnit.DAYS.toMillis(1L);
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
		// The gatekeeper store is resolved in the scope held by another component.
		ScopeContext component = (ScopeContext) ServiceLocator.get(0, 33905, scopedContext);
		GatekeeperStore store = (GatekeeperStore) ServiceLocator.get(0, 41425, component.injectionScope);
		return store.isEnabled(288815076942597L);
	}
}
