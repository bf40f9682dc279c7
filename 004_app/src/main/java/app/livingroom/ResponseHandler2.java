package app.livingroom;

import com.google.common.base.Function;

/**
 * Hands on the dating profile response as it came; the photos it names are loaded by the screen
 * that shows them through imageFetcher.
 */
public final class ResponseHandler2 implements Function {
    public final ExperimentConfig3 experimentConfig;
    public final ImageFetcher imageFetcher;

    public ResponseHandler2(ExperimentConfig3 experimentConfig, ImageFetcher imageFetcher) {
        this.experimentConfig = experimentConfig;
        this.imageFetcher = imageFetcher;
    }

    @Override
    public Object apply(Object response) {
        return response;
    }
}
