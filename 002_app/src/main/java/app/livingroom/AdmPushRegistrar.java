/*
 * Connects the ADM push channel to shared token and registration services, and acts only while
 * PushPermissions reports that channel as enabled. A single instance is built lazily from the
 * application injector. Each operation then gets AdmTokenManager or PushRegistrationStore from the
 * service locator through the captured scope snapshot. Token refresh and the retry check also
 * require a non-empty value from the token supplier, while forceRegister and enableAdmReceivers
 * skip that check.
 */
package app.livingroom;

import com.facebook.push.adm.ADMBroadcastReceiver;
import com.facebook.push.adm.ADMRegistrarService;
import com.facebook.push.adm.ADMService;

import javax.inject.Singleton;

@Singleton
public final class AdmPushRegistrar implements PushRegistrar {
  /**
   * Double-checked locking in getInstance relies on this being volatile, so other threads see a
   * fully built instance.
   */
  private static volatile AdmPushRegistrar sInstance;
  private final Provider admTokenSupplier;
  private ScopeSnapshot injector;
  public final PushPermissions pushPermissions;

  private AdmPushRegistrar(InjectorContext injector) {
    this.injector = new ScopeSnapshot(2, injector);
    this.admTokenSupplier = UserIdProvider.create(injector);
    this.pushPermissions = PushPermissions.create(injector);
  }

  public static final AdmPushRegistrar getInstance(InjectorContext injector) {
    if(sInstance == null) {
      synchronized(AdmPushRegistrar.class) {
        // When acquire returns null, no instance is built here, so the method can return null.
        ScopeGuard guard = ScopeGuard.acquire(sInstance, injector);
        if(guard != null) {
          try {
            InjectorContext applicationInjector = injector.getApplicationInjector();
            sInstance = new AdmPushRegistrar(applicationInjector);
          } finally {
            guard.release();
          }
        }
      }
    }
    return sInstance;
  }

  @Override
  public final void maybeRefreshToken() {
    // Skipped when the supplier yields null or an empty string; forceRegister, by contrast, calls
    // refresh(true) without that token check.
    if(pushPermissions.isChannelEnabled(PushChannel.ADM) 
        && !StringUtil.isNullOrEmpty((CharSequence) admTokenSupplier.get())) {
      
      ((AdmTokenManager) ServiceLocator.get(0, 27255, injector)).refresh(false);
    }
  }

  @Override
  public final void enableAdmReceivers() {
    try {
      if(pushPermissions.isChannelEnabled(PushChannel.ADM)) {
        pushPermissions.setComponentsEnabled("com.amazon.device.messaging", 
            true, 
            ADMBroadcastReceiver.class, 
            ADMBroadcastReceiver.MessageAlertReceiver.class, 
            ADMRegistrarService.class, 
            ADMService.class);
      }
    } catch (NoClassDefFoundError e) {
      // ADM classes are not available on this device.
    }
  }

  @Override
  public final void forceRegister() {
    if(pushPermissions.isChannelEnabled(PushChannel.ADM)) {
      ((AdmTokenManager) ServiceLocator.get(0, 27255, injector)).refresh(true);
    }
  }

  @Override
  public final boolean shouldRetryRegistration(String registration) {
    if(pushPermissions.isChannelEnabled(PushChannel.ADM)
        && !StringUtil.isNullOrEmpty((CharSequence) admTokenSupplier.get())) {
      
      long computeBackoff = ((AdmTokenManager) ServiceLocator.get(0, 27255, injector))
          .backoff.computeBackoff(604800L, 172800L, registration);
      
      // Any non-zero backoff from computeBackoff counts as due for retry; zero, a disabled channel
      // or an empty token gives false.
      return computeBackoff != 0;
    }
    return false;
  }

  @Override
  public final void updateRegistration(String mid, boolean shouldRetry) {
    PushPermissions permissions = pushPermissions;
    PushChannel channel = PushChannel.ADM;
    if(permissions.isChannelEnabled(channel)) {
      ((PushRegistrationStore) ServiceLocator.get(1, 27259, injector))
      .setRegistration(channel, mid, shouldRetry);
    }
  }
}
