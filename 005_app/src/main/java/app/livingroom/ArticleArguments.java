package app.livingroom;

import android.os.Bundle;

/** Reads an instant article's arguments. */
public final class ArticleArguments {
    private ArticleArguments() {
    }

    /** The article's id, or null when there are no arguments. */
    public static String getArticleId(Bundle arguments) {
        return arguments == null ? null : arguments.getString("extra_instant_articles_id");
    }
}
