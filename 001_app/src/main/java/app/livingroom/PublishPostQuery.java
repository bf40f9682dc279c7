package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Publishes a composed post or story, sent as story_create with its arguments under "input"; the
 * new story comes back as its result.
 */
public final class PublishPostQuery extends GraphQLMutationBase {

    public PublishPostQuery() {
        super(GSTModelShape1S0000000.class, 1283390620, 1283390620L, false, true, 96, "ComposerStoryCreateMutation", "story_create", "input", 1283390620L);
    }
}
