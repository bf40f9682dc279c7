/*
 * Builds one QuickPerformanceLoggerImpl per process on the first getInstance call, using
 * double-checked locking on a volatile field; getBuiltInstance only reads that field and never
 * builds. The logger gets nanosecond and wall clocks, the injector's mobile config, a supplier
 * that always answers TriState.NO, and empty listener, provider and decorator arrays. One
 * background thread serves as both of its executors.
 */
package app.livingroom;

import com.facebook.common.util.TriState;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds the process-wide QuickPerformanceLogger (binding 41587): markers sampled by their
 * configured rates, gated by the mobile config, events sent from one background thread.
 */
public final class QuickPerformanceLoggerModule {
    /**
     * Volatile so a thread that reads a non-null value also sees the logger fully constructed.
     */
    private static volatile QuickPerformanceLoggerImpl sInstance;

    private QuickPerformanceLoggerModule() {
    }

    /** The logger once the injector has built it, else null. */
    public static QuickPerformanceLogger getBuiltInstance() {
        return sInstance;
    }

    public static QuickPerformanceLogger getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (QuickPerformanceLoggerModule.class) {
                // Checked again under the lock because another thread may have built the logger
                // between the first check and taking the lock.
                if (sInstance == null) {
                    ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
                        Thread thread = new Thread(runnable, "QuickPerformanceLogger");
                        // A daemon thread does not keep the process alive on its own.
                        thread.setDaemon(true);
                        return thread;
                    });
                    // Made once, so the supplier hands back the same DeviceInfo on every call.
                    DeviceInfo deviceInfo = new DeviceInfo();
                    sInstance = new QuickPerformanceLoggerImpl(
                            () -> deviceInfo,
                            new Sampler(),
                            System::nanoTime,
                            System::currentTimeMillis,
                            MobileConfigProvider.getInstance(injector),
                            () -> TriState.NO,
                            new ExecutorHolder2(executor, executor),
                            new MarkerListener[0],
                            new MarkerPointListener[0],
                            new DataProvider2[0],
                            new EventDecorator[0],
                            null,
                            new PerfSettings(false),
                            null,
                            false,
                            new ListenerStateTracker());
                }
            }
        }
        return sInstance;
    }
}
