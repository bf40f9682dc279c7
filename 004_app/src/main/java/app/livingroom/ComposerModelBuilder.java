/*
 * Copies a PageRecommendationsModalComposerModel's page recommendation and media items into its
 * fields. setMediaItems can then replace the media list, and build() hands the builder to the
 * model's constructor, so a caller changes one field and keeps the rest.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;
import com.google.common.collect.ImmutableList;

/** Builds a PageRecommendationsModalComposerModel, starting from the values of one. */
public final class ComposerModelBuilder {
    public ComposerPageRecommendationModel pageRecommendation;
    public ImmutableList mediaItems = ImmutableList.of();

    public ComposerModelBuilder(PageRecommendationsModalComposerModel model) {
        this.pageRecommendation = model.pageRecommendation;
        this.mediaItems = model.mediaItems;
    }

    /**
     * Replaces the whole list rather than adding to it; the page recommendation copied from the
     * source model is left as it was.
     */
    public ComposerModelBuilder setMediaItems(ImmutableList mediaItems) {
        this.mediaItems = mediaItems;
        return this;
    }

    public PageRecommendationsModalComposerModel build() {
        return new PageRecommendationsModalComposerModel(this);
    }
}
