package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** The story menu that also offers to reply privately to a story's author. */
public class SpecialStoryMenuBuilder extends StoryMenuBuilder {
    public SpecialStoryMenuBuilder(StoryMenuDependencies dependencies) {
        super(dependencies);
    }

    /** The label of the private reply item: the title of the story's private reply link. */
    public String getLabel(GraphQLStory story) {
        com.facebook.graphql.model.GraphQLStoryActionLink link = FeedUnitChecks.findPrivateReplyLink(story);
        return link == null ? null : link.AJC();
    }
}
