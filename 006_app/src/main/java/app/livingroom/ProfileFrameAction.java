/*
 * Turns a profile frame's link into an intent through the URI resolver, using the application
 * context, and starts that intent from the hosting fragment. A link the resolver gives no intent
 * for is dropped quietly.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

/**
 * Opens a profile frame's link from the staging ground, through the app's URI routing.
 */
public final class ProfileFrameAction {
    public final StagingGroundContext context;
    public final UriIntentResolver intentResolver;
    public final BaseFragment fragment;
    public final Context appContext;

    public ProfileFrameAction(StagingGroundContext context, UriIntentResolver intentResolver, BaseFragment fragment, Context appContext) {
        this.context = context;
        this.intentResolver = intentResolver;
        this.fragment = fragment;
        this.appContext = appContext;
    }

    public final void open(String uri) {
        Intent intent = intentResolver.getIntentForUri(appContext, uri);
        // When the resolver returns no intent, nothing opens and nothing is reported or thrown.
        if (intent != null) {
            fragment.startActivity(intent);
        }
    }
}
