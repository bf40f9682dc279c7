/*
 * Declares the story-creation mutation, whose response is read as GSTModelShape1S0000000;
 * StoryPublisher sets its "input" parameter before executing it.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class StoryCreationMutation extends GraphQLMutationBase {
    public StoryCreationMutation() {
        super(GSTModelShape1S0000000.class,
              1144611267,
              1144611267L,
              false,
              32,
              "BusinessComposerStoryCreation",
              "xfamily_content_create",
              "input",
              1144611267L);
    }
}
