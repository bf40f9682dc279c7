/*
 * SharedCursorReference that records each successful retain as "+reason" and each release as
 * "-reason" in validityLog. reportValidity joins that log into its error message.
 */
package app.livingroom;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class TrackingCursorReference extends SharedCursorReference {
    public final List<String> validityLog = new ArrayList();
    /**
     * Set by reportValidity after its first report and never cleared.
     */
    public boolean released = false;

    public TrackingCursorReference(Cursor cursor) {
        super(cursor);
    }

    @Override
    public final synchronized boolean retainCursor(String reason) {
        boolean retained;
        // Failed retains are not logged.
        if (super.retainCursor(reason)) {
            validityLog.add("+".concat(reason));
            retained = true;
        } else {
            retained = false;
        }
        return retained;
    }

    @Override
    public final synchronized void releaseCursor(String reason) {
        // The entry is logged before delegating, so a release appears in the log even if the base
        // call throws.
        validityLog.add("-".concat(reason));
        super.releaseCursor(reason);
    }
}
