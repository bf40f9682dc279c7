package app.livingroom;

public final class InstanceProvider implements DependencyProvider {
	public final MobileConfigEmergencyPushWorker worker;

	public InstanceProvider(MobileConfigEmergencyPushWorker emergencyPushWorker) {
		this.worker = emergencyPushWorker;
	}

	@Override
	public final Object get() {
		return this.worker;
	}
}
