/*
 * Records edits to one draft. Setters compare against the starting draft and, on a real change,
 * copy that draft into draftBuilder on first use and append one entry to dataSetChanges. save
 * builds the manager's new draft from the builder, clears some change flags, releases the
 * manager's open mutation and then notifies observers once per recorded entry. Every step must run
 * on the main thread.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import com.google.common.collect.ImmutableList;

import android.net.Uri;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.creation.GroupCreationFragment;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Iterator;

public final class GroupDraftMutation {
    public GroupDraftBuilder draftBuilder;
    /**
     * Grows by one entry per startDataSetChange call, including those save makes itself, and so
     * sets how many times observers are notified.
     */
    public final ImmutableList.Builder dataSetChanges;
    public final GroupDraft initialDraft;
    public final GroupDraftManager manager;
    private final MainThreadExecutor2 uiThreadChecker;

    public GroupDraftMutation(InjectorContext injectorContext, GroupDraft initialDraft, GroupDraftManager manager) {
        this.dataSetChanges = ImmutableList.builder();
        this.uiThreadChecker = MainThreadExecutor2.create(injectorContext);
        this.initialDraft = initialDraft;
        this.manager = manager;
    }

    public static void startDataSetChange(GroupDraftMutation mutation) {
        if (!mutation.uiThreadChecker.isOnMainThread()) {
            throw new IllegalStateException("Tried to start a data set change off the ui thread. Be sure to call startDataSetChange from the ui thread.");
        }
        // The builder is made only on the first change, so a mutation with no changes has a null
        // builder, which save treats as nothing to commit.
        if (mutation.draftBuilder == null) {
            GroupDraft draft = mutation.initialDraft;
            mutation.draftBuilder = new GroupDraftBuilder(draft);
        }
        mutation.dataSetChanges.add(DatasetChangeType.ON_DATASET_CHANGE);
    }

    public final void save() {
        if (!this.uiThreadChecker.isOnMainThread()) {
            throw new IllegalStateException("Tried to save a mutation not on the ui thread. Be sure to call save from the ui thread.");
        }
        Preconditions.checkNotNull(this.manager);
        GroupDraftManager groupDraftManager = this.manager;
        if (!groupDraftManager.uiThreadChecker.isOnMainThread()) {
            throw new IllegalStateException("Tried to commit a mutation not on the ui thread. Be sure to call commit from the ui thread.");
        }
        // With no builder the manager is released, no observers are called and the current draft
        // stays as it was.
        boolean noChanges = this.draftBuilder == null;
        if (noChanges) {
            GroupDraftManager.clearActiveMutation(groupDraftManager, this);
            return;
        }
        GroupDraft newDraft = this.draftBuilder != null ? new GroupDraft(this.draftBuilder) : this.initialDraft;
        // When both the starting and the new draft flag a visibility change, the flag is cleared
        // in the builder and one more change entry is recorded.
        if (newDraft.visibilityChanged && this.initialDraft.visibilityChanged) {
            startDataSetChange(this);
            this.draftBuilder.visibilityChanged = false;
        }
        // When the new draft's member count reaches GroupNameLimits.MIN_LENGTH and the starting
        // draft had nameChanged set, nameChanged is cleared and one more entry is recorded.
        if (ListUtils.size(newDraft.selectedUsers) >= GroupNameLimits.MIN_LENGTH && this.initialDraft.nameChanged) {
            startDataSetChange(this);
            this.draftBuilder.nameChanged = false;
        }
        // The open mutation is cleared before observers run, so an observer can start a new
        // mutation from its callback without hitting the already-started check.
        GroupDraftManager.clearActiveMutation(groupDraftManager, this);
        GroupDraft previousDraft = groupDraftManager.draft;
        groupDraftManager.draft = this.draftBuilder != null ? new GroupDraft(this.draftBuilder) : this.initialDraft;
        // Example: setCoverPhotoUri and setIconUri both changing give two entries, so each
        // observer is called twice with the same final draft.
        Iterator iterator = this.dataSetChanges.build().iterator();
        while (iterator.hasNext()) {
            iterator.next();
            Iterator iterator2 = groupDraftManager.observers.iterator();
            while (iterator2.hasNext()) {
                GroupCreationObserver groupCreationObserver = (GroupCreationObserver) iterator2.next();
                GroupDraft currentDraft = groupDraftManager.draft;
                String groupName = currentDraft.groupName;
                // Per observer: a non-empty group name starts the photo flow, else a changed
                // description refreshes the header, else the content is refreshed.
                if (!StringUtil.isNullOrEmpty(groupName)) {
                    GroupCreationFragment fragment = groupCreationObserver.fragment;
                    fragment.photoHelper.startPhotoFlow(fragment.getContext(), groupName, MediaItemFactory.create(MediaItemType.PHOTO), true, "GroupCreationFragment");
                } else if (!StringUtil.areEqual(currentDraft.description, previousDraft.description)) {
                    GroupCreationFragment.updateHeader(groupCreationObserver.fragment);
                } else {
                    GroupCreationFragment.updateContent(groupCreationObserver.fragment);
                }
            }
        }
    }

    public final void setCoverPhotoUri(Uri uri) {
        // Each setter compares with initialDraft, not the builder, so a value equal to the
        // starting one records nothing and leaves any earlier write in the builder in place.
        if (!Objects.equal(this.initialDraft.coverPhotoUri, uri)) {
            startDataSetChange(this);
            this.draftBuilder.coverPhotoUri = uri;
        }
    }

    public final void setIconUri(Uri uri) {
        if (!Objects.equal(this.initialDraft.iconUri, uri)) {
            startDataSetChange(this);
            this.draftBuilder.iconUri = uri;
        }
    }

    public final void setTargetPage(GSTModelShape1S0000000 pageModel) {
        if (!Objects.equal(this.initialDraft.pageModel, pageModel)) {
            startDataSetChange(this);
            this.draftBuilder.pageModel = pageModel;
        }
    }

    public final void setOwnerPage(GSTModelShape1S0000000 coverModel) {
        if (!Objects.equal(this.initialDraft.coverModel, coverModel)) {
            startDataSetChange(this);
            this.draftBuilder.coverModel = coverModel;
        }
    }
}
