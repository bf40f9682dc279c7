package app.livingroom;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;

/** Runs a reaction header's action: it opens the page of the unit's profile at its url. */
@ContextScoped
public final class ReactionActionHandler {
    private static final int URL_KEY = "url".hashCode();
    private static ContextScopedInjection instanceHolder;

    // Creates the instance once per context scope.
    public static final ReactionActionHandler getInstance(InjectorLike injector) {
        synchronized (ReactionActionHandler.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            try {
                if (instanceHolder.enter(injector)) {
                    instanceHolder.value = new ReactionActionHandler();
                }
                return (ReactionActionHandler) instanceHolder.value;
            } finally {
                instanceHolder.release();
            }
        }
    }

    /** Opens the profile's url; a unit whose profile has none, or no app to open it, does nothing. */
    public final void onHeaderClick(ReactionUnitComponentNode node, Context context) {
        Object profile = UnitComponentModels.getProfile((PrivacyOptionSource) node.model);
        String url = profile == null ? null : TreeJNI.getStringValue(profile, URL_KEY);
        if (url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Nothing can show the page.
        }
    }
}
