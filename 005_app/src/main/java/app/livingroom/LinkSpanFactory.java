package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.litho.ComponentContext;

/**
 * Makes the spans of the links of a rich text: tapping one opens the URL the feed's click handler
 * gives for the linked entity.
 */
public final class LinkSpanFactory {
    public final FeedClickHandler clickHandler;
    public final ComponentContext componentContext;

    public LinkSpanFactory(FeedClickHandler clickHandler, ComponentContext componentContext) {
        this.clickHandler = clickHandler;
        this.componentContext = componentContext;
    }

    /** A span opening the entity's URL; null when the entity has none. */
    public final ClickableSpan createSpan(Object entity) {
        final String url = this.clickHandler.buildEntityUrl(entity);
        if (url == null) {
            return null;
        }
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                componentContext.androidContext.startActivity(intent);
            }
        };
    }
}
