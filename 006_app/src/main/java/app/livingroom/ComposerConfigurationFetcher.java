/*
 * Async step that turns a composer configuration into a future of that configuration with target
 * data for targetId filled in. It starts a page-type fetch for the target and hands the result to
 * ComposerConfigurationLoader on an executor taken from the fetcher's scope.
 */
package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Fetches the target data for {@link #targetId} and applies it to the given {@link ComposerConfiguration}
 * through {@link ComposerConfigurationLoader}.
 */
public final class ComposerConfigurationFetcher implements AsyncTransform {
    public final ComposerFetcherHolder composerFetcher;
    public final String targetId;

    public ComposerConfigurationFetcher(ComposerFetcherHolder composerFetcher, String targetId) {
        this.composerFetcher = composerFetcher;
        this.targetId = targetId;
    }

    @Override
    public final ListenableFuture apply(Object result) {
        ComposerConfiguration composerConfiguration = (ComposerConfiguration) result;
        ComposerFetcher composerFetcher = (ComposerFetcher) ServiceLocator.getInstance(1, 10269, this.composerFetcher.composerFetcher);
        String targetId = this.targetId;
        Integer sourceType = VisibilityState2.PAGE;
        // A null configuration throws NullPointerException here, before any fetch starts. The
        // source type is always PAGE, so the loader takes its page branch whenever target data
        // comes back.
        Preconditions.checkNotNull(composerConfiguration);
        return FutureChain.transformAsync(composerFetcher.fetch(targetId, sourceType), new ComposerConfigurationLoader(composerFetcher, composerConfiguration, sourceType), (Executor) ServiceLocator.getInstance(4, 33955, composerFetcher.scope));
    }
}
