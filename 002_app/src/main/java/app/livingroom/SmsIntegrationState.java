/*
 * Decides whether SMS integration is active for this app. It is active in perf-test mode, for an
 * A/B group read from preferences, or when the app is the default SMS app. The default-app answer
 * is cached in a TriState guarded by lock. On API 19 and later, while smsRole is ACTIVE, a content
 * observer is created once and registered through the main handler. One instance is shared through
 * getInstance, and building it also ensures the holder singleton exists.
 */
package app.livingroom;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Handler;
import android.provider.Telephony;

import com.facebook.common.perftest.PerfTestConfig;
import com.facebook.common.perftest.base.PerfTestConfigBase;
import com.facebook.common.util.TriState;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Singleton;

@Singleton
public final class SmsIntegrationState {
  /**
   * API 19 is the first level with Telephony.Sms.getDefaultSmsPackage, so every default-SMS check
   * is gated on it.
   */
  public static final boolean IS_KITKAT_OR_LATER = Build.VERSION.SDK_INT >= 19;
  
  private static volatile SmsIntegrationState __INSTANCE__;
  public final ActivityStatus smsRole;
  public final Handler handler;
  public final Context context;
  public final SmsIntegrationConfig config;
  public final FbSharedPreferences sharedPreferences;
  public ScopeSnapshot injector;
  public final Object lock = new Object();
  
  public ContentObserver smsObserver;
  /**
   * Stays UNSET until the first check, which stores YES or NO.
   */
  public TriState smsDefaultState = TriState.UNSET;
  
  public static final SmsIntegrationState getInstance(InjectorContext injectorParam) {
    if(__INSTANCE__ == null) {
      synchronized(SmsIntegrationState.class) {
        ScopeGuard guard = ScopeGuard.acquire(__INSTANCE__, injectorParam);
        if(guard != null) try {
          InjectorContext applicationInjector = injectorParam.getApplicationInjector();
          __INSTANCE__ = new SmsIntegrationState(applicationInjector);
        } finally {
          guard.release();
        }
      }
    }
    return __INSTANCE__;
  }
  
  
  public boolean isSmsIntegrationActive() {
    if((PerfTestConfigBase.A01())) {
      return true;
    }
    if((sharedPreferences.BVU())) {
      sharedPreferences.BQU(SmsPrefs.SMS_DEFAULT_KEY);
    }
    // For example, on API 19 with config value 284 false and the A/B preference true, the app
    // counts as active without any default-app check.
    boolean isAbTestGroup = ((IS_KITKAT_OR_LATER) && (!(config.zeroConfig.getBool(284, false))) && (sharedPreferences.Arc(SmsPrefs.SMS_ABTEST_KEY, false)));
    if((isAbTestGroup) || (isSmsIntegrationEnabled())) {
      return true;
    }
    return false;
  }
  
  private SmsIntegrationState(InjectorContext injectorParam) {
    injector = new ScopeSnapshot(2, injectorParam);
    context = ContextProvider.get(injectorParam);
    smsRole = BooleanProvider.getActivityStatus(injectorParam);
    handler = ExecutorProvider.getMainHandler(injectorParam);
    config = new SmsIntegrationConfig(injectorParam);
    sharedPreferences = PrefsProvider.get(injectorParam);
    UserIdProvider.getInstance(injectorParam);
    if(SmsIntegrationStateHolder.__INSTANCE__ == null) {
      synchronized(SmsIntegrationStateHolder.class) {
        ScopeGuard guard = ScopeGuard.acquire(SmsIntegrationStateHolder.__INSTANCE__, injectorParam);
        if(guard != null) try {
          InjectorContext applicationInjector = injectorParam.getApplicationInjector();
          SmsIntegrationStateHolder.__INSTANCE__ = new SmsIntegrationStateHolder(applicationInjector);
        } finally {
          guard.release();
        }
      }
    }
    PerfTestConfig.A00(injectorParam);
  }
  
  public boolean isSmsIntegrationEnabled() {
    // The unlocked null test is only a fast path; the test inside the lock ensures only one
    // observer is ever built.
    if((IS_KITKAT_OR_LATER) && (ActivityStatus.ACTIVE.equals(smsRole)) && (smsObserver == null)) {
      boolean created = false;
      synchronized(lock) {
        if(smsObserver == null) {
          smsObserver = new SmsContentObserver(this, this.handler);
          created = true;
        }
      }
      // Only the call that created the observer registers it, outside the lock
      if(created) {
        handler.post(new SmsObserverRegistrar(this));
      }
    }
    // Read without the lock; a null result means the value is still UNSET and must be computed.
    Boolean cachedValue = smsDefaultState.asBooleanObject();
    if(cachedValue != null) {
      return cachedValue.booleanValue();
    }
    synchronized(lock) {
      if(smsDefaultState == TriState.UNSET) {
        smsDefaultState = (isDefaultSmsApp() ? TriState.YES : TriState.NO);
      }
      return smsDefaultState.asBoolean();
    }
  }
  
  /**
   * Below API 19 the result is always false. Any throwable is logged and also yields false.
   */
  private boolean isDefaultSmsApp() {
    boolean result = false;
    try {
      if(IS_KITKAT_OR_LATER) {
        String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context);
        if((defaultSmsPackage != null) && (defaultSmsPackage.equals(context.getPackageName()))) {
          result = true;
        }
      }
    } catch (Throwable exception) {
      Logger2.logWarning("SmsIntegrationState", exception, "Exception in detecting sms default app");
    }
    return result;
  }
}
