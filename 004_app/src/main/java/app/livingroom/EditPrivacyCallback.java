package app.livingroom;

import com.facebook.events.privacy.EditEventsResponsePrivacyActivity;

/**
 * Failure handler holding the privacy activity that issued the request.
 */
public final class EditPrivacyCallback extends FailureHandler {
    public final EditEventsResponsePrivacyActivity activity;

    public EditPrivacyCallback(EditEventsResponsePrivacyActivity editEventsResponsePrivacyActivity) {
        this.activity = editEventsResponsePrivacyActivity;
    }
}
