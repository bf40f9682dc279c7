/*
 * Shows the title of the link from a photos feed item to the story it was shared to. It reads the
 * story from props.value and looks at only the first attachment, through ActionLinkFinder, for the
 * link of type "FBStoriesActionLink".
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

/** The link from a photos feed item to the story it was shared to: the title of the story's stories action link. */
public final class StoriesActionLinkComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps props;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryKey storyContext;

    public StoriesActionLinkComponent(Context context) {
        super("PhotosFeedStoriesActionLinkComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Props that are null, or that hold something other than a story, render nothing.
        if (this.props == null || !(this.props.value instanceof GraphQLStory)) {
            return null;
        }
        // A null or empty attachment list renders nothing, so get(0) below always has an element.
        ImmutableList attachments = ((GraphQLStory) this.props.value).AIq();
        if (attachments == null || attachments.isEmpty()) {
            return null;
        }
        // Only the first attachment is searched; a matching link on a later attachment is not
        // shown.
        GraphQLStoryActionLink link = ActionLinkFinder.findActionLink((GraphQLStoryAttachment) attachments.get(0), "FBStoriesActionLink");
        if (link == null) {
            return null;
        }
        Text title = new Text();
        title.text = link.getTitle();
        // The title gets 12 dips of padding on the left and the right.
        Component.getCommonProps(title).paddingDip(YogaEdge.HORIZONTAL, 12.0f);
        return title;
    }
}
