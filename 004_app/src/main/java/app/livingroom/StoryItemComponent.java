package app.livingroom;

import android.content.Context;
import android.net.Uri;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.google.common.collect.ImmutableList;

/**
 * One story of the photos feed: its text, then the image of its first attachment when it has
 * one. A story that is not a GraphQLStory draws nothing. Shown as an item of a set of stories
 * (storyProps), it also heads the story with its actor's name and ends it with its reaction count,
 * and each part sends its touches to its handler: header, text, photo (a click, for a video) and
 * reaction count.
 */
public final class StoryItemComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps feedProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryKey storyKey;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedEnvironment environment;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyProps;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int itemType;
    /** Whether the parts take touches; without it the handlers are left off. */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean enabled;
    public EventHandler headerClickHandler;
    public EventHandler textClickHandler;
    public EventHandler photoClickHandler;
    public EventHandler videoClickHandler;
    public EventHandler ufiClickHandler;

    public StoryItemComponent(Context context) {
        super("StoryItemComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        boolean setItem = this.feedProps == null && this.storyProps != null;
        FeedProps props = setItem ? this.storyProps : this.feedProps;
        if (props == null || !(props.model instanceof GraphQLStory)) {
            return null;
        }
        GraphQLStory story = (GraphQLStory) props.model;
        FlexBoxBuilder column = ContainerFactory.create(c);
        GraphQLActor actor = setItem ? AudienceValidator.getActor(story) : null;
        if (actor != null && !StringUtil.isNullOrEmpty(actor.getName())) {
            TextBuilderFactory header = new TextBuilderFactory();
            header.text = actor.getName();
            withTouchHandler(header, this.headerClickHandler);
            column.attachChildNode(header);
        }
        String text = StoryTextExtractor.extractText(story);
        if (!StringUtil.isNullOrEmpty(text)) {
            TextBuilderFactory textComponent = new TextBuilderFactory();
            textComponent.text = text;
            withTouchHandler(textComponent, this.textClickHandler);
            column.attachChildNode(textComponent);
        }
        ImmutableList attachments = story.getAttachments();
        if (attachments != null && !attachments.isEmpty()) {
            GraphQLMedia media = ((GraphQLStoryAttachment) attachments.get(0)).getMedia();
            GraphQLImage image = media == null ? null : media.getImage();
            if (image != null && image.getUri() != null) {
                FrescoVitoImageComponent imageComponent = (FrescoVitoImageComponent) FrescoVitoImageComponent.create(c).A00;
                imageComponent.uri = Uri.parse(image.getUri());
                if (media.isVideo()) {
                    if (this.enabled && this.videoClickHandler != null) {
                        Component.getCommonProps(imageComponent).clickHandler(this.videoClickHandler);
                    }
                } else {
                    withTouchHandler(imageComponent, this.photoClickHandler);
                }
                column.attachChildNode(imageComponent);
            }
        }
        int reactionCount = setItem ? story.getReactionCount() : 0;
        if (reactionCount > 0) {
            TextBuilderFactory ufiSummary = new TextBuilderFactory();
            ufiSummary.text = String.valueOf(reactionCount);
            withTouchHandler(ufiSummary, this.ufiClickHandler);
            column.attachChildNode(ufiSummary);
        }
        return column.node;
    }

    private void withTouchHandler(Component part, EventHandler touchHandler) {
        if (this.enabled && touchHandler != null) {
            Component.getCommonProps(part).touchHandler(touchHandler);
        }
    }
}
