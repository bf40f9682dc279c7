/*
 * Acts as both the description and the task of a conditional worker. getWorkerProvider wraps this
 * very object, so the runner gets back this instance and calls its runWork. Requirements are
 * rebuilt on every call and depend on a config flag read at that moment, which decides between
 * foreground only and either process state. runWork applies the emergency push configs through an
 * updater from the scoped context, then asks the configs to update themselves.
 */
package app.livingroom;

import java.util.concurrent.TimeUnit;

public final class MobileConfigEmergencyPushWorker implements ConditionalWorkerInfo, ConditionalWorkerTask {
	public static final String __redex_internal_original_name = "com.facebook.mobileconfig.init.MobileConfigEmergencyPushConditionalWorker";
	private ScopeSnapshot scopedContext;
	private final DependencyProvider mobileConfigProvider;
	private final DependencyProvider emergencyPushProvider;

	private MobileConfigEmergencyPushWorker(InjectorContext injector) {
		this.scopedContext = new ScopeSnapshot(1, injector);
		this.mobileConfigProvider = ProviderLookup.create(41425, injector);
		this.emergencyPushProvider = ProviderLookup.create(27535, injector);
	}

	public static final MobileConfigEmergencyPushWorker create(InjectorContext injector) {
		return new MobileConfigEmergencyPushWorker(injector);
	}

	@Override
	public final DependencyProvider getWorkerProvider() {
		// A new wrapper is made on each call, and each one returns this instance from get().
		return new InstanceProvider(this);
	}

	@Override
	public final String getName() {
		return "MobileConfigEmergencyPushConditionalWorker";
	}

	@Override
	public final long getIntervalMs() {
		// One hour is 3,600,000 ms.
		return TimeUnit.HOURS.toMillis(1L);
	}

	@Override
	public final WorkerRequirements getRequiredStates() {
		RequirementsBuilder builder = new RequirementsBuilder();
		RequirementsBuilder.add(builder, LoginState.LOGGED_IN);
		RequirementsBuilder.add(builder, ConnectivityState.CONNECTED);
		RequirementsBuilder.add(builder, BatteryLevel.NOT_LOW);
		DependencyProvider provider = this.mobileConfigProvider;
		GatekeeperStore store = (GatekeeperStore) provider.get();
		// Because the flag is read on every call, a config change alters the process-state
		// requirement on the next check without recreating the worker: off means foreground only,
		// on means foreground or background.
		if (!store.isEnabled(289880227718863L)) {
			RequirementsBuilder.add(builder, AppProcessState.FOREGROUND);
		} else {
			RequirementsBuilder.add(builder, AppProcessState.FOREGROUND_OR_BACKGROUND);
		}
		return builder.build();
	}

	@Override
	public final WorkerSchedule getSchedule() {
		return WorkerSchedule.INTERVAL;
	}

	@Override
	public final boolean runWork(ConditionalWorkerRunner runner) {
		EmergencyPushConfigs configs = (EmergencyPushConfigs) this.emergencyPushProvider.get();
		EmergencyPushUpdater updater = (EmergencyPushUpdater) ServiceLocator.get(0, 41419,
				this.scopedContext);
		// The updater is applied before updateEmergencyPushConfigs is called, and the method then
		// returns true.
		updater.apply(configs);
		configs.updateEmergencyPushConfigs();
		return true;
	}

	@Override
	public final boolean shouldRun() {
		GatekeeperStore store = (GatekeeperStore) this.mobileConfigProvider.get();
		return store.isEnabled(2306132889441478352L);
	}
}
