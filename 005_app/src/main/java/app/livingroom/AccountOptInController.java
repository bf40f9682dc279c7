package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.Futures;

/**
 * Sends the requests of the account's location settings: the dialog the server lays
 * out for it, and the change the viewer agrees to.
 */
public final class AccountOptInController {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final OptInHelper service;

    public AccountOptInController(OptInHelper service) {
        this.service = service;
    }

    /** The callback gets the dialog's model, on the main thread. */
    public final void fetchTemplate(FailureHandler callback) {
        GraphQLQuery2 query = new GraphQLQuery2(AccountOptInController.class, "account_location_settings_opt_in_template", "AccountLocationSettingsOptInTemplateQuery");
        FutureCallbacks.addCallback(service.graphQLExecutor.execute(GraphQLRequest.create(query)), callback, MAIN::post);
    }

    /** Turns the account's location settings on; blocks until the server answers. True when made. */
    public final boolean optIn() throws Exception {
        GraphQLQuery2 mutation = new GraphQLQuery2(AccountOptInController.class, "account_location_settings_opt_in", "AccountLocationSettingsOptInMutation");
        mutation.parameters.put("enabled", true);
        return Futures.getChecked(service.graphQLExecutor.execute(GraphQLRequest.create(mutation)), Exception.class) != null;
    }
}
