/*
 * Worker task that, once its required states are met, refreshes the logged-in user's stored
 * device-based login credentials through the nonce coordinator. runWork returns false only when
 * those states are unmet. A missing user, missing credentials or a "password_account" nonce still
 * count as done and return true.
 */
package app.livingroom;

import com.facebook.auth.credentials.DBLFacebookCredentials;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.user.model.User;

public final class PeriodicNonceRegenerator implements ConditionalWorkerTask {
    private final DeviceBasedLoginCoordinator NonceManager;

    private PeriodicNonceRegenerator(DeviceBasedLoginChecker loginChecker, DeviceBasedLoginLogger loginLogger, APAProviderShape0S0000000 providerShape) {
        this.NonceManager = providerShape.createNonceManager(loginChecker, loginLogger);
    }

    public static final PeriodicNonceRegenerator create(InjectorLike injector) {
        // Each call builds a new checker, logger and provider shape from the injector.
        return new PeriodicNonceRegenerator(new DeviceBasedLoginChecker(injector), new DeviceBasedLoginLogger(injector), new APAProviderShape0S0000000(injector, 0));
    }

    @Override
    public final boolean runWork(ConditionalWorkerRunner copyOf) {
        if (!copyOf.areRequiredStatesMet()) {
            return false;
        }
        DeviceBasedLoginCoordinator NonceManager = this.NonceManager;
        User user = (User) NonceManager.userProvider.get();
        if (user == null) {
            Logger2.warn(NonceManager.TAG, "Current user not logged in.");
        } else {
            DBLFacebookCredentials credentials = NonceManager.loginChecker.getCredentials(user.id);
            // Credentials are updated only when they exist and their nonce is not
            // "password_account"; the call passes an empty first argument and the
            // "regenerate_nonce_periodic" string.
            if (!(credentials == null || "password_account".equals(credentials.mNonce))) {
                NonceManager.updateCredentials("", credentials, null, "regenerate_nonce_periodic", false);
            }
        }
        return true;
    }
}
