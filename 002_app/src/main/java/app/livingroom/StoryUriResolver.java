/*
 * Each factory method turns a URI into an intent through the mapper in the injector snapshot and
 * pairs it with a target id and action style in an ActionEventListener. Methods given no context
 * use the application context instead. The resolver keeps no state but the snapshot, so every call
 * builds a fresh listener.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.stringformat.StringFormatUtil;

/**
 * Builds the click targets of reaction cards: the intent that the URI intent mapper (17378) gives
 * for a story, profile, photo or topic link, wrapped with its target id and action style.
 */
public final class StoryUriResolver {
    private final ScopeSnapshot injector;

    /**
     * The snapshot holds two slots, matching the two lookups below at indexes 0 and 1.
     */
    private StoryUriResolver(InjectorLike injector) {
        this.injector = new ScopeSnapshot(2, injector);
    }

    /**
     * Builds a new resolver on every call; nothing is cached.
     */
    public static StoryUriResolver getInstance(InjectorLike injector) {
        return new StoryUriResolver(injector);
    }

    public static StoryUriResolver initialize(InjectorLike injector) {
        return getInstance(injector);
    }

    /**
     * A null uri gives a null intent, and the listener is still built with that null intent.
     */
    private Intent intentFor(Context context, String uri) {
        if (uri == null) {
            return null;
        }
        return ((UriIntentResolver) ServiceLocator.get(0, 17378, this.injector)).getIntentForUri(context, uri);
    }

    private Context appContext() {
        return (Context) ServiceLocator.get(1, 41360, this.injector);
    }

    public final ActionEventListener createStoryActionListener(String uri, String storyId, String ownerId, ActionStyle style) {
        // The story id wins when present, else the owner id; for example, storyId null and ownerId
        // "42" give the target "42".
        return new ActionEventListener(storyId != null ? storyId : ownerId, style, intentFor(appContext(), uri));
    }

    public final ActionEventListener createListener(Context context, String profileId, ActionStyle style) {
        return new ActionEventListener(profileId, style,
                intentFor(context, StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.SECONDARY_URL_FORMAT, profileId)));
    }

    public final ActionEventListener createPhotoListener(Context context, long photoId, String mediaSetId, String photoUri) {
        // The photo id becomes the target as text, for example 123L becomes "123".
        return new ActionEventListener(String.valueOf(photoId), ActionStyle.PRIMARY, intentFor(context, photoUri));
    }

    public final ActionEventListener createTopicListener(String uri, String topicName) {
        return new ActionEventListener(topicName, ActionStyle.PRIMARY, intentFor(appContext(), uri));
    }
}
