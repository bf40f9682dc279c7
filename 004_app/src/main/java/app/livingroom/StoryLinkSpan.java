/*
 * A clickable span that turns a click on its target into an ACTION_VIEW intent and draws itself in
 * its own link color without an underline. On a click, the FeedClickHandler found through the
 * owner's provider builds the target's URL, and IntentLauncher opens it with the clicked view's
 * context.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.fasterxml.jackson.databind.JsonNode;

/** A link to another story in a story's text: a click opens that story. */
public final class StoryLinkSpan extends ClickableSpan {
    public final StoryTextBuilder owner;
    public final Object target;
    public final int linkColor;
    public final JsonNode tracking;
    public final LogContext logContext;

    public StoryLinkSpan(StoryTextBuilder owner, Object target, int linkColor, JsonNode tracking, LogContext logContext) {
        this.owner = owner;
        this.target = target;
        this.linkColor = linkColor;
        this.tracking = tracking;
        this.logContext = logContext;
    }

    @Override
    public final void onClick(View view) {
        // The handler is looked up again on every click; a null or empty URL makes the click do
        // nothing.
        String url = ((FeedClickHandler) ServiceLocator.getService(12, 16890, this.owner.provider)).buildEntityUrl(this.target);
        if (url != null && !url.isEmpty()) {
            IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), view.getContext());
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The base call sets the paint's link color and an underline. A nonzero linkColor replaces
        // that color, 0 keeps it, and the underline is always turned off.
        super.updateDrawState(textPaint);
        if (this.linkColor != 0) {
            textPaint.setColor(this.linkColor);
        }
        textPaint.setUnderlineText(false);
    }
}
