/*
 * Bundles an upload configuration and an executor service, both obtained from the same injector
 * context when the holder is constructed.
 */
package app.livingroom;

import java.util.concurrent.ExecutorService;

public final class FreddieExecutorHolder {

    public final ExecutorService executor;

    public final UploadConfig serviceConfig;

    public FreddieExecutorHolder(InjectorContext lp) {
        this.serviceConfig = UploadConfig.getInstance(lp);
        this.executor = ExecutorProvider.get(lp);
    }

}
