/*
 * When run, asks the host's record to start casual group creation through CasualGroupLauncher; the
 * owning controller holds the host weakly, and a collected host fails checkNotNull.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class GroupsSectionRunnable implements Runnable {
    public final GroupsSectionController owner;

    public GroupsSectionRunnable(GroupsSectionController extensibleSectionController) {
        this.owner = extensibleSectionController;
    }

    @Override
    public final void run() {
        ComposerModelHolder composerHost = (ComposerModelHolder) this.owner.hostRef.get();
        Preconditions.checkNotNull(composerHost);
        ComposerModelHolder composerHost2 = composerHost;
        ((CasualGroupLauncher) ((RecordProvider) composerHost2).getRecord()).launch();
    }
}
