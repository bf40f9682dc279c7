package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShapeMerged;
import com.google.common.collect.ImmutableMap;

/** The extra data a camera post's publish attempt is logged with: its session and media count. */
public final class PublishExtraDataProvider {
    public final ComposerModelHolder composerModelHolder;

    public PublishExtraDataProvider(APAProviderShapeMerged provider, ComposerModelHolder composerModelHolder) {
        this.composerModelHolder = composerModelHolder;
    }

    public final ImmutableMap getExtraData() {
        ComposerModelImpl model = (ComposerModelImpl) this.composerModelHolder.getComposerModel();
        return ImmutableMap.of("composer_session_id", String.valueOf(model.getSessionId()), "media_count", String.valueOf(model.getAttachments().size()));
    }
}
