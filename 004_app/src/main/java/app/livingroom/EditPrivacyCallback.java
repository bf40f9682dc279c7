/*
 * Relays the outcome of an asynchronous privacy save to EditEventsResponsePrivacyActivity. Success
 * calls onPrivacySaved and ignores the result object; failure passes the Throwable unchanged to
 * onPrivacySaveFailed.
 */
package app.livingroom;

import com.facebook.events.privacy.EditEventsResponsePrivacyActivity;

public final class EditPrivacyCallback extends FailureHandler {
    public final EditEventsResponsePrivacyActivity activity;

    public EditPrivacyCallback(EditEventsResponsePrivacyActivity editEventsResponsePrivacyActivity) {
        this.activity = editEventsResponsePrivacyActivity;
    }

    @Override
    public final void handleSuccess(Object result) {
        this.activity.onPrivacySaved();
    }

    @Override
    public final void handleFailure(Throwable failure) {
        this.activity.onPrivacySaveFailed(failure);
    }
}
