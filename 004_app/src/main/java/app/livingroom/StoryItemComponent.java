package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

/**
 * One story of the photos feed: its text, then the image of its first attachment when it has
 * one. A story that is not a GraphQLStory draws nothing.
 */
public final class StoryItemComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps feedProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryKey storyKey;

    public StoryItemComponent(Context context) {
        super("StoryItemComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        if (this.feedProps == null || !(this.feedProps.model instanceof GraphQLStory)) {
            return null;
        }
        GraphQLStory story = (GraphQLStory) this.feedProps.model;
        FlexBoxBuilder column = ContainerFactory.create(c);
        String text = StoryTextExtractor.extractText(story);
        if (!StringUtil.isNullOrEmpty(text)) {
            TextBuilderFactory textComponent = new TextBuilderFactory();
            textComponent.text = text;
            column.attachChildNode(textComponent);
        }
        ImmutableList attachments = story.getAttachments();
        if (attachments != null && !attachments.isEmpty()) {
            GraphQLMedia media = ((GraphQLStoryAttachment) attachments.get(0)).getMedia();
            GraphQLImage image = media == null ? null : media.getImage();
            if (image != null && image.getUri() != null) {
                FrescoVitoImageComponent imageComponent = (FrescoVitoImageComponent) FrescoVitoImageComponent.create(c).A00;
                imageComponent.uri = Uri.parse(image.getUri());
                column.attachChildNode(imageComponent);
            }
        }
        return column.node;
    }
}
