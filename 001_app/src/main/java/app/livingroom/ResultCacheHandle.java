/*
 * Wraps the context's ResultCache with compute-if-absent, put, replace and remove. create fetches
 * or builds that cache under the class lock. Calls given a ModelKey append its order key and the
 * raw key to the parallel lists only when a key is first stored, and remove drops both at the same
 * index. createValue runs outside the lock, so racing threads may each compute a value; the first
 * one stored wins and the others are discarded.
 */
package app.livingroom;

public final class ResultCacheHandle implements ClickEnvironmentMarker {
    private final ResultCache cache;

    private ResultCacheHandle(ResultCache cache) {
        this.cache = cache;
    }

    /**
     * When enter returns true, a new ResultCache is stored in the holder. release sits in finally,
     * so it runs even if construction throws.
     */
    public static final ResultCacheHandle create(InjectorContext injector) {
        ResultCache ctx;
        synchronized (ResultCache.class) {
            ContextScopedInjection holder = ContextScopedInjection.obtain(ResultCache.holder);
            ResultCache.holder = holder;
            try {
                if (holder.enter(injector)) {
                    holder.getScopeAwareInjector();
                    holder.value = new ResultCache();
                }
                // Reads the value back through the static field that was just assigned.
                holder = ResultCache.holder;
                ctx = (ResultCache) holder.value;
            } finally {
                ResultCache.holder.release();
            }
        }
        return new ResultCacheHandle(ctx);
    }

    /**
     * Checks once, computes without the lock, then checks again under the lock. Entries stored
     * here are never added to the order lists.
     */
    public final Object getOrCompute(ResultCacheKey key) {
        ResultCache resultCache = this.cache;
        Object value = ResultCache.get(resultCache, key);
        if (value == null) {
            value = key.createValue();
            synchronized (resultCache.syncObject) {
                Object cachedValue = ResultCache.get(resultCache, key);
                if (cachedValue == null) {
                    resultCache.cache.put(key.key(), value);
                } else {
                    value = cachedValue;
                }
            }
        }
        return value;
    }

    /**
     * Works like getOrCompute, but a first store also appends the order key and the raw key
     * together, which keeps the lists aligned.
     */
    public final Object getOrComputeWithOrder(ResultCacheKey key, ModelKey order) {
        ResultCache resultCache = this.cache;
        Object value = ResultCache.get(resultCache, key);
        if (value == null) {
            value = key.createValue();
            synchronized (resultCache.syncObject) {
                Object cachedValue = ResultCache.get(resultCache, key);
                if (cachedValue == null) {
                    resultCache.cache.put(key.key(), value);
                    resultCache.keyOrder.add(order.getOrderKey());
                    resultCache.rawKeys.add(key.key());
                } else {
                    value = cachedValue;
                }
            }
        }
        return value;
    }

    @Override
    public final Object getState(ResultCacheKey key, ModelKey model) {
        return getOrComputeWithOrder(key, model);
    }

    /** A key stored for the first time also appends its order key and raw key, as getOrComputeWithOrder does. */
    @Override
    public final void setState(ResultCacheKey key, Object value, ModelKey model) {
        ResultCache resultCache = this.cache;
        synchronized (resultCache.syncObject) {
            // A null return from put means the key had no value before, so only then are the lists
            // extended.
            if (resultCache.cache.put(key.key(), value) == null) {
                resultCache.keyOrder.add(model.getOrderKey());
                resultCache.rawKeys.add(key.key());
            }
        }
    }

    public final boolean contains(ResultCacheKey key) {
        return ResultCache.get(this.cache, key) != null;
    }

    /**
     * Lists grow only for a new key. The second put then overwrites unconditionally, so an
     * existing key gets the new value while the lists stay unchanged.
     */
    public final void put(ResultCacheKey key, Object value, ModelKey order) {
        synchronized (this.cache.syncObject) {
            if (ResultCache.get(this.cache, key) == null) {
                this.cache.cache.put(key.key(), value);
                this.cache.keyOrder.add(order.getOrderKey());
                this.cache.rawKeys.add(key.key());
            }
            this.cache.cache.put(key.key(), value);
        }
    }

    /**
     * Returns the value found by the read before the lock, or null; the map and lists change only
     * when that value was present.
     */
    public final Object remove(ResultCacheKey key) {
        ResultCache resultCache = this.cache;
        Object cachedValue = ResultCache.get(resultCache, key);
        Object rawKey = key.key();
        synchronized (resultCache.syncObject) {
            if (cachedValue != null) {
                resultCache.cache.remove(rawKey);
                // indexOf finds the first matching raw key, and the same index is used in keyOrder
                // because the lists are parallel.
                int index = resultCache.rawKeys.indexOf(rawKey);
                // entries stored without an order key are not tracked in the lists
                if (index >= 0) {
                    resultCache.keyOrder.remove(index);
                    resultCache.rawKeys.remove(index);
                }
            }
        }
        return cachedValue;
    }

    /**
     * Overwrites only an existing key and returns false when the key is absent; the order lists
     * are never touched.
     */
    public final boolean replace(ResultCacheKey key, Object value) {
        ResultCache resultCache = this.cache;
        synchronized (resultCache.syncObject) {
            if (ResultCache.get(resultCache, key) == null) {
                return false;
            }
            resultCache.cache.put(key.key(), value);
            return true;
        }
    }
}
