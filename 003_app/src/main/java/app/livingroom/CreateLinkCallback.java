/*
 * Both outcomes end in exactly one call to intentHandler.onResolved. The constructor takes the
 * router, the handler, the activity and the link's Uri together with its objective, source and
 * target id.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;
import com.facebook.adinterfaces.adcenter.AdCenterHostingActivity;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Opens a create link once its page is found: the ad center's create mode when the link names no
 * objective, else the objective's flow, else the fallback. A page that can't be found opens the
 * fallback.
 */
public final class CreateLinkCallback implements FutureCallback<String> {
    public final BoostLinkRouter router;
    public final ActivityIntentHandler intentHandler;
    public final AdInterfacesObjectiveActivity activity;
    public final Uri data;
    public final String objective;
    public final String source;
    public final String targetId;

    public CreateLinkCallback(BoostLinkRouter router, ActivityIntentHandler intentHandler, AdInterfacesObjectiveActivity activity, Uri data,
                              String objective, String source, String targetId) {
        this.router = router;
        this.intentHandler = intentHandler;
        this.activity = activity;
        this.data = data;
        this.objective = objective;
        this.source = source;
        this.targetId = targetId;
    }

    @Override
    public final void onSuccess(String pageId) {
        android.content.Intent intent;
        // With no objective, the page opens in the ad center's create mode.
        if (objective == null) {
            intent = AdCenterHostingActivity.createIntent(activity, pageId, "create", source);
        } else {
            // targetId fills two arguments. A null result means the router built no intent for
            // this objective.
            intent = router.createObjectiveIntent(pageId, null, targetId, objective, source, activity, targetId);
            if (intent == null) {
                // The fallback gets the whole link as a string, not only its parsed parts.
                intent = BoostLinkRouter.createFallbackIntent(router, activity, data.toString());
            }
        }
        intentHandler.onResolved(intent);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The throwable is dropped here. A failed page lookup opens the same fallback as an
        // unknown objective.
        intentHandler.onResolved(BoostLinkRouter.createFallbackIntent(router, activity, data.toString()));
    }
}
