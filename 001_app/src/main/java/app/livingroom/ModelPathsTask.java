package app.livingroom;

import com.facebook.models.ModelMetadata;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Runs on the media indexer: resolves the analyzer's own model and sets the future to its init,
 * predict and labels paths, or to the failure.
 */
public final class ModelPathsTask implements Runnable {
    public final AnalyzerDependencies dependencies;
    public final SettableFuture future;

    public ModelPathsTask(AnalyzerDependencies dependencies, SettableFuture future) {
        this.dependencies = dependencies;
        this.future = future;
    }

    @Override
    public final void run() {
        try {
            ModelMetadata metadata = (ModelMetadata) this.dependencies.mModelLoader.load(this.dependencies.analyzerName).get();
            this.future.set(new AssetPathMapper().apply(metadata));
        } catch (Exception e) {
            this.future.setException(e);
        }
    }
}
