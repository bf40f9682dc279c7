/*
 * Holds one ActivityManager.MemoryInfo that is refilled on demand from the system activity service
 * and whose fields callers read directly. refreshMemoryInfo has to run before each read, because
 * nothing else updates the object.
 */
package app.livingroom;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import javax.inject.Singleton;

@Singleton
public final class MemoryInfoReader {

    private static volatile MemoryInfoReader instance;
    private final Context context;
    public final ActivityManager.MemoryInfo memoryInfo;

    private MemoryInfoReader(InjectorContext injector) {
        this.context = ContextProvider.getContext(injector);
        this.memoryInfo = new ActivityManager.MemoryInfo();
    }

    public static final MemoryInfoReader getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (MemoryInfoReader.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        instance = new MemoryInfoReader(injector.getApplicationInjector());
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Locks on the shared MemoryInfo so that concurrent refreshes do not interleave their writes
     * into it. Callers read its fields afterwards, outside this lock.
     */
    public static void refreshMemoryInfo(MemoryInfoReader reader) {
        synchronized (reader.memoryInfo) {
            ((ActivityManager) reader.context.getSystemService("activity")).getMemoryInfo(reader.memoryInfo);
        }
    }

    public final ConfigParamValue getTotalMemory() {
        // MemoryInfo.totalMem exists only from API 16 onward, so older devices report 0 without a
        // refresh.
        if (Build.VERSION.SDK_INT >= 16) {
            refreshMemoryInfo(this);
            return new ConfigParamValue(this.memoryInfo.totalMem);
        }
        return new ConfigParamValue(0);
    }

}
