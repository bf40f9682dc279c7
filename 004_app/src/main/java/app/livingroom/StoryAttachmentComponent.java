/*
 * Finds the story through resolveStory: the story field wins, then the first FeedProps that holds
 * a story. The attachment comes from attachmentHolder when that holds an attachment; otherwise it
 * is the first attachment of the resolved story. The layout is a column of text rows: the story's
 * message when mShowHeader is set, then the attachment's type label, subtitle and description, and
 * its footer when mShowFooter is set. Rows that are null or empty are left out. A column is
 * returned even when it ends up empty.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;

import java.util.List;

/**
 * A story's first attachment as a card: its title, subtitle and description, under the story's
 * own text when the header is shown. The story comes from whichever prop its caller sets: the
 * story itself, the feed props of the story or of its attachments, or an attachment holder.
 */
public final class StoryAttachmentComponent extends Component {
    public GraphQLStory story;
    public FeedProps props;
    public FeedProps feedProps;
    public FeedProps mHeaderProps;
    public FeedProps mAttachments;
    public StoryAttachmentHolder attachmentHolder;
    public FeedProps2 delegate;
    public boolean mShowHeader;
    public boolean mShowFooter;
    public EventHandler onStoryClick;

    public StoryAttachmentComponent(Context context) {
        super("StoryAttachmentComponent");
    }

    /** Whether the story has an attachment to show and may show its footer parts. */
    public static boolean shouldRender(GraphQLStory story, IneligibilityReasons ineligibilityReasons, PostFooterProvider postFooterProvider) {
        // A story without an attachment returns false without calling ineligibilityReasons. Once
        // an attachment exists, ineligibilityReasons must not be null.
        return firstAttachment(story) != null && ineligibilityReasons.isEligible(story);
    }

    public static boolean isAvailable(FeedProps feedProps) {
        // True only for props whose value is a story with at least one attachment.
        return feedProps != null && feedProps.value instanceof GraphQLStory && firstAttachment((GraphQLStory) feedProps.value) != null;
    }

    private static GraphQLStoryAttachment firstAttachment(GraphQLStory story) {
        if (story == null) {
            return null;
        }
        List<GraphQLStoryAttachment> attachments = story.getAttachments();
        return attachments == null || attachments.isEmpty() ? null : attachments.get(0);
    }

    private GraphQLStory resolveStory() {
        if (this.story != null) {
            return this.story;
        }
        // The order of this array sets priority: mAttachments is checked first and mHeaderProps
        // last. The first one that holds a story is used.
        for (FeedProps candidate : new FeedProps[]{this.mAttachments, this.props, this.feedProps, this.mHeaderProps}) {
            if (candidate != null && candidate.value instanceof GraphQLStory) {
                return (GraphQLStory) candidate.value;
            }
        }
        return null;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GraphQLStory shown = resolveStory();
        // An attachment in attachmentHolder takes precedence over the resolved story's first
        // attachment, even when the two belong to different stories.
        GraphQLStoryAttachment attachment = this.attachmentHolder != null && this.attachmentHolder.value instanceof GraphQLStoryAttachment ? (GraphQLStoryAttachment) this.attachmentHolder.value : firstAttachment(shown);
        Column.Builder column = Column.create(c);
        // The header row needs both mShowHeader and a resolved story; an attachment from the
        // holder alone gives no header.
        if (this.mShowHeader && shown != null) {
            addText(column, shown.getMessage());
        }
        if (attachment != null) {
            addText(column, attachment.getTypeLabel());
            addText(column, attachment.getSubtitle());
            addText(column, attachment.getDescriptionText());
            // The footer appears only when there is an attachment; mShowFooter by itself adds
            // nothing.
            if (this.mShowFooter) {
                addText(column, attachment.getFooter());
            }
        }
        // Without onStoryClick the column is not clickable.
        if (this.onStoryClick != null) {
            column.clickHandler(this.onStoryClick);
        }
        return column.build();
    }

    private static void addText(Column.Builder column, GraphQLTextWithEntities text) {
        // A null text object is passed on as a null string, and the String overload then skips it.
        addText(column, text == null ? null : text.getText());
    }

    private static void addText(Column.Builder column, String value) {
        // Null and empty strings are both skipped, so they leave no empty rows.
        if (value != null && !value.isEmpty()) {
            Text text = new Text();
            text.text = value;
            column.child(text);
        }
    }
}
