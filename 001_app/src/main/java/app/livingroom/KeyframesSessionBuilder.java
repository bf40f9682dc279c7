package app.livingroom;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * Names the keyframes animation to load; the project and asset go by either of their two names.
 * One builder serves many callers, so build hands the fields to the session and clears them.
 */
public final class KeyframesSessionBuilder {
    final Context context;
    public String namespace;
    public String projectName;
    public String animationName;
    public String assetName;
    public String featureName;
    public String feedbackType;
    public String storyId;
    public String requestType;
    public String animationSource;
    public String delightsEnabled;
    /** The feature, the animation's id and its address under the names the reaction launcher sets. */
    public String category;
    public String id;
    public String title;
    /** Images swapped into the animation, by the name the animation gives each. */
    public Map urls;
    Uri placeholderUri;
    int resourceId;

    public KeyframesSessionBuilder(InjectorLike injector) {
        this.context = ContextProvider.getAppContext(injector);
    }

    public KeyframesSessionBuilder setPlaceholder(int resId) {
        this.placeholderUri = new Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(this.context.getPackageName()).appendPath(String.valueOf(resId)).build();
        return this;
    }

    /** The animation document bundled as a raw resource, which the session loads itself. */
    public KeyframesSessionBuilder setResource(int resId) {
        this.resourceId = resId;
        return this;
    }

    public KeyframesSession build() {
        KeyframesSession session = new KeyframesSession(this);
        this.namespace = null;
        this.projectName = null;
        this.animationName = null;
        this.assetName = null;
        this.featureName = null;
        this.feedbackType = null;
        this.storyId = null;
        this.requestType = null;
        this.animationSource = null;
        this.delightsEnabled = null;
        this.category = null;
        this.id = null;
        this.title = null;
        this.urls = null;
        this.placeholderUri = null;
        this.resourceId = 0;
        return session;
    }
}
