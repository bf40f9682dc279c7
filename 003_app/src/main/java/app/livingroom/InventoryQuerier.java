package app.livingroom;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Asks the payments server about the store's purchases: it verifies them and names the
 * subscription products. The server is not reachable from this build, so each request fails with
 * an IOException on the callback executor.
 */
public final class InventoryQuerier {
    public final InjectorContext injector;
    public final Executor callbackExecutor;

    public InventoryQuerier(InjectorContext injector) {
        this.injector = injector;
        this.callbackExecutor = ExecutorProvider.getUiExecutor(injector);
    }

    public void query(String source, List purchases, final VerificationListener listener) {
        this.callbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(new IOException("Purchase verification server is not reachable"));
            }
        });
    }
}
