package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Told how the join (or cancel) request of an invite card ended: a success is logged against the
 * card, a failure is logged and the viewer is told to try again.
 */
public final class JoinInviteCallback implements FutureCallback {
    private final ImpressionLogger4 impressionLogger;
    private final EngageRequest engageRequest;
    private final GSTModelShape1S0000000 invite;
    private final int position;
    private final boolean isCancel;
    private final Toaster toaster;
    private final ComponentContext context;

    public JoinInviteCallback(ImpressionLogger4 impressionLogger, EngageRequest engageRequest, GSTModelShape1S0000000 invite, int position,
            boolean isCancel, Toaster toaster, ComponentContext context) {
        this.impressionLogger = impressionLogger;
        this.engageRequest = engageRequest;
        this.invite = invite;
        this.position = position;
        this.isCancel = isCancel;
        this.toaster = toaster;
        this.context = context;
    }

    @Override
    public void onSuccess(Object result) {
        impressionLogger.logEvent(engageRequest, invite.A8i(231), null, position, isCancel ? "cancel" : "join", "group", null);
    }

    @Override
    public void onFailure(Throwable failure) {
        impressionLogger.logEvent(engageRequest, invite.A8i(231), null, position, isCancel ? "cancel_failed" : "join_failed", "group", null);
        toaster.show(new ToastMessage(R.string.groups_error_try_again));
    }
}
