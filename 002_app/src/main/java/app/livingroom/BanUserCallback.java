/*
 * Both outcomes run the same cleanup, so a failure is neither reported to the user nor rethrown
 * here.
 */
package app.livingroom;

import android.app.ProgressDialog;
import android.content.Context;

import com.facebook.graphql.model.GraphQLComment;
import com.google.common.util.concurrent.FutureCallback;

/** Ends a ban, either way: the progress dialog goes and the loading flag is cleared. */
public class BanUserCallback implements FutureCallback<Object> {
    public final FunnelLoggerState funnelLoggerState;
    public final ProgressDialog progressDialog;
    public final long startTime;
    public final Context context;
    public final GraphQLComment comment;

    public BanUserCallback(FunnelLoggerState funnelLoggerState, ProgressDialog progressDialog, long startTime, Context context, GraphQLComment comment) {
        this.funnelLoggerState = funnelLoggerState;
        this.progressDialog = progressDialog;
        this.startTime = startTime;
        this.context = context;
        this.comment = comment;
    }

    @Override
    public void onSuccess(Object result) {
        // The dialog is dismissed first; then the loading tracker is fetched from the service
        // locator through the funnel state's injector and set back to not loading.
        this.progressDialog.dismiss();
        ((LoadingStateTracker) ServiceLocator.get(4, 25505, this.funnelLoggerState.injector)).setLoading(false);
    }

    @Override
    public void onFailure(Throwable t) {
        // Same steps as onSuccess; the error itself is dropped once the cleanup is done.
        this.progressDialog.dismiss();
        ((LoadingStateTracker) ServiceLocator.get(4, 25505, this.funnelLoggerState.injector)).setLoading(false);
    }
}
