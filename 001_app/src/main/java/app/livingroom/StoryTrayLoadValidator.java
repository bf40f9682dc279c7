/*
 * Validates a "story_tray_load" bundle and reports a failure, with the formatted event, in three
 * cases: the trigger source is missing, the source is missing, or a load whose source is not
 * "cache" has no tray session id. The trigger check returns early, so each call makes at most one
 * report.
 */
package app.livingroom;

import android.os.Bundle;

import com.google.common.base.Strings;

public final class StoryTrayLoadValidator implements EventValidator {

    public StoryTrayLoadValidator(StoryTrayLogger2 StoryTrayLogger2) {
        this.owner = StoryTrayLogger2;
    }

    public final void validate(Bundle bundle) {
        String trigger_source = bundle.getString("trigger_source");
        if (Strings.isNullOrEmpty(trigger_source)) {
            ((ErrorReporter) ServiceLocator.get(1, 16967, this.owner.injector)).report("StoryTrayLoadEventLogger", StringUtil2.format("Validation failed: ", EventBundleFormatter.formatEventLog("story_tray_load", bundle)));
            return;
        }

        // For example, source "network" with an empty tray_session_id is reported, while "cache"
        // with no session id passes.
        String sourceType = bundle.getString("source");
        // Loads not served from the cache need a tray session id
        if (Strings.isNullOrEmpty(sourceType) ||
                (!"cache".equals(sourceType) &&
                Strings.isNullOrEmpty(bundle.getString("tray_session_id")))) {
            ((ErrorReporter) ServiceLocator.get(1, 16967, this.owner.injector)).report("StoryTrayLoadEventLogger", StringUtil2.format("Validation failed: ", EventBundleFormatter.formatEventLog("story_tray_load", bundle)));
        }
    }

    public final StoryTrayLogger2 owner;
}
