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
}
