package app.livingroom;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.util.Linkify;
import android.util.TypedValue;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Makes the text of a story's message and lays it out at a width, in the feed's body text size.
 */
public final class TextLayoutBuilder {
    private static final float TEXT_SIZE_SP = 15.0f;

    public final Context context;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public TextLayoutBuilder(Context context) {
        this.context = context;
        this.paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * The message of the story in props, null when it has none. With links, its web addresses
     * become links; logContext names where a link was opened from.
     */
    public SpannableStringBuilder buildText(FeedProps props, boolean withLinks, LogContext logContext) {
        Object story = props == null ? null : props.value;
        String text = story instanceof GraphQLStory ? StoryTextExtractor.extractText((GraphQLStory) story) : null;
        if (text == null) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (withLinks) {
            Linkify.addLinks(builder, Linkify.WEB_URLS);
        }
        return builder;
    }

    /** text laid out at width; no text lays out as an empty line. */
    public Layout buildLayout(FeedProps props, CharSequence text, int width) {
        CharSequence content = text == null ? "" : text;
        return new StaticLayout(content, this.paint, Math.max(width, 0), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
    }
}
