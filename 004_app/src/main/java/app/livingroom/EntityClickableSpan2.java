package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * A link in a story's text. A click first goes to the click handler set on the span, if any; the
 * link's url then opens unless the handler left the span marked handled.
 */
public class EntityClickableSpan2 extends ClickableSpan {
    public final StoryTextBuilder owner;
    public final String url;
    public final Context context;
    /** The story's tracking data, logged with the click. */
    public final JsonNode node;
    public final String text;
    public final Object tag;
    public final String sourceName;
    public LinkClickHandler clickHandler;
    public boolean handled;
    public LogContext logContext;
    public int linkColor;

    public EntityClickableSpan2(StoryTextBuilder owner, String url, Context context, JsonNode node, String text, Object tag, String sourceName) {
        this.owner = owner;
        this.url = url;
        this.context = context;
        this.node = node;
        this.text = text;
        this.tag = tag;
        this.sourceName = sourceName;
    }

    @Override
    public void onClick(View view) {
        LinkClickHandler handler = this.clickHandler;
        if (handler != null) {
            this.handled = true;
            handler.onLinkClick(this);
            if (this.handled) {
                return;
            }
        }
        openLink(view.getContext());
    }

    /** Opens the url; a span with no url opens nothing. */
    public void openLink(Context viewContext) {
        if (this.url == null || this.url.isEmpty()) {
            return;
        }
        IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)), this.context != null ? this.context : viewContext);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        if (this.linkColor != 0) {
            textPaint.setColor(this.linkColor);
        }
        textPaint.setUnderlineText(false);
    }
}
