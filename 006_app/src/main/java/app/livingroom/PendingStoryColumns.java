package app.livingroom;

import android.database.Cursor;

/** The columns of the pending_story table, where posts wait until they are published. */
public enum PendingStoryColumns {
    REQUEST_ID("request_id"),
    STORY("story"),
    POST_PARAMS("post_params"),
    ATTEMPT_INFO("attempt_info"),
    OPTIMISTIC_DATA("optimistic_data"),
    MUTATION_RESULT("mutation_result"),
    PUBLISH_STATE("publish_state"),
    SERIALIZATION_VERSION("serialization_version");

    public final String columnName;

    PendingStoryColumns(String columnName) {
        this.columnName = columnName;
    }

    public final int getColumnIndex(Cursor cursor) {
        return cursor.getColumnIndexOrThrow(this.columnName);
    }
}
