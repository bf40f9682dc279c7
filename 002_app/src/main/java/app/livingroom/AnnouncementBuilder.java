package app.livingroom;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Turns a live video's comments into what the event list shows besides them: a pinned comment
 * becomes the video's announcement, and comments waiting in the list are queued for translation.
 */
public final class AnnouncementBuilder {
    public final ScopeSnapshot injector;
    /** The texts asked to be translated, in the order they were asked. */
    public final Set pendingTexts = new LinkedHashSet();
    /** The translations that have come, keyed by the original text. */
    public final Map translations = new HashMap();

    public AnnouncementBuilder(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    /** The announcement a pinned comment makes; null for a comment that is not pinned or has no text. */
    public final AnnouncementEventModel build(CommentItem comment) {
        if (comment == null || !comment.isSticky() || comment.text == null) {
            return null;
        }
        AnnouncementItemBuilder builder = new AnnouncementItemBuilder();
        builder.announcementId = comment.commentId;
        builder.text = comment.text;
        builder.commenter = comment.commenterInfo;
        builder.liveVideoId = comment.videoId;
        builder.offset = comment.position;
        builder.mediaType = VisibilityState2.MEDIA;
        return builder.build();
    }

    /**
     * Queues the comments' texts for translation; the listener, when given, hears the translations
     * known for them now.
     */
    public final void dispatch(List comments, ResultListener4 listener) {
        Map known = new HashMap();
        for (Object item : comments) {
            String text = ((CommentItem) item).text;
            if (text == null) {
                continue;
            }
            if (this.translations.containsKey(text)) {
                known.put(text, this.translations.get(text));
            } else {
                this.pendingTexts.add(text);
            }
        }
        if (listener != null) {
            listener.onStart();
            listener.applyUpdates(known);
        }
    }
}
