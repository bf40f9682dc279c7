/*
 * Immutable pair of strings that carries an article row's meta text and title from binding into
 * the view.
 */
package app.livingroom;

/**
 * Holder class for ReactionArticles
 */
public final class ReactionArticleText {
    public final String meta;
    public final String title;

    public ReactionArticleText(final String meta, final String title) {
        this.meta = meta;
        this.title = title;
    }
}
