/*
 * Describes a conditional worker with a one-day interval that needs connectivity, a background
 * process and a logged-in user. It builds its own contacts index gate at construction, from the
 * injector and an activity state looked up there. shouldRun combines that gate with a boolean read
 * from a flag store.
 */
package app.livingroom;

import java.util.concurrent.TimeUnit;

public final class FetchContactsCoefficientConditionalWorkerInfo implements ConditionalWorkerInfo {
	public static final String __redex_internal_original_name = "com.facebook.contacts.background.FetchContactsCoefficientConditionalWorkerInfo";
	private final DependencyProvider workerProvider;
	private final GatekeeperStore2 contactsFlags;
	private final ContactsIndexGate coefficientGate;

	private FetchContactsCoefficientConditionalWorkerInfo(InjectorContext injector) {
		this.workerProvider = ProviderLookup.create(25393, injector);
		this.contactsFlags = GatekeeperProvider.create(injector);
		// The gate is created once per instance, so every shouldRun call reads isExcluded from
		// this same object.
		this.coefficientGate = new ContactsIndexGate(injector, (ActivityState) ServiceLocator.get(25001, injector));
	}

	public static final FetchContactsCoefficientConditionalWorkerInfo create(InjectorContext injector) {
		return new FetchContactsCoefficientConditionalWorkerInfo(injector);
	}

	@Override
	public final DependencyProvider getWorkerProvider() {
		return this.workerProvider;
	}

	@Override
	public final String getName() {
		return "FetchContactsCoefficientConditionalWorkerInfo";
	}

	@Override
	public final long getIntervalMs() {
		return TimeUnit.DAYS.toMillis(1L);
	}

	@Override
	public final WorkerRequirements getRequiredStates() {
		RequirementsBuilder builder = new RequirementsBuilder();
		RequirementsBuilder.add(builder, ConnectivityState.CONNECTED);
		RequirementsBuilder.add(builder, AppProcessState.BACKGROUND);
		RequirementsBuilder.add(builder, LoginState.LOGGED_IN);
		return builder.build();
	}

	@Override
	public final WorkerSchedule getSchedule() {
		return WorkerSchedule.INTERVAL;
	}

	@Override
	public final boolean shouldRun() {
		// The flag store is not read when the gate excludes. Flag 243 defaults to false when
		// unset, so a missing value lets the run go ahead.
		return !this.coefficientGate.isExcluded
				&& !this.contactsFlags.getBoolean(243, false);
	}
}
