/*
 * Watches the invite search box and sends one event, with the event name and video title, the
 * first time an edit leaves the box non-empty.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

/** Logs the first search typed into the invite box of a live video's share sheet, once per sheet. */
public final class InviteSearchLogger implements TextWatcher {
    private final ShareEventLogger2 logger;
    private final String eventName;
    private final String videoTitle;
    /**
     * Set on the first logged edit and never cleared, so later edits, even clearing the box and
     * typing again, log nothing more.
     */
    private boolean logged;

    public InviteSearchLogger(ShareEventLogger2 logger, String eventName, String videoTitle) {
        this.logger = logger;
        this.eventName = eventName;
        this.videoTitle = videoTitle;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // An edit that leaves the box empty is not counted.
        if (!this.logged && text.length() > 0) {
            this.logged = true;
            this.logger.logEvent(this.eventName, this.videoTitle);
        }
    }
}
