/*
 * Receives the result of an intent fetch for a feature-deprecation presenter. A non-null intent is
 * launched modally with the presenter's launcher, and anything else is logged. On every outcome,
 * success, null result or failure, the presenter's pending flag is cleared.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;

import com.facebook.graphql.executor.GraphQLResult;

public final class FeatureDeprecationIntentCallback implements ResultCallback6 {
    public final FeatureDeprecationPresenter presenter;
    public final Context context;

    public FeatureDeprecationIntentCallback(FeatureDeprecationPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult gqlTreeResult = (GraphQLResult) result;
        if (gqlTreeResult != null) {
            // The intent is the result's value field, and a null result or null value falls
            // through to the warning below.
            Object intent = ((ReactionDataResult) (Object) gqlTreeResult).value;
            if (intent != null) {
                IntentLauncher3 topLevelIntentLauncher = this.presenter.launcher;
                Context context = this.context;
                topLevelIntentLauncher.launch(intent, context, "MODAL", null, false, null, null);
                // Transition overrides apply only to an Activity, and other contexts launch with
                // default animations.
                if (context instanceof Activity) {
                    ((Activity) context).overridePendingTransition(2130772079, 2130772061);
                }
                this.presenter.pending = false;
                return;
            }
        }
        Logger2.logWarn("FeatureDeprecation", "This shouldn't happen. Fetched intent was null");
        this.presenter.pending = false;
    }

    @Override
    public final void onFailure(Throwable e) {
        this.presenter.pending = false;
        Logger2.logError("FeatureDeprecation", "Error when fetching intent: ", e);
    }
}
