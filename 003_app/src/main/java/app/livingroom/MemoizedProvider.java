/*
 * Calls the wrapped factory on the first get and returns the cached value after that. factory
 * doubles as the not-yet-computed flag: writing null to the volatile field after storing value
 * lets lock-free readers see the value. If the factory throws, factory stays set and the next get
 * retries.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class MemoizedProvider implements ManagedProvider {
    private Object value;
    private volatile InstanceFactory factory;

    public MemoizedProvider(InstanceFactory instanceFactory) {
        Preconditions.checkNotNull(instanceFactory);
        this.factory = instanceFactory;
    }

    @Override
    public final Object get() {
        InstanceFactory instanceFactory = this.factory;
        if (instanceFactory != null) {
            synchronized (this) {
                instanceFactory = this.factory;
                if (instanceFactory != null) {
                    Object obj = instanceFactory.get();
                    this.value = obj;
                    this.factory = null;
                }
            }
        }
        return this.value;
    }
}
