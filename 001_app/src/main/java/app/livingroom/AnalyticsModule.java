/*
 * Lazily builds process-wide analytics objects from the dependency injector and caches them in
 * static volatile fields. getUploadConfig picks one of two providers depending on
 * ProcessChecker.check(). getAnalyticsClient gathers the context, listener sets, providers and
 * several shared singletons, then fills an AnalyticsClientBuilder, adds optional sequence counters
 * and upload loops to its listener lists, and publishes the finished registry. Each singleton uses
 * the same steps: an unlocked null check, a class lock, ScopeGuard.enter, construction, and
 * release in finally. getAnalyticsClient calls getUploadConfig, so building the client can also
 * build the upload config.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.NewAnalyticsSamplingPolicyConfig;
import com.facebook.analytics2.loggermodule.Analytics2HandlerThreadFactory;
import com.facebook.analytics2.loggermodule.FbUploadJobInstrumentation;
import com.facebook.analytics2.uploader.fbhttp.FbHttpUploader;
import com.facebook.inject.InjectorModule;

import java.util.Set;

@InjectorModule
public final class AnalyticsModule extends InjectorModuleBase {
  public static volatile HealthMetricsConfigStore sHealthMetricsConfigStore;

  /**
   * Holds the same object as ColdStartGate.sInstance once the gate step in getAnalyticsClient has
   * run; the builder's coldStartGate is read from here.
   */
  public static volatile ColdStartGate sEventLogger;

  /**
   * Volatile so that the unlocked null check in getUploadConfig sees a value published by another
   * thread.
   */
  private static volatile UploadConfig sUploadConfig;

  /**
   * Written only after the registry and all its listener additions are complete, so any non-null
   * value seen here is fully assembled.
   */
  private static volatile AnalyticsLoggerRegistry sAnalyticsClient;

  /**
   * Builds the upload config at most once. If ScopeGuard.set returns null, nothing is built and the
   * field is returned as it stands, which may still be null.
   */
  public static final UploadConfig getUploadConfig(InjectorContext injector) {
    if (sUploadConfig == null) {
      synchronized (UploadConfig.class) {
        ScopeGuard scope = ScopeGuard.enter(sUploadConfig, injector);
        if (scope != null) {
          try {
            InjectorContext applicationInjector = injector.getApplicationInjector();
            Provider uploadConfigProvider = ProviderFactory.get(10203, applicationInjector);
            Provider mainProvider = ProviderFactory.get(27383, applicationInjector);
            // A true result takes the instance from mainProvider and a false one from
            // uploadConfigProvider; the other provider is created but never asked for a value.
            sUploadConfig = ProcessChecker.check()
                ? (UploadConfig) mainProvider.get()
                : (UploadConfig) uploadConfigProvider.get();
          } finally {
            // Release runs even when a provider throws; the exception then propagates,
            // sUploadConfig stays null, and the next call tries again.
            scope.release();
          }
        }
      }
    }
    return sUploadConfig;
  }

  /**
   * Builds the analytics registry at most once, with the same lock-and-scope steps as
   * getUploadConfig, creating or reusing the event store, service handler, throttler, upload
   * client, cold-start gate and health metrics factory on the way. If ScopeGuard.enter returns
   * null, it returns the field unchanged.
   */
  public static final AnalyticsLoggerRegistry getAnalyticsClient(InjectorContext injector) {
    if (sAnalyticsClient == null) {
      synchronized (AnalyticsLoggerRegistry.class) {
        ScopeGuard scope = ScopeGuard.enter(sAnalyticsClient, injector);
        if (scope != null) {
          try {
            // Every dependency below is resolved against the application injector, not the
            // caller's injector.
            InjectorContext injector2 = injector.getApplicationInjector();
            Context context = ContextProvider.get(injector2);
            Set listeners = new ListenerSetFactory(injector2, BindingKeys.EVENT_LISTENERS);
            Set secondaryListeners = new ListenerSetFactory(injector2, BindingKeys.SECONDARY_EVENT_LISTENERS);
            LazyProvider deviceInfoProvider = LazyProvider.create(33631, injector2);
            ProviderFactory handlerProvider = InstanceProvider.of(27291, injector2);
            LogCatCollector logCatCollector = LogCatCollector.get(injector2);
            NetworkStateMonitor networkStateMonitor = NetworkStateMonitor.get(injector2);

            // The same double-checked steps, applied to a singleton kept in another class's static
            // field; the value is then read back from that field, and stays null if the guard
            // refused entry.
            if (PigeonEventQueuePayloadStore.sInstance == null) {
              synchronized (PigeonEventQueuePayloadStore.class) {
                ScopeGuard storeScope = ScopeGuard.enter(PigeonEventQueuePayloadStore.sInstance, injector2);
                if (storeScope != null) {
                  try {
                    InjectorContext storeInjector = injector2.getApplicationInjector();
                    PigeonEventQueuePayloadStore.sInstance = new PigeonEventQueuePayloadStore(storeInjector);
                  } finally {
                    storeScope.release();
                  }
                }
              }
            }
            PigeonEventQueuePayloadStore eventStore = PigeonEventQueuePayloadStore.sInstance;

            if (AnalyticsServiceHandler.sInstance == null) {
              synchronized (AnalyticsServiceHandler.class) {
                ScopeGuard serviceScope = ScopeGuard.enter(AnalyticsServiceHandler.sInstance, injector2);
                if (serviceScope != null) {
                  try {
                    InjectorContext serviceInjector = injector2.getApplicationInjector();
                    AnalyticsServiceHandler.sInstance = new AnalyticsServiceHandler(serviceInjector);
                  } finally {
                    serviceScope.release();
                  }
                }
              }
            }
            AnalyticsServiceHandler serviceHolder = AnalyticsServiceHandler.sInstance;

            MobileConfig mobileConfig = MobileConfigProvider.get(injector2);
            HandlerThreadProvider handlerThreadProvider = HandlerThreadProvider.get(injector2);
            EventThrottler throttler;
            // When this flag is off, a NoOpEventThrottler is used and no thread is started.
            if (mobileConfig.getBoolean(18297213516056403L)) {
              // Throttling runs on its own background thread
              HandlerThread thread = handlerThreadProvider.createHandlerThread("event-throttler", ThreadPriority.BACKGROUND);
              // The thread must be started before getLooper(), because a HandlerThread that has
              // not started returns null from getLooper() and the Handler would have no looper.
              thread.start();
              Handler handler = new Handler(thread.getLooper());
              long throttleWindow = mobileConfig.getLong(18578688492896944L);
              // The limit is cast from long to int, so only its low 32 bits are kept.
              int throttleLimit = (int) mobileConfig.getLong(18578688492831407L);
              boolean throttleOption = mobileConfig.getBoolean(18297213515990866L);
              // Built under the class lock with no ScopeGuard; if an instance already exists it is
              // reused as it is, and the handler, window, limit and option read above do not
              // change it.
              synchronized (FbEventThrottler.class) {
                if (FbEventThrottler.sInstance == null) {
                  FbEventThrottler.sInstance = new FbEventThrottler(handler, throttleWindow, throttleLimit, throttleOption);
                }
                throttler = FbEventThrottler.sInstance;
              }
            } else {
              throttler = new NoOpEventThrottler();
            }

            // The upload client is kept in a static field of AnalyticsClientModule and is built
            // from the preferences of the application context.
            if (AnalyticsClientModule.sUploadClient == null) {
              synchronized (UploadClient.class) {
                ScopeGuard clientScope = ScopeGuard.enter(AnalyticsClientModule.sUploadClient, injector2);
                if (clientScope != null) {
                  try {
                    AppPreferences preferences = AppPreferencesFactory.get(ContextProvider.get(injector2.getApplicationInjector()));
                    AnalyticsClientModule.sUploadClient = new DefaultUploadClient(preferences);
                  } finally {
                    clientScope.release();
                  }
                }
              }
            }
            UploadClient uploadClient = AnalyticsClientModule.sUploadClient;

            Class<NewAnalyticsSamplingPolicyConfig> samplingConfigClass = NewAnalyticsSamplingPolicyConfig.class;
            PolicyProvider samplingPolicy = new PolicyProvider(injector2);
            ProviderFactory connectivityLoggerProvider = ProviderFactory.get(27300, injector2);
            Class<Analytics2HandlerThreadFactory> handlerThreadFactoryClass = Analytics2HandlerThreadFactory.class;
            ProviderFactory delayedHandler = ProviderFactory.get(27322, injector2);

            // This module's field and ColdStartGate.sInstance both lock ColdStartGate.class; Java
            // monitors are reentrant, so the nested synchronized block on the same class does not
            // deadlock.
            if (sEventLogger == null) {
              synchronized (ColdStartGate.class) {
                ScopeGuard gateScope = ScopeGuard.enter(sEventLogger, injector2);
                if (gateScope != null) {
                  try {
                    InjectorContext gateInjector = injector2.getApplicationInjector();
                    if (ColdStartGate.sInstance == null) {
                      synchronized (ColdStartGate.class) {
                        ScopeGuard instanceScope = ScopeGuard.enter(ColdStartGate.sInstance, gateInjector);
                        if (instanceScope != null) {
                          try {
                            InjectorContext instanceInjector = gateInjector.getApplicationInjector();
                            ColdStartGate.sInstance = new ColdStartGate(instanceInjector);
                          } finally {
                            instanceScope.release();
                          }
                        }
                      }
                    }
                    sEventLogger = ColdStartGate.sInstance;
                  } finally {
                    gateScope.release();
                  }
                }
              }
            }
            ColdStartGate coldStartGate = sEventLogger;

            // When instrumentation is on, the builder gets the instrumentation class; otherwise it
            // gets null.
            Class instrumentationClass = getUploadConfig(injector2).isInstrumented()
                ? FbUploadJobInstrumentation.class
                : null;
            // get() is called on uploadConfigProvider three times below: once for the job runner,
            // once for the retry policy and once for the enabled check.
            Provider uploadConfigProvider = InstanceProvider.of(49385, injector2);
            Provider healthMetricsConfigStoreProvider = InstanceProvider.of(49383, injector2);

            if (HealthMetricsHolder.sInstance == null) {
              synchronized (HealthMetricsFactory.class) {
                ScopeGuard metricsScope = ScopeGuard.enter(HealthMetricsHolder.sInstance, injector2);
                if (metricsScope != null) {
                  try {
                    FbSharedPreferences preferenceStore = PrefsProvider.get(injector2.getApplicationInjector());
                    HealthMetricsHolder.sInstance = new HealthMetricsFactory(preferenceStore);
                  } finally {
                    metricsScope.release();
                  }
                }
              }
            }
            HealthMetricsFactory healthMetricsFactory = HealthMetricsHolder.sInstance;

            // Copying the injected sets into new ListenerList2 objects lets sequence counters and
            // upload loops be appended below without changing the injected sets.
            ListenerList2 listenerList2 = new ListenerList2();
            for (Listener l : (Set<Listener>) listeners) {
              listenerList2.listeners.add(l);
            }
            ListenerList2 backgroundListenerList2 = new ListenerList2();
            for (Listener l : (Set<Listener>) secondaryListeners) {
              backgroundListenerList2.listeners.add(l);
            }
            // The final flag separates normal (false) from high-priority (true) scheduling; each
            // scheduler is also set as its own fallback in the builder.
            UploadJobScheduler jobScheduler = new UploadJobScheduler(delayedHandler, uploadConfigProvider, false);
            UploadJobScheduler highPriScheduler = new UploadJobScheduler(delayedHandler, uploadConfigProvider, true);

            UploadJobRunner jobRunner = new UploadJobRunner((UploadConfig) uploadConfigProvider.get());

            UploadRetryPolicy uploadRetryPolicy = new UploadRetryPolicy((UploadConfig) uploadConfigProvider.get());

            AnalyticsClientBuilder builder = new AnalyticsClientBuilder(context);
            builder.listeners = listenerList2;
            builder.backgroundThreadListeners = backgroundListenerList2;
            builder.deviceInfoProvider = new DeviceInfoProvider(deviceInfoProvider);
            builder.samplingPolicy = samplingPolicy;
            builder.handlerHolder = new HandlerHolder2(handlerProvider);
            builder.streamHolder = new StreamHolder2(logCatCollector);
            builder.connectivityLogger = new ConnectivityLogger(connectivityLoggerProvider);
            builder.jobScheduler = jobScheduler;
            builder.highPriUploadJobScheduler = highPriScheduler;
            builder.fallbackJobScheduler = jobScheduler;
            builder.highPriFallbackJobScheduler = highPriScheduler;
            builder.uploaderClass = FbHttpUploader.class;
            builder.networkStateMonitor = networkStateMonitor;
            builder.eventStore = eventStore;
            builder.serviceHolder = serviceHolder;
            builder.samplingConfigClass = samplingConfigClass;
            builder.handlerThreadFactoryClass = handlerThreadFactoryClass;
            builder.instrumentationClass = instrumentationClass;
            builder.coldStartGate = coldStartGate;
            builder.jobRunner = jobRunner;
            builder.uploadRetryPolicy = uploadRetryPolicy;
            builder.timeProvider = new TimeProvider();
            builder.throttler = throttler;
            builder.uploadClient = uploadClient;

            // Sequence counters are added only when this config flag is true, and it defaults to
            // false; the ConfigReader is found with the health metrics store's injection context.
            if (((ConfigReader) ServiceLocator.get(0, 41424,
                ((HealthMetricsConfigStore) healthMetricsConfigStoreProvider.get()).injectionContext))
                .getBoolean(18295933615734839L, false)) {
              FbSharedPreferences normalStore = healthMetricsFactory.preferenceStore;
              if (EventSequenceCounter.sNormalPriInstance == null) {
                // Each counter is created once from its named preference entry and reused by later
                // builds without a lock.
                EventSequenceCounter.sNormalPriInstance = new EventSequenceCounter(normalStore.get("pigeon_normal_pri_health_metrics"));
              }
              EventSequenceCounter listener = EventSequenceCounter.sNormalPriInstance;
              FbSharedPreferences highStore = healthMetricsFactory.preferenceStore;
              if (EventSequenceCounter.sHighPriInstance == null) {
                EventSequenceCounter.sHighPriInstance = new EventSequenceCounter(highStore.get("pigeon_high_pri_health_metrics"));
              }
              EventSequenceCounter backgroundListener = EventSequenceCounter.sHighPriInstance;
              // The normal-priority counter goes in the main listener list and the high-priority
              // one in the background-thread list, the same split the upload loops use below.
              listenerList2.listeners.add(listener);
              backgroundListenerList2.listeners.add(backgroundListener);
              builder.normalPriEventSequenceCounter = listener;
              builder.highPriEventSequenceCounter = backgroundListener;
            }

            // The registry must exist before the upload loops, because each BackgroundUploadLoop
            // takes it; the loops are then appended to the same ListenerList2 objects already
            // assigned to the builder.
            AnalyticsLoggerRegistry analyticsClient = new AnalyticsLoggerRegistry(builder);

            // With uploads disabled, no loop is added. With micro-batching on, a single loop goes
            // in the main list; otherwise a normal loop goes in the main list and a high-priority
            // loop, the only one given true, goes in the background list.
            if (((UploadConfig) uploadConfigProvider.get()).isEnabled()) {
              if (uploadClient.isMicroBatchEnabled()) {
                LoggingQueueWrapper backgroundEventLogger = new LoggingQueueWrapper(new BackgroundUploadLoop(analyticsClient, context, "micro_batch", "micro_batch", 47, false));
                listenerList2.listeners.add(backgroundEventLogger);
              } else {
                LoggingQueueWrapper backgroundEventLogger = new LoggingQueueWrapper(new BackgroundUploadLoop(analyticsClient, context, "normal", "normal", 97, false));
                listenerList2.listeners.add(backgroundEventLogger);
                LoggingQueueWrapper backgroundHighPriLogger = new LoggingQueueWrapper(new BackgroundUploadLoop(analyticsClient, context, "high", "hipri", 11, true));
                backgroundListenerList2.listeners.add(backgroundHighPriLogger);
              }
            }
            // Assigned last, after every listener is added, so a thread that passes the unlocked
            // null check gets the finished registry through the volatile write.
            sAnalyticsClient = analyticsClient;
          } finally {
            scope.release();
          }
        }
      }
    }
    // Returns null only when ScopeGuard.enter returned null and no other call has set the field;
    // an exception during construction propagates instead.
    return sAnalyticsClient;
  }
}
