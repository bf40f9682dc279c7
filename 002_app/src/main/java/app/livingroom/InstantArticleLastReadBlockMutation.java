/*
 * Configures one mutation for GraphQLMutationBase from GSTModelShape1S0000000.class, repeated
 * numeric constants and three strings ending in "input".
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class InstantArticleLastReadBlockMutation extends GraphQLMutationBase {
    public InstantArticleLastReadBlockMutation() {
        super(GSTModelShape1S0000000.class, 1327308823, 1327308823L, false, 96, "InstantArticleLastReadBlockMutation", "instant_article_last_read_block", "input", 1327308823L);
    }
}
