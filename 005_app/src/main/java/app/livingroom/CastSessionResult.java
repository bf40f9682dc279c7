package app.livingroom;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import javax.annotation.Nullable;

/**
 * The outcome of launching or joining the receiver application: the call's status and the id of
 * the application session it reached, null when it reached none.
 */
public class CastSessionResult implements Result {
    private final Status status;
    @Nullable
    private final String sessionId;

    public CastSessionResult(Status status, @Nullable String sessionId) {
        this.status = status;
        this.sessionId = sessionId;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }

    @Nullable
    public String getSessionId() {
        return this.sessionId;
    }
}
