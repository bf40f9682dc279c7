package app.livingroom;

import com.facebook.auth.credentials.DBLFacebookCredentials;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.user.model.User;

import java.util.UUID;

import javax.inject.Provider;

/**
 * Keeps the logged-in user's device-based login nonce fresh: a new nonce is registered with the
 * server and saved with the account's other credentials, and the change is logged.
 */
public final class DeviceBasedLoginCoordinator {
    public static final String TAG = DeviceBasedLoginCoordinator.class.getSimpleName();
    public final Provider<User> userProvider;
    public final DeviceBasedLoginChecker loginChecker;
    public final DeviceBasedLoginLogger loginLogger;
    private final GraphServiceClient graphServiceClient;

    public DeviceBasedLoginCoordinator(InjectorLike injector, DeviceBasedLoginChecker loginChecker, DeviceBasedLoginLogger loginLogger) {
        this.userProvider = UserIdProviderFactory.createUserProvider(injector);
        this.graphServiceClient = GraphServiceClient.getInstance(injector);
        this.loginChecker = loginChecker;
        this.loginLogger = loginLogger;
    }

    /**
     * Registers a new nonce for the saved account and saves it. pin, when given, guards the account
     * from now on; isPinSet keeps the account's PIN state otherwise.
     */
    public final void updateCredentials(String pin, DBLFacebookCredentials credentials, Object callback, String source, boolean isPinSet) {
        String nonce = UUID.randomUUID().toString();
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("user_id", credentials.mUserId);
        input.put("nonce", nonce);
        input.put("source", source);
        if (pin != null && !pin.isEmpty()) {
            input.put("pin", pin);
        }
        this.graphServiceClient.mutate(GraphQLRequest.create(input));
        boolean pinSet = isPinSet || credentials.mIsPinSet || (pin != null && !pin.isEmpty());
        this.loginChecker.saveCredentials(new DBLFacebookCredentials(credentials.mUserId, (int) (System.currentTimeMillis() / 1000L), credentials.mName, credentials.mFullName,
                credentials.mUsername, credentials.mPicUrl, nonce, pinSet, credentials.mAlternativeName, credentials.mAccountType));
        this.loginLogger.logNonceState(credentials.mUserId, source, true);
    }
}
