package app.livingroom;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

import com.facebook.graphql.model.GraphQLStory;

/** Sets up the links of a story's text: where they log from, and their colour. */
public final class StorySpanFormatter {
    public final ScopeSnapshot scope;

    public StorySpanFormatter(InjectorLike injector) {
        this.scope = new ScopeSnapshot(0, injector);
    }

    /** The context a link in the story's text logs its opening under, tagged with the story's id. */
    public LogContext getLinkContext(FeedProps props) {
        LogContext context = LogContext.create(null, "story_text");
        Object story = props == null ? null : props.value;
        if (story instanceof GraphQLStory) {
            context.extras.put("story_id", ((GraphQLStory) story).getId());
        }
        return context;
    }

    /** Draws every link of text in color; null text is left alone. */
    public static void applyColor(SpannableStringBuilder text, int color) {
        if (text == null) {
            return;
        }
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            text.setSpan(new ForegroundColorSpan(color), text.getSpanStart(link), text.getSpanEnd(link), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
