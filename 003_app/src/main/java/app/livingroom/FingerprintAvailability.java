/*
 * Reports whether fingerprint hardware can be used, as a context-scoped instance handed out by
 * getInstance. The constructor checks a system feature once on API 23 and above. It also wraps the
 * fingerprint system service lookup in a MemoizedProvider, so the service is fetched only when
 * isFingerprintAvailable first needs it.
 */
package app.livingroom;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class FingerprintAvailability {
    public static ContextScopedInjection instances;
    private boolean hasFingerprintFeature;
    public final ManagedProvider fingerprintManager;

    private FingerprintAvailability(Context context) {
        // Below API 23 the flag stays false, so isFingerprintAvailable returns false without
        // touching FingerprintManager, which those releases lack.
        if (Build.VERSION.SDK_INT >= 23) {
            this.hasFingerprintFeature = context.getPackageManager().hasSystemFeature(StringTable.getString(251));
        }
        InstanceFactory systemFingerprintService = new SystemFingerprintServiceProvider(context);
        this.fingerprintManager = (Object) systemFingerprintService instanceof ManagedProvider ? (ManagedProvider) (Object) systemFingerprintService : new MemoizedProvider(systemFingerprintService);
    }

    public static final FingerprintAvailability getInstance(InjectorContext injector) {
        // The class lock serialises obtain, enter and release. Release runs in finally, so the
        // scope is left even if construction throws.
        synchronized (FingerprintAvailability.class) {
            instances = ContextScopedInjection.obtain(instances);
            try {
                if (instances.enter(injector)) {
                    final InjectorContext injectorContext = (InjectorContext) instances.getScopeAwareInjector();
                    instances.value = new FingerprintAvailability(ContextProvider.get(injectorContext));
                }
                return (FingerprintAvailability) instances.value;
            } finally {
                instances.release();
            }
        }
    }

    public final boolean isFingerprintAvailable() {
        try {
            // The && short-circuits, so the service is fetched only when the feature is present.
            // An IllegalStateException from the lookup or the hardware check is reported as
            // unavailable.
            return this.hasFingerprintFeature && ((FingerprintManager) this.fingerprintManager.get()).isHardwareDetected();
        } catch (IllegalStateException e) {
            return false;
        }
    }
}
