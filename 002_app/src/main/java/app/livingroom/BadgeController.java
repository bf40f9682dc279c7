package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * What the badge opt-in and turn-off dialogs act through: the badge funnel, the logged-in user's
 * id, the client that sends the address-edit mutation and the UI executor its callbacks run on.
 */
public final class BadgeController {
    public final FunnelLogger analytics;
    public final Provider idProvider;
    public final GraphServiceClient mutationExecutor;
    public final Executor callbackExecutor;

    private BadgeController(InjectorContext injector) {
        this.analytics = FunnelLoggerImpl.getInstance(injector);
        this.idProvider = UserIdProvider.create(injector);
        this.mutationExecutor = GraphServiceClient.get(injector);
        this.callbackExecutor = ExecutorProvider.getUiExecutor(injector);
    }

    public static final BadgeController create(InjectorContext injector) {
        return new BadgeController(injector);
    }
}
