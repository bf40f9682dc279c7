package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/** Reads what a composer's publish funnel logs from its model; extra is added when given. */
public final class ComposerDataHelper {
    public final ComposerModelHolder composerModelHolder;
    public final Object extra;

    public ComposerDataHelper(InjectorContext injector, ComposerModelHolder composerModelHolder, Object extra) {
        this.composerModelHolder = composerModelHolder;
        this.extra = extra;
    }

    public final String getSessionId() {
        return ((ComposerModelImpl) this.composerModelHolder.getComposerModel()).getSessionId();
    }

    public final int getMediaCount() {
        return ((ComposerModelImpl) this.composerModelHolder.getComposerModel()).getAttachments().size();
    }
}
