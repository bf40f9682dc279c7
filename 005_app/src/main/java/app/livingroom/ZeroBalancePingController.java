package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.tigon.TigonError;
import com.facebook.tigon.TigonErrorException;
import com.facebook.zero.common.zerobalance.ZeroBalanceConfigs;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Pings the carrier's zero-balance redirect endpoints, a primary and a secondary ping, and records
 * the status and redirect location each answers with. Those endpoints are not reached here: every
 * ping fails as a request without a network does, and is recorded with status 0.
 */
public final class ZeroBalancePingController {
    public final ScopeSnapshot injectorContext;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ZeroBalanceConfigs configs;
    public final AtomicInteger completedCount = new AtomicInteger();
    public int primaryStatusCode;
    public String primaryLocation;
    public int secondaryStatusCode;
    public String secondaryLocation;

    public ZeroBalancePingController(InjectorLike injector) {
        this.injectorContext = new ScopeSnapshot(6, injector);
    }

    /** Sends both pings; onPingsCompleted runs once both have answered. */
    public final void sendPings(UpsellFlowTrigger trigger) {
        this.completedCount.set(0);
        new RedirectResponseCallback(this, true, trigger).onFailure(new IOException("zero balance ping endpoint not reachable"));
        new RedirectResponseCallback(this, false, trigger).onFailure(new IOException("zero balance ping endpoint not reachable"));
    }

    /** Both pings have answered and stand in the status and location fields; a new round may start. */
    public static void onPingsCompleted(ZeroBalancePingController controller, UpsellFlowTrigger trigger) {
        controller.completedCount.set(0);
    }

    /** The status a failed ping stands for: its domain error code, with the detail as message. */
    public static StatusResult parseError(TigonErrorException exception) {
        TigonError error = exception.tigonError;
        if (error == null) {
            return new StatusResult(exception.getMessage(), 0);
        }
        return new StatusResult(error.mAnalyticsDetail, error.mDomainErrorCode);
    }
}
