package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Takes the arcade toast fetched for one game and user: it is cached on the owner for refresh to
 * reuse, and applied to the owner's fetch state when there is one.
 */
public final class MoreOptionsHandler2 implements FutureCallback {
    public final ArcadeToastSubscriber owner;
    public final String appId;
    public final String userId;

    public MoreOptionsHandler2(ArcadeToastSubscriber owner, String appId, String userId) {
        this.owner = owner;
        this.appId = appId;
        this.userId = userId;
    }

    @Override
    public final void onSuccess(Object result) {
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) result;
        Object payload = model == null ? null : model.A8h(208);
        this.owner.toastData = new ArcadeToastData(this.appId, this.userId, payload, model, null);
        ArcadeToastFetchState fetchState = this.owner.fetchState;
        if (fetchState != null) {
            fetchState.stateHolder.value = payload;
            ToastStateHolder.apply(fetchState.stateHolder, model == null);
            fetchState.setModel(model);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        ((ErrorReporter7) ServiceLocator.getService(6, 16967, this.owner.injector)).report("instant_games_arcade_toast", "Error fetching arcade toast", error);
    }
}
