package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Fetches a story's translation (service 9508). No translation server is reached from here: the
 * translations are the ones the translation store holds, and a story it holds none for fails.
 * A fetched translation comes as the response node that holds it (field 90).
 */
public final class TranslationFetcher {
    private final TranslationStore translationStore;

    public TranslationFetcher(InjectorContext injector) {
        this.translationStore = TranslationStore.create(injector);
    }

    public void fetchTranslation(String storyId, FutureCallback callback) {
        CachedTranslation cached = storyId == null ? null : this.translationStore.get(storyId);
        if (cached == null || cached.translation == null) {
            callback.onFailure(new IllegalStateException("No translation is held for story " + storyId));
            return;
        }
        GQLTypeModelMBuilderShape0S0000000 response = new GQLTypeModelMBuilderShape0S0000000(0);
        response.putField(90, cached.translation);
        callback.onSuccess(response.build(GSTModelShape1S0000000.class));
    }
}
