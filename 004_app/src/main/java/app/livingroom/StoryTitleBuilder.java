package app.livingroom;

import android.text.SpannableStringBuilder;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;

/**
 * Builds the title line of a story: its title, else the name of its actor. A commerce story shows
 * the commerce title label instead while commerce titles are switched on. prepare finds the
 * story, configure picks the text and build hands it out.
 */
public final class StoryTitleBuilder {
    public final CommerceStrings commerceStrings;
    public final FeedProps feedProps;
    public final boolean showActor;
    public final boolean showLocation;
    public final boolean showTimestamp;
    public final Object extras;
    public final boolean commerceTitlesEnabled;
    /** The context the title's links are logged under; null leaves them unlogged. */
    public LogContext logContext;
    private GraphQLStory story;
    private CharSequence text;

    public StoryTitleBuilder(CommerceStrings commerceStrings, FeedProps feedProps, boolean showActor, boolean showLocation, boolean showTimestamp, Object extras, boolean commerceTitlesEnabled) {
        this.commerceStrings = commerceStrings;
        this.feedProps = feedProps;
        this.showActor = showActor;
        this.showLocation = showLocation;
        this.showTimestamp = showTimestamp;
        this.extras = extras;
        this.commerceTitlesEnabled = commerceTitlesEnabled;
    }

    public final void prepare() {
        this.story = FeedItemUtils.getStory(this.feedProps);
    }

    public final void configure() {
        GraphQLStory story = this.story;
        if (story == null) {
            this.text = null;
        } else if (this.commerceTitlesEnabled && StoryUtil.isCommerce(story)) {
            this.text = (CharSequence) this.commerceStrings.titleLabel.get();
        } else {
            GraphQLTextWithEntities title = story.getTitle();
            if (title != null && title.getText() != null) {
                this.text = title.getText();
            } else {
                GraphQLActor actor = AudienceValidator.getActor(story);
                this.text = actor == null ? null : actor.getName();
            }
        }
    }

    /** Null when the story has no title and no actor. */
    public final CharSequence build() {
        return this.text == null ? null : new SpannableStringBuilder(this.text);
    }
}
