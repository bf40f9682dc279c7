/*
 * Builds one process-wide ConfigStore2 on first request. Inside a lock and a ScopeGuard, it picks
 * a background executor by a stored flag and builds the store. On the first build it also sets
 * PrefsInitPhase to 0 and schedules LightPrefsInitTask, which moves it to 1 at idle.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.InjectorModule;

import java.util.concurrent.ExecutorService;

@InjectorModule
public final class LightPrefsModule extends InjectorModuleBase {
  public static boolean sInitialized = false;
  private static volatile ConfigStore2 sInstance = null;

  public static final ConfigStore2 provideSharedPrefs(InjectorContext context) {
    // The volatile read lets later calls skip the lock once sInstance is set.
    if (sInstance == null) {
      synchronized (ConfigStore2.class) {
        ScopeGuard sl = ScopeGuard.enter(sInstance, context);
        // When enter returns null, nothing is built and the method returns sInstance as it stands,
        // which can still be null.
        if (sl != null) {
          try {
            InjectorContext app = context.getApplicationInjector();
            Context androidContext = ContextProvider.getContext(app);

            ManagedProvider backgroundExecutor =
                ProviderLookup.getProvider(33942, app);
            ManagedProvider uiBackgroundExecutor =
                ProviderLookup.getProvider(33584, app);
            TaskScheduler lightweightChoreographer =
                LightweightAppChoreographerModule.provideLightweightChoreographer(app);

            // A true flag selects the provider looked up as uiBackgroundExecutor, false selects
            // the backgroundExecutor one; the store is built with the chosen executor.
            boolean doPreloadOnIdle = IntPreferenceReader.readBoolean(androidContext,
                "light_shared_pref_idle_executor");
            ExecutorService executor =
                doPreloadOnIdle
                    ? (ExecutorService) uiBackgroundExecutor.get()
                    : (ExecutorService) backgroundExecutor.get();

            final ConfigStoreBuilder builder = new ConfigStoreBuilder(androidContext);
            builder.executor = executor;
            final ConfigStore2 prefs = builder.build();

            // sInitialized stays true after the first build, so the phase reset and the scheduled
            // task happen once per process.
            if (!sInitialized) {
              PrefsInitPhase.setPhase(0);
              sInitialized = true;

              lightweightChoreographer.scheduleTask("LightSharedPreferencesModule-waitForInitialized",
                  new LightPrefsInitTask(),
                  VisibilityState2.IDLE,
                  VisibilityState2.ALTERNATE);
            }
            // Assigned last, so a reader of the volatile field never sees a store before the setup
            // above has run.
            sInstance = prefs;
          } finally {
            // exit runs even when building throws; in that case sInstance stays unset.
            sl.exit();
          }
        }
      }
    }
    return sInstance;
  }
}
