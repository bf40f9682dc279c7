/*
 * Holds what the email-registered check needs: a source of the device's email, the preferences
 * that cache the answer, a GraphQL client and an executor.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import java.util.concurrent.Executor;

/** Passes when the device's first email is registered to an account; the answer is cached in preferences. */
public final class EmailRegisteredFilter extends ContextualFilterPredicate {
    /**
     * EmailRegisteredCallback writes both keys in one commit: the answer and the email it was
     * given for. This lets a cached answer be matched to its email.
     */
    public static final PrefKey REGISTERED_KEY = PreferenceKeys.ROOT.extend("email_registered");
    public static final PrefKey EMAIL_KEY = PreferenceKeys.ROOT.extend("email_registered_email");

    public final DeviceEmailProvider emailProvider;
    public final FbSharedPreferences prefs;
    public final GraphServiceClient queryExecutor;
    public final Executor callbackExecutor;

    public EmailRegisteredFilter(DeviceEmailProvider emailProvider, FbSharedPreferences prefs, GraphServiceClient queryExecutor, Executor callbackExecutor) {
        this.emailProvider = emailProvider;
        this.prefs = prefs;
        this.queryExecutor = queryExecutor;
        this.callbackExecutor = callbackExecutor;
    }
}
