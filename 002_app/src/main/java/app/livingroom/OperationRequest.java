package app.livingroom;

import android.os.Bundle;

import com.facebook.common.callercontext.CallerContext;

/** One operation as the service queue holds it: its id, type, parameters and who asked for it. */
public final class OperationRequest {
    public final String id;
    public final String operationType;
    public final Bundle params;
    public final boolean foreground;
    public final CallerContext callerContext;
    /** Set for an operation that may wait until the app has time for it. */
    public boolean deferred;

    public OperationRequest(String id, String operationType, Bundle params, boolean foreground, CallerContext callerContext) {
        this.id = id;
        this.operationType = operationType;
        this.params = params;
        this.foreground = foreground;
        this.callerContext = callerContext;
    }
}
