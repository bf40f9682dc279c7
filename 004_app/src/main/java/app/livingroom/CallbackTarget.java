package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * Previews the recommendations asked for in a post: it fetches them for the composer's session
 * when bound and again when the query text changes.
 */
public final class CallbackTarget extends ComposerAttachmentPlugin {
    public final ScopedProvider injector;
    public final WeakReference<ComposerModelHolder> modelHolderProvider;
    public final WeakReference<ComposerModelHolder> composerRef;
    public final FailureHandler callback = new DelegatingHolder(this);
    public RecommendationsView recommendationsView;
    public String lastQuery;

    public CallbackTarget(InjectorContext injector, ComposerModelHolder host) {
        Preconditions.checkNotNull(host);
        this.injector = new ScopedProvider(2, injector);
        this.modelHolderProvider = new WeakReference<>(host);
        this.composerRef = this.modelHolderProvider;
    }

    /** Fetches the preview for the query (null: whatever the session holds), replacing a pending fetch. */
    public static void fetchRecommendations(CallbackTarget target, String query) {
        target.lastQuery = query;
        ((BackgroundTaskManager) ServiceLocator.get(1, 41280, target.injector)).submit("fetchRecommendationsPreview", new ComposerQueryCallable(target), target.callback);
    }
}
