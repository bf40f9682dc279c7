/*
 * Builds the ordered list of text components for a comment's metadata row. The holder's value must
 * be a GraphQLComment. The timestamp text comes from a formatter that the service locator resolves
 * against this instance's scope. The counts are printed straight from the model.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.litho.EventHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the items of a comment's metadata row (binding 9870): when the comment was posted, then
 * its like count and its reply count when it has any, each one a text.
 */
public final class MetadataComponentFactory {
    public final ScopeSnapshot scope;

    public MetadataComponentFactory(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    public final List create(Context context, StoryAttachmentHolder comment, CommentReactionHandler commentState, boolean showTimestamp, boolean isThreaded, ReactionsLoggingParams loggingParams, EventHandler mutationHandler, boolean showCounts, boolean compact) {
        List items = new ArrayList();
        // Both a null holder and a non-comment value yield an empty list, never null.
        if (comment == null || !(comment.value instanceof GraphQLComment)) {
            return items;
        }
        GraphQLComment model = (GraphQLComment) comment.value;
        // The created time is scaled by 1000 before formatting, so it is read as seconds. A time
        // of zero or less adds no timestamp item.
        if (showTimestamp && model.getCreatedTime() > 0) {
            TimeFormatter formatter = (TimeFormatter) ServiceLocator.getService(0, 9086, this.scope);
            items.add(text(formatter.format(DateFormatStyle.FUZZY_RELATIVE_PAST_STYLE, model.getCreatedTime() * 1000L)));
        }
        // In compact mode both counts are dropped, even when showCounts is set.
        if (showCounts && !compact) {
            if (model.getLikeCount() > 0) {
                items.add(text(String.valueOf(model.getLikeCount())));
            }
            // A threaded comment never shows its reply count. For example, 3 likes and 2 replies,
            // unthreaded, give a timestamp then "3" then "2".
            if (!isThreaded && model.getReplyCount() > 0) {
                items.add(text(String.valueOf(model.getReplyCount())));
            }
        }
        return items;
    }

    private static TextComponent text(CharSequence value) {
        TextComponent item = new TextComponent();
        item.text = value;
        return item;
    }
}
