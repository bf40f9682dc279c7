/*
 * Describes a conditional worker with a four-hour interval. Its task comes from an injected
 * provider. Its requirements are connected, logged in and app in background; they are built once
 * in a static block and shared by every instance. shouldRun adds a runtime check on top of those
 * states: an injected boolean flag must be true, and a gate resolved from the scoped context must
 * not be excluded.
 */
package app.livingroom;

import java.util.concurrent.TimeUnit;

public final class AddressBookSyncConditionalWorkerInfo implements ConditionalWorkerInfo {
	public static final String __redex_internal_original_name = "com.facebook.contacts.background.AddressBookSyncConditionalWorkerInfo";
	/**
	 * Built once at class load and returned as-is by getRequiredStates, so every call and every
	 * instance sees the same requirements object.
	 */
	private static final WorkerRequirements REQUIRED_STATES;

	static {
		RequirementsBuilder builder = new RequirementsBuilder();
		RequirementsBuilder.add(builder, ConnectivityState.CONNECTED);
		RequirementsBuilder.add(builder, LoginState.LOGGED_IN);
		RequirementsBuilder.add(builder, AppProcessState.BACKGROUND);
		REQUIRED_STATES = builder.build();
	}

	private ScopeSnapshot scopedContext;
	private final DependencyProvider syncProvider;
	private final DependencyProvider enabledFlag;

	private AddressBookSyncConditionalWorkerInfo(InjectorContext injector) {
		this.scopedContext = new ScopeSnapshot(1, injector);
		this.syncProvider = ProviderFactory2.create(26005, injector);
		this.enabledFlag = ProviderLookup.create(9063, injector);
	}

	public static final AddressBookSyncConditionalWorkerInfo create(InjectorContext injector) {
		return new AddressBookSyncConditionalWorkerInfo(injector);
	}

	@Override
	public final DependencyProvider getWorkerProvider() {
		return this.syncProvider;
	}

	@Override
	public final String getName() {
		return "AddressBookSyncConditionalWorkerInfo";
	}

	@Override
	public final long getIntervalMs() {
		// Four hours is 4 × 3,600,000 = 14,400,000 ms.
		return TimeUnit.HOURS.toMillis(4L);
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
		// The flag is checked first, so the gate is only looked up when the flag is on; a false
		// flag returns false without touching the scoped context.
		if (((Boolean) this.enabledFlag.get()).booleanValue()) {
			ContactsIndexGate gate = (ContactsIndexGate) ServiceLocator.get(0, 25685,
					this.scopedContext);
			if (!gate.isExcluded) {
				return true;
			}
		}
		return false;
	}
}
