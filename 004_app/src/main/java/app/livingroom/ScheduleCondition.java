package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * The post can be scheduled: it is new and has no publish time yet.
 */
public final class ScheduleCondition implements DraftCandidateChecker {
    private final ComposerModelHolder modelHolder;

    public ScheduleCondition(ComposerModelHolder composerModelHolder) {
        this.modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied() {
        return !((ComposerModelImpl) modelHolder.getComposerModel()).getConfiguration().isEdit && ((ComposerModelImpl) modelHolder.getComposerModel()).getConfiguration().publishTimestamp == null;
    }
}
