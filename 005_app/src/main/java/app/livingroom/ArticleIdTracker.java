package app.livingroom;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The ids of the articles opened in the carousel, so an article already shown is known. */
public final class ArticleIdTracker {
    public final Set<String> articleIds = new CopyOnWriteArraySet<>();

    public void track(String articleId) {
        if (articleId != null) {
            articleIds.add(articleId);
        }
    }

    public boolean isTracked(String articleId) {
        return articleIds.contains(articleId);
    }
}
