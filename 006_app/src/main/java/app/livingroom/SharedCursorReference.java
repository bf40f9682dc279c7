/*
 * CursorReference around a media cursor, disposed of through CursorCloser, with retain and release
 * passed to the base class. Both create factories return a TrackingCursorReference when the gate
 * is open and a plain reference otherwise; the gate defaults to closed. The tracking type logs
 * retains and releases, and reportValidity uses that log to report a missing cursor.
 */
package app.livingroom;

import android.database.Cursor;
import android.text.TextUtils;

public class SharedCursorReference extends CursorReference {
    /** The folder whose media the cursor reads; empty for none. */
    public String path = "";

    public SharedCursorReference(Cursor cursor) {
        // CursorCloser closes the cursor when the base class disposes of it.
        super(cursor, new CursorCloser());
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public static SharedCursorReference create(Cursor cursor, GatekeeperStore gatekeeperStore) {
        boolean r;
        if (gatekeeperStore.isGateOpen(795, false)) {
            r = true;
        } else {
            r = false;
        }

        if (r) {
            TrackingCursorReference trackingCursorReference = new TrackingCursorReference(cursor);
            return trackingCursorReference;
        }

        return new SharedCursorReference(cursor);
    }

    public void releaseCursor(String reason) {
        super.release();
    }

    /**
     * Returns the result of tryRetain; false means the cursor could not be retained.
     */
    public synchronized boolean retainCursor(String reason) {
        return super.tryRetain();
    }

    /**
     * Does nothing for plain references, since only tracking ones keep the log it reports.
     */
    public final void reportValidity(ErrorReporter errorReporter) {
        if (this instanceof TrackingCursorReference) {
            TrackingCursorReference trackingCursorReference = (TrackingCursorReference) this;
            Cursor cursor = trackingCursorReference.getCursor();
            // Reports a missing cursor only once, with its retain/release history.
            if (cursor == null && !trackingCursorReference.released) {
                errorReporter.report("SharedCursorReference", StringUtil.concat("validity expected: ",
                        TextUtils.join(",", trackingCursorReference.validityLog)));
                trackingCursorReference.released = true;
            }

        }
    }

    /** As create with a gatekeeper store, the gate read by its index. */
    public static SharedCursorReference create(Cursor cursor, GatekeeperStore2 gatekeepers) {
        return gatekeepers.getBoolean(795, false) ? new TrackingCursorReference(cursor) : new SharedCursorReference(cursor);
    }
}
