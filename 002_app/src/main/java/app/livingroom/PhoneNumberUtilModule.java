/*
 * Supplies one PhoneNumberUtil shared through the injector, created on the first request with
 * double-checked locking on a volatile field.
 */
package app.livingroom;

import com.facebook.inject.InjectorModule;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

@InjectorModule
public final class PhoneNumberUtilModule extends InjectorModuleBase {

    private static volatile PhoneNumberUtil PNU;

    // Lazily creates the shared instance inside the injector's scope.
    public static final PhoneNumberUtil getPhoneNumberUtil(InjectorLike injectorLike) {
        if (PNU == null) {
            synchronized (PhoneNumberUtil.class) {
                // Creation happens only if the injector scope can be entered; otherwise the field
                // stays null and null is returned.
                ScopeGuard guard = ScopeGuard.enter(PNU, injectorLike);
                if (guard != null) {
                    try {
                        PNU = PhoneNumberUtil.getInstance();
                    } finally {
                        // The scope is closed even if creation throws.
                        guard.close();
                    }
                }
            }
        }
        return PNU;
    }
}
