package app.livingroom;

/**
 * Hands out an instance on demand: the one it was given, such as an emergency push worker, or,
 * in ProviderFactory and its subclasses, the object bound to an id in the injector.
 */
public class InstanceProvider implements DependencyProvider {
	public final Object worker;

	public InstanceProvider(Object emergencyPushWorker) {
		this.worker = emergencyPushWorker;
	}

	protected InstanceProvider() {
		this.worker = null;
	}

	public static ProviderFactory of(int id, InjectorLike injector) {
		return new ProviderFactory(id, injector);
	}

	@Override
	public Object get() {
		return this.worker;
	}
}
