package app.livingroom;

import android.content.Intent;
import android.net.Uri;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Opens an edit link once its page is found: the flow of the link's objective for its target, else
 * the fallback. A page that can't be found opens the fallback.
 */
public final class EditLinkCallback implements FutureCallback<String> {
    public final BoostLinkRouter router;
    public final ActivityIntentHandler intentHandler;
    public final AdInterfacesObjectiveActivity activity;
    public final Uri data;
    public final String source;

    public EditLinkCallback(BoostLinkRouter router, ActivityIntentHandler intentHandler, AdInterfacesObjectiveActivity activity, Uri data,
                            String source) {
        this.router = router;
        this.intentHandler = intentHandler;
        this.activity = activity;
        this.data = data;
        this.source = source;
    }

    @Override
    public final void onSuccess(String pageId) {
        String targetId = data.getQueryParameter("target_id");
        Intent intent = router.createObjectiveIntent(pageId, null, targetId, data.getQueryParameter("objective"), source, activity, targetId);
        if (intent == null) {
            intent = BoostLinkRouter.createFallbackIntent(router, activity, data.toString());
        }
        intentHandler.onResolved(intent);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        intentHandler.onResolved(BoostLinkRouter.createFallbackIntent(router, activity, data.toString()));
    }
}
