package app.livingroom;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

/** Whether a fingerprint can be used right now: a sensor is present and a finger is enrolled. */
public final class FingerprintChecker {
    private final Context context;

    public FingerprintChecker(InjectorLike injector) {
        this.context = ContextProvider.getContext(injector);
    }

    public static FingerprintChecker create(InjectorLike injector) {
        return new FingerprintChecker(injector);
    }

    public final boolean isAvailable() {
        FingerprintManager manager = (FingerprintManager) this.context.getSystemService(Context.FINGERPRINT_SERVICE);
        try {
            return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }
}
