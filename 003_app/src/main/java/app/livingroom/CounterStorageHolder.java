/*
 * Singleton holder that keeps the Context it was built with, plus a mutable
 * MemoryMappedCounterStorage slot that starts null.
 */
package app.livingroom;

import android.content.Context;

import javax.inject.Singleton;

@Singleton
public final class CounterStorageHolder {
    public static volatile CounterStorageHolder instance;
    public final Context context;
    public MemoryMappedCounterStorage helper;

    public CounterStorageHolder(Context context) {
        this.context = context;
    }
}
