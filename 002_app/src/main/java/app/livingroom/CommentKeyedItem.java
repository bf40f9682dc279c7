/*
 * Pairs a comment with a key supplied by the caller and returns that key through KeyedItem.getKey.
 * The comment plays no part in the key.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

public class CommentKeyedItem implements KeyedItem {
    public final GraphQLComment comment;
    public final String key;

    public CommentKeyedItem(GraphQLComment comment, String key) {
        this.comment = comment;
        this.key = key;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}
