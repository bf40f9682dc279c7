/*
 * Describes the comment-create GraphQL mutation to its base class, and reports which field names
 * it recognises.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CommentCreateMutation extends GraphQLMutationBase {
    public CommentCreateMutation() {
        super(GSTModelShape1S0000000.class, -445836058, 84744898, false, 96, "CommentCreateMutation", "comment_create", "input", 84744898);
    }

    @Override
    public final boolean isKnownField(String str) {
        // Matches on hash codes only, so any string with one of these three hashes returns true.
        switch (str.hashCode()) {
            case -338181066:
            case 109250890:
            case 1735518709:
                return true;
            default:
                return false;
        }
    }
}
