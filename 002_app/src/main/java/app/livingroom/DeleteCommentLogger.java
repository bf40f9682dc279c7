/*
 * Tracks one comment-delete interaction as QuickPerformanceLogger marker 32964614, keyed by
 * markerInstanceId. Construction starts the marker and records two annotations. After that,
 * annotations go through annotateMarker. CommentDeleteHandler closes the marker with end on
 * success (status 2) or with fail on a service exception (status 3).
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class DeleteCommentLogger {
    public final QuickPerformanceLogger logger;
    public final int markerInstanceId;

    /**
     * The int serves both as the marker instance id and as the interactions_since_cold_start
     * value. num picks the interaction-source label: 1 through 11 map to named sources, and any
     * other value, such as 0 or 12, records COMMENT_MODERATION_DELETE. A null num throws
     * NullPointerException when the switch unboxes it.
     */
    public DeleteCommentLogger(QuickPerformanceLogger quickPerformanceLogger, int i, Integer num) {
        this.logger = quickPerformanceLogger;
        this.markerInstanceId = i;
        this.logger.markerStart(32964614, this.markerInstanceId);
        annotateMarker(this, "interactions_since_cold_start", Integer.valueOf(this.markerInstanceId));
        String str;
        switch (num) {
            case 1:
                str = "COMMENT_MODERATION_DELETE_WITH_BLOCK";
                break;
            case 2:
                str = "COMMENT_RETRY_MENU";
                break;
            case 3:
                str = "CONVERSATIONS_GUIDE_UNDO";
                break;
            case 4:
                str = "FRICTION_AFTER_FAILED_POST";
                break;
            case 5:
                str = "HATE_FRICTION";
                break;
            case 6:
                str = "GROUP_RULE_ENFORCEMENT";
                break;
            case 7:
                str = "MENU_ITEM_DELETE";
                break;
            case 8:
                str = "MENU_ITEM_BAN_AND_DELETE";
                break;
            case 9:
                str = "SPAM_REVIEW_AUTHOR";
                break;
            case 10:
                str = "SPAM_REVIEW_COMMENTER";
                break;
            case 11:
                str = "NEWLY_POSTED_PUBLIC_STORY_COMMENTER";
                break;
            default:
                str = "COMMENT_MODERATION_DELETE";
                break;
        }
        annotateMarker(this, "DELETE_COMMENT_INTERACTION_SOURCE", str);
    }

    /**
     * Each value is stored as String.valueOf(obj), so null becomes the text "null" and an
     * exception becomes its toString.
     */
    public static void annotateMarker(DeleteCommentLogger deleteCommentLogger, String str, Object obj) {
        deleteCommentLogger.logger.markerAnnotate(32964614, deleteCommentLogger.markerInstanceId, str, String.valueOf(obj));
    }

    /**
     * Logs a warning with the source class and reason, annotates both on the marker, then ends it
     * with status 3.
     */
    public static void fail(DeleteCommentLogger deleteCommentLogger, String sourceClass, String str) {
        Logger2.warn("DeleteCommentObserver", "Failed to delete comment from %s: %s", new Object[]{sourceClass, str});
        annotateMarker(deleteCommentLogger, "END_SOURCE_CLASS", sourceClass);
        annotateMarker(deleteCommentLogger, "end_reason", str);
        deleteCommentLogger.logger.markerEnd(32964614, deleteCommentLogger.markerInstanceId, (short) 3);
    }

    /**
     * Success counterpart of fail. It records only the source class, logs no warning, and ends the
     * marker with status 2.
     */
    public final void end(String sourceClass) {
        annotateMarker(this, "END_SOURCE_CLASS", sourceClass);
        this.logger.markerEnd(32964614, this.markerInstanceId, (short) 2);
    }
}
