package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;
import java.util.HashMap;

/** Hears a gatekeeper answer for a user and caches it for the filter. */
public final class GatekeeperResultCallback implements FutureCallback {
    public final TargetUserGatekeeperFilter filter;
    public final String userId;
    public final String gatekeeper;

    public GatekeeperResultCallback(TargetUserGatekeeperFilter filter, String userId, String gatekeeper) {
        this.filter = filter;
        this.userId = userId;
        this.gatekeeper = gatekeeper;
    }

    /** Caches the answer under the user and gatekeeper, so later evaluations read it. */
    @Override
    public final void onSuccess(Object result) {
        if (result == null) {
            return;
        }
        synchronized (this.filter.cache.resultsByUser) {
            HashMap byGatekeeper = (HashMap) this.filter.cache.resultsByUser.get(this.userId);
            if (byGatekeeper == null) {
                byGatekeeper = new HashMap();
                this.filter.cache.resultsByUser.put(this.userId, byGatekeeper);
            }
            byGatekeeper.put(this.gatekeeper, (Boolean) result);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
