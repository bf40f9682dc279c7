package app.livingroom;

import com.google.common.base.Preconditions;

/**
 * The primary button first logs the session event and then notifies the host record. The
 * secondary button does nothing.
 */
public final class SessionLoggingAction implements PostSubmitAction {
    public final SessionHolder6 owner;

    public SessionLoggingAction(SessionHolder6 sessionHolder) {
        this.owner = sessionHolder;
    }

    @Override
    public final void onPrimaryClick() {
        // Throws before any logging if the host was collected.
        ComposerModelHolder composerHost = this.owner.hostRef.get();
        Preconditions.checkNotNull(composerHost);
        ComposerModelHolder composerHost2 = composerHost;
        ((ComposerLogger2) ServiceLocator.getService(0, 9782, this.owner.scope)).logEvent(82, ((SessionIdProvider2) composerHost2.getComposerModel()).getSessionId());
        ((PostSubmitTarget) ((RecordProvider) composerHost2).getRecord()).onPostSubmitted();
    }

    @Override
    public final void onSecondaryClick() {
    }
}
