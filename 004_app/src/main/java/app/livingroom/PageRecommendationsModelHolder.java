/*
 * Lets components read and replace the composer model they work on.
 */
package app.livingroom;

import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;

public interface PageRecommendationsModelHolder {
    void setModel(PageRecommendationsModalComposerModel model);
    PageRecommendationsModalComposerModel getModel();
}
