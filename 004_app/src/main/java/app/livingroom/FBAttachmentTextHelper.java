package app.livingroom;

import android.text.SpannableStringBuilder;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;

/** The text a story attachment shows under its title: its description, empty without one. */
public final class FBAttachmentTextHelper {
    public FBAttachmentTextHelper() {
    }

    public final SpannableStringBuilder buildText(GraphQLStoryAttachment attachment) {
        GraphQLTextWithEntities description = attachment == null ? null : attachment.getDescriptionText();
        String text = description == null ? null : description.getText();
        return new SpannableStringBuilder(text == null ? "" : text);
    }

    /** The text an attachment falls back on when it has no context line: its subtitle, else its title label. */
    public static CharSequence getFallbackText(GraphQLStoryAttachment attachment) {
        GraphQLTextWithEntities subtitle = attachment == null ? null : attachment.getSubtitle();
        if (subtitle != null && subtitle.getText() != null) {
            return subtitle.getText();
        }
        return attachment == null ? null : attachment.getTitleLabel();
    }

    /** The attachment's description; null without one. */
    public static String getDescriptionText(GraphQLStoryAttachment attachment) {
        GraphQLTextWithEntities description = attachment == null ? null : attachment.getDescriptionText();
        return description == null ? null : description.getText();
    }
}
