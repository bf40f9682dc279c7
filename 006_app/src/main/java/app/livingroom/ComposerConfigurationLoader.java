/*
 * Second step of the composer chain. It copies the loaded target data onto a builder made from the
 * configuration. For a page source the unbuilt builder goes on to a viewer-context fetch keyed by
 * the target id. Otherwise the finished configuration is returned at once.
 */
package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Rebuilds the {@link ComposerConfiguration} with the loaded {@link ComposerTargetData}; for page targets the
 * viewer context is fetched first and handled by {@link ComposerTargetLoader}. Used by {@link ComposerConfigurationFetcher}.
 */
public final class ComposerConfigurationLoader implements AsyncTransform {
    public final ComposerFetcher serviceLocator;
    public final ComposerConfiguration configuration;
    public final Integer sourceType;

    public ComposerConfigurationLoader(ComposerFetcher serviceLocator, ComposerConfiguration configuration, Integer sourceType) {
        this.serviceLocator = serviceLocator;
        this.configuration = configuration;
        this.sourceType = sourceType;
    }

    @Override
    public final ListenableFuture apply(Object result) {
        ComposerTargetData targetDataResult = (ComposerTargetData) result;
        ComposerConfigBuilder builder = ComposerConfiguration.A01(this.configuration);
        // Null data leaves the builder as a plain copy, so the caller gets back the configuration
        // it passed in, rebuilt unchanged.
        if (targetDataResult != null) {
            builder.setTargetData(targetDataResult);
        }
        // Both conditions are needed because the viewer-context fetch uses the id read from the
        // data. Null data therefore skips the fetch even for a page source.
        if (this.sourceType == VisibilityState2.PAGE && targetDataResult != null) {
            ComposerFetcher composerFetcher = this.serviceLocator;
            return FutureChain.transformAsync(((PageViewerContextFetcher) ServiceLocator.getInstance(3, 16583, composerFetcher.scope)).fetch(String.valueOf(targetDataResult.BJk())), new ComposerTargetLoader(composerFetcher, builder, targetDataResult), (Executor) ServiceLocator.getInstance(4, 33955, composerFetcher.scope));
        }
        return FutureCallbacks.immediateFuture(builder.build());
    }
}
