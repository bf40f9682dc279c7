/*
 * Checks a "mark_delete_sent" event bundle for a "thread_id"; when the id is missing or empty, it
 * reports a validation error carrying the formatted event through the owning logger's injector.
 */
package app.livingroom;

import android.os.Bundle;

import com.google.common.base.Strings;

public final class DeleteStoryValidator implements EventValidator {

    public DeleteStoryValidator(DeleteStoryEventLogger deleteStoryEventLogger) {
        this.owner = deleteStoryEventLogger;
    }

    public final void validate(Bundle bundle) {
        String value = bundle.getString("thread_id");
        // Only null and "" fail here; a blank value such as " " passes and returns at once.
        if (!Strings.isNullOrEmpty(value)) {
            return;
        }
        ((ErrorReporter) ServiceLocator.get(1, 16967, this.owner.injector)).report("DeleteStoryEventLogger", StringUtil2.format("Validation failed: ", EventBundleFormatter.formatEventLog("mark_delete_sent", bundle)));
    }

    public final DeleteStoryEventLogger owner;
}
