/*
 * Opens a feed screen for a feed id, with one shared instance per injection context. getInstance
 * creates or returns that instance while holding the class lock. launchFeedIntent logs the trigger
 * and serializes the feed props. It then formats the feed URI and attaches the extras, and starts
 * the resolved intent. When no intent resolves, it hands the same URI and extras to a fallback
 * handler.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.inject.ContextScoped;
import com.facebook.intent.feed.IFeedIntentBuilder;

@ContextScoped
public final class FeedIntentLauncher {

    private ScopeSnapshot injector;
    private static ContextScopedInjection scope;
    private final EventBus5 sessionLogger;
    private final IFeedIntentBuilder intentBuilder;
    private final Context context;

    private FeedIntentLauncher(InjectorContext injectorContext) {
        // This snapshot is used later by ServiceLocator.getInstance(0, 9766, ...) to reach the
        // fallback handler.
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.sessionLogger = EventBus5.getInstance(injectorContext);
        this.intentBuilder = IntentFactory.getFeedIntentBuilder(injectorContext);
        this.context = ContextProvider.getContext(injectorContext);
    }

    /**
     * The scope object is static and reused, so the class-level lock keeps concurrent callers from
     * using it at the same time.
     */
    public static final FeedIntentLauncher getInstance(InjectorContext injectorContext) {

        synchronized (FeedIntentLauncher.class) {
            FeedIntentLauncher result;
            scope = ContextScopedInjection.obtain(scope);
            try {
                // A new launcher is constructed only when enter reports true; otherwise the value
                // already held by the scope is returned.
                if (scope.enter(injectorContext)) {
                    InjectorContext context = (InjectorContext) scope.getScopeAwareInjector();
                    scope.value = new FeedIntentLauncher(context);
                }
                result = (FeedIntentLauncher) scope.value;
            } finally {
                // Released in finally so the scope is left even if construction throws.
                scope.release();
            }
            return result;
        }
    }

    public final void launchFeedIntent(String source, String feedId, FeedProps feed) {
        sessionLogger.logTrigger(source);
        String str = ArrayNodeFactory.create(feed).toString();
        // The feed id is formatted into the URI template with locale-independent formatting.
        String formatStrLocaleSafe = StringFormatUtil.formatStrLocaleSafe(StringResources2.FEED_URI_TEMPLATE, feedId);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_fb4a", true);
        bundle.putString("trigger", source);
        bundle.putString(StringPool.get(861), str);

        Intent intent = intentBuilder.getIntentForUri(context, formatStrLocaleSafe);
        // A null intent means the builder could not map the URI, so the fallback receives the same
        // URI and bundle.
        if (intent != null) {
            intent.putExtras(bundle);
            IntentLauncher.startActivity(intent, context);
        } else {
            ((DonationLinkHandler) ServiceLocator.getInstance(0, 9766, injector)).openUri(context, formatStrLocaleSafe, bundle);
        }
    }
}
