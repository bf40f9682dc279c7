/*
 * Per-model image fetch request: it pairs the model with an image fetcher, an executor and a
 * restartable timer that bounds how long the fetch may take.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.concurrent.Executor;

public final class ImageFetchRequest {
    public final Executor executor;
    public final ImageFetcher fetchExecutorHolder;
    public final GSTModelShape1S0000000 model;
    /**
     * Left null here and set once a fetch starts; the timeout callback checks it before
     * cancelling.
     */
    public DataSource2 dataSource;
    public final RestartableTimer timeoutTimer;

    public ImageFetchRequest(final InjectorContext injector, final GSTModelShape1S0000000 model, final long timeoutMs) {
        super();
        this.fetchExecutorHolder = BlurFactory.getInstance(injector);

        this.executor = ExecutorProvider.getExecutorService(injector);
        this.model = model;
        // The same timeoutMs is passed as both timer arguments.
        this.timeoutTimer = APAProviderShape0S0000000.A02(timeoutMs, timeoutMs);
    }
}
