/*
 * Receives the result of one of two redirect pings, chosen by isPrimary. Each outcome writes a
 * status code into the primary or secondary fields of the shared ZeroBalancePingController; a
 * success also writes the location header. It then increments the controller's completedCount, and
 * the callback that brings the count to 2 calls onPingsCompleted with the trigger. Both callbacks
 * of a pair must therefore share one controller.
 */
package app.livingroom;

import com.facebook.tigon.TigonErrorException;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

public final class RedirectResponseCallback implements ResultCallback6 {
    public final ZeroBalancePingController controller;
    /**
     * Chooses which pair of controller fields this callback fills: primary when true, secondary
     * when false.
     */
    public final boolean isPrimary;
    public final UpsellFlowTrigger trigger;

    public RedirectResponseCallback(ZeroBalancePingController controller, boolean z, UpsellFlowTrigger trigger) {
        this.controller = controller;
        this.isPrimary = z;
        this.trigger = trigger;
    }

    @Override
    public final void onSuccess(Object obj) {
        HttpResponse httpResponse = (HttpResponse) obj;
        int statusCode = httpResponse.getStatusLine().getStatusCode();
        Header firstHeader = httpResponse.getFirstHeader("location");
        if (this.isPrimary) {
            this.controller.primaryStatusCode = statusCode;
            // A response with no location header stores an empty string rather than null.
            this.controller.primaryLocation = firstHeader == null ? "" : firstHeader.getValue();
        } else {
            this.controller.secondaryStatusCode = statusCode;
            this.controller.secondaryLocation = firstHeader == null ? "" : firstHeader.getValue();
        }
        ((Clock4) ServiceLocator.get(2, 10, this.controller.injectorContext)).now();
        // incrementAndGet is atomic, so with the count starting at 0 only the second completion
        // reaches 2 and triggers onPingsCompleted, even when the two pings finish on different
        // threads.
        if (this.controller.completedCount.incrementAndGet() >= 2) {
            ZeroBalancePingController.onPingsCompleted(this.controller, this.trigger);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        StatusResult result;
        if (!this.isPrimary) {
            if (th == null) {
                this.controller.secondaryStatusCode = 0;
                return;
            } else if (th instanceof TimeoutException) {
                // A timeout is recorded as HTTP 408.
                this.controller.secondaryStatusCode = 408;
            } else {
                // Unwrap IO exceptions until a Tigon error is reached
                Throwable cause = th;
                // The loop walks the cause chain while it remains an IOException that is not a
                // Tigon error. An IOException wrapping a TigonErrorException stops at the latter,
                // and a chain that runs out to null falls back to the original throwable.
                while (true) {
                    if (!(cause instanceof IOException)) {
                        break;
                    } else if (cause instanceof TigonErrorException) {
                        break;
                    } else {
                        cause = cause.getCause();
                    }
                }
                if (cause == null) {
                    cause = th;
                }
                // Only a Tigon error yields a parsed status code; any other failure is recorded as
                // 0.
                if (cause instanceof TigonErrorException) {
                    result = ZeroBalancePingController.parseError((TigonErrorException) cause);
                    this.controller.secondaryStatusCode = result.statusCode;
                } else {
                    this.controller.secondaryStatusCode = 0;
                }
            }
            ((Clock4) ServiceLocator.get(2, 10, this.controller.injectorContext)).now();
            if (this.controller.completedCount.incrementAndGet() >= 2) {
                ZeroBalancePingController.onPingsCompleted(this.controller, this.trigger);
                return;
            }
            return;
        }
        // The primary branch repeats the secondary one above but writes primaryStatusCode instead.
        if (th == null) {
            this.controller.primaryStatusCode = 0;
            return;
        } else if (th instanceof TimeoutException) {
            this.controller.primaryStatusCode = 408;
        } else {
            // Unwrap IO exceptions until a Tigon error is reached
            Throwable cause = th;
            while (true) {
                if (!(cause instanceof IOException)) {
                    break;
                } else if (cause instanceof TigonErrorException) {
                    break;
                } else {
                    cause = cause.getCause();
                }
            }
            if (cause == null) {
                cause = th;
            }
            if (cause instanceof TigonErrorException) {
                result = ZeroBalancePingController.parseError((TigonErrorException) cause);
                this.controller.primaryStatusCode = result.statusCode;
            } else {
                this.controller.primaryStatusCode = 0;
            }
        }
        ((Clock4) ServiceLocator.get(2, 10, this.controller.injectorContext)).now();
        if (this.controller.completedCount.incrementAndGet() >= 2) {
            ZeroBalancePingController.onPingsCompleted(this.controller, this.trigger);
        }
    }
}
