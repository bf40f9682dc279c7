package app.livingroom;

import android.content.Intent;
import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.intent.feed.IFeedIntentBuilder;

/** Hands out the feed intent builder (service 9905) of an injector. */
public final class IntentFactory {
    public UriIntentResolver intentResolver;

    private IntentFactory() {
    }

    /** An instance resolving URIs to intents with the scope's resolver (service 17378). */
    public IntentFactory(InjectorLike scope) {
        this.intentResolver = (UriIntentResolver) ServiceLocator.getInstance(0, 17378, scope);
    }

    public static IFeedIntentBuilder create(InjectorLike injector) {
        return (IFeedIntentBuilder) ServiceLocator.getInstance(9905, injector);
    }

    public static IFeedIntentBuilder getFeedIntentBuilder(InjectorLike injector) {
        return create(injector);
    }

    /** The intent that opens the group with groupId. */
    public Intent createIntent(String groupId) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(StringFormatUtil.formatStrLocaleSafe(StringResources2.GROUP_URL_FORMAT, groupId)));
    }

    private static volatile IntentFactory sInstance;

    public static IntentFactory getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (IntentFactory.class) {
                if (sInstance == null) {
                    sInstance = new IntentFactory(injector);
                }
            }
        }
        return sInstance;
    }
}
