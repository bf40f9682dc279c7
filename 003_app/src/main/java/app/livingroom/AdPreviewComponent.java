package app.livingroom;

import com.facebook.inject.AssistedProvider;

/**
 * The ad preview card of a boost flow: it shows the preview while there is an ad to preview.
 */
public final class AdPreviewComponent extends AdPreviewPresenter {
    public AssistedProvider audienceFetcher;
    public BoostedEditorG audienceHolder;

    public AdPreviewComponent() {
    }

    public AdPreviewComponent(AssistedProvider audienceFetcher, BoostedEditorG audienceHolder) {
        this.audienceFetcher = audienceFetcher;
        this.audienceHolder = audienceHolder;
    }
}
