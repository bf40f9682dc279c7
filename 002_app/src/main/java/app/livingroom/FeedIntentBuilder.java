/*
 * Turns URIs into intents through a resolver looked up once at construction, and launches them.
 * handleUri is the single launch path: launch calls it with no extras, and openTab calls launch.
 * Bdi only packs a tab list into an intent and does not launch it.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.intent.feed.IFeedIntentBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import X.FeedTabs;

/** The feed intent builder (service 9905): app URIs resolve through the scope's resolver (service 17378). */
public final class FeedIntentBuilder implements IFeedIntentBuilder {
    private final UriIntentResolver intentResolver;

    public FeedIntentBuilder(InjectorLike injector) {
        // The resolver is fetched once here, and every URI lookup goes through it.
        this.intentResolver = (UriIntentResolver) ServiceLocator.getInstance(0, 17378, injector);
    }

    @Override
    public final Intent getIntentForUri(Context context, String uri) {
        return this.intentResolver.getIntentForUri(context, uri);
    }

    @Override
    public final Intent Bdi(List tabs) {
        // putParcelableArrayListExtra needs an ArrayList, so the list is copied into one and
        // stored under "tabs".
        return new Intent().putParcelableArrayListExtra("tabs", new ArrayList(tabs));
    }

    @Override
    public final boolean handleUri(Context context, String uri, Bundle extras, Map trackingMap) {
        Intent intent = getIntentForUri(context, uri);
        // A URI the resolver cannot map returns false, and nothing is launched.
        if (intent == null) {
            return false;
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (trackingMap != null) {
            // The map is copied into a HashMap, a Serializable type, so it can travel as a single
            // "tracking" extra.
            intent.putExtra("tracking", new HashMap(trackingMap));
        }
        return IntentLauncher.launchActivity(intent, context);
    }

    @Override
    public final boolean launch(Context context, String uri) {
        return handleUri(context, uri, null, null);
    }

    @Override
    public final void openTab(Context context, FeedTabs tab) {
        // Whatever tab is passed, this launches the video home URI.
        launch(context, StringResources2.VIDEO_HOME_URI);
    }
}
