package app.livingroom;

import com.facebook.pages.app.composer.model.BizComposerLinkParams;
import com.facebook.pages.app.composer.system.BizComposerModel;

/**
 * Holds the page composer's current model and session; every screen of the composer reads and
 * replaces the model here.
 */
public final class ComposerService {
    public BizComposerModel model;
    public String sessionId;

    /**
     * Replaces the model with one that carries the given link, or no link for null.
     */
    public final void updateLinkParams(BizComposerLinkParams linkParams) {
        BizComposerModelBuilder builder = new BizComposerModelBuilder(this.model);
        builder.linkParams = linkParams;
        this.model = new BizComposerModel(builder);
    }
}
