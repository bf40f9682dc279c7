/*
 * Gives injectors typed entry points over three abstract lookups by BindingKey: instance, lazy
 * handle and provider. The set accessors first turn a key into its set key with
 * ServiceLocator.setKeyOf, so a set binding is found under that derived key rather than the
 * element key.
 */
package app.livingroom;

import java.util.Set;

public abstract class AbstractInjector extends ServiceLocator {
	public final ActionLinkHandler getLazySet(BindingKey key) {
		return getLazy(ServiceLocator.setKeyOf(key));
	}

	public final Set getSet(BindingKey key) {
		return (Set) getInstance(ServiceLocator.setKeyOf(key));
	}

	public final ViewerContextProvider getSetProvider(BindingKey key) {
		return getProvider(ServiceLocator.setKeyOf(key));
	}

	@Override
	public final Object getInstance(Class type) {
		// A bare class becomes a key with NoAnnotation.INSTANCE. The two-argument form below uses
		// BindingKey.annotationOf for the qualifier.
		return getInstance(new BindingKey(type, NoAnnotation.INSTANCE));
	}

	public final Object getInstance(Class type, Class annotation) {
		return getInstance(new BindingKey(type, BindingKey.annotationOf(annotation)));
	}

	@Override
	public abstract InjectorContext getApplicationInjector();

	public abstract Object getInstance(BindingKey key);

	public abstract ActionLinkHandler getLazy(BindingKey key);

	public abstract ViewerContextProvider getProvider(BindingKey key);
}
