package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.fasterxml.jackson.databind.JsonNode;

/** A plain web link in a story's text, opened by the link span builder. */
public final class PlainLinkSpan extends EntityClickableSpan2 {
    public final LinkSpanBuilder linkSpanBuilder;
    public final String suffixText;
    public final GraphQLStory story;
    // The flags the span is set with; 0 leaves the span's own default.
    public int spanFlag;

    public PlainLinkSpan(StoryTextBuilder owner, String url, LinkSpanBuilder linkSpanBuilder, Context context, JsonNode node) {
        this(owner, url, linkSpanBuilder, context, node, null, null);
    }

    public PlainLinkSpan(StoryTextBuilder owner, String url, LinkSpanBuilder linkSpanBuilder, Context context, JsonNode node, String suffixText, GraphQLStory story) {
        super(owner, url, context, node, null, story, null);
        this.linkSpanBuilder = linkSpanBuilder;
        this.suffixText = suffixText;
        this.story = story;
    }

    @Override
    public final void openLink(Context viewContext) {
        if (this.url == null || this.url.isEmpty()) {
            return;
        }
        this.linkSpanBuilder.openLink(this.context != null ? this.context : viewContext, this.url);
    }
}
