package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * Logs what an admin does on the note screen of the group admin activity log.
 */
public final class AdminNoteEventLogger {
    public final AnalyticsLogger logger;

    public AdminNoteEventLogger(InjectorLike injector) {
        this.logger = AnalyticsLogger.getInstance(injector);
    }

    public void logNoteAdded(String groupId, boolean isEdit) {
        this.logger.logEventAction("group_admin_activity_note", isEdit ? "edit_note" : "add_note", ImmutableMap.of("group_id", groupId == null ? "" : groupId));
    }
}
