/*
 * Immutable snapshot of the group being created: name, description, cover and icon images, page
 * and owner models, visibility, chosen members, purpose, community, color and form flags. Drafts
 * are made from a GroupDraftBuilder, and GroupDraftMutation swaps a new one into GroupDraftManager
 * on save, so code reading the draft always sees one consistent set of values.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class GroupDraft {
    public final android.net.Uri coverPhotoUri;
    public final GSTModelShape1S0000000 pageModel;
    public final GSTModelShape1S0000000 coverModel;
    public final String description;
    public final String groupName;
    public final Uri iconUri;
    public final ImmutableList selectedUsers;
    public final GSTModelShape1S0000000 ownerModel;
    public final GSTModelShape1S0000000 parentGroup;
    public final String referrer;
    public final GraphQLGroupVisibility visibility;
    /**
     * GroupDraftMutation.save clears this in the next draft when both the starting and the new
     * draft have it set.
     */
    public final boolean visibilityChanged;
    /**
     * save clears this in the same way when the starting draft had it set and the new member count
     * reaches GroupNameLimits.MIN_LENGTH.
     */
    public final boolean nameChanged;
    // What the group is for, the community it goes in, its color, and which input errors are shown.
    public final GSTModelShape1S0000000 purpose;
    public final GSTModelShape1S0000000 community;
    public final GSTModelShape1S0000000 color;
    public final boolean nameErrorShown;
    public final boolean membersErrorShown;

    public GroupDraft(GroupDraftBuilder groupDraftBuilder) {
        this.coverPhotoUri = groupDraftBuilder.coverPhotoUri;
        this.pageModel = groupDraftBuilder.pageModel;
        this.groupName = groupDraftBuilder.groupName;
        this.parentGroup = groupDraftBuilder.parentGroup;
        this.iconUri = groupDraftBuilder.iconUri;
        this.description = groupDraftBuilder.description;
        this.coverModel = groupDraftBuilder.coverModel;
        this.visibility = groupDraftBuilder.visibility;
        this.ownerModel = groupDraftBuilder.ownerModel;
        String referrer = groupDraftBuilder.referrer;
        // The referrer goes through ArgumentChecks.checkNotEmpty before it is stored; a builder
        // made with the no-argument constructor starts it as "".
        ArgumentChecks.checkNotEmpty(referrer, "referrer");
        this.referrer = referrer;
        this.selectedUsers = groupDraftBuilder.selectedUsers;
        this.nameChanged = groupDraftBuilder.nameChanged;
        this.visibilityChanged = groupDraftBuilder.visibilityChanged;
        this.purpose = groupDraftBuilder.purpose;
        this.community = groupDraftBuilder.community;
        this.color = groupDraftBuilder.color;
        this.nameErrorShown = groupDraftBuilder.nameErrorShown;
        this.membersErrorShown = groupDraftBuilder.membersErrorShown;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupDraft)) {
            return false;
        }
        GroupDraft draft = (GroupDraft) obj;
        // Thirteen fields take part; purpose, community, color, nameErrorShown and
        // membersErrorShown do not, so drafts differing only in those compare equal.
        return ArgumentChecks.equal(this.coverPhotoUri, draft.coverPhotoUri) && ArgumentChecks.equal(this.pageModel, draft.pageModel) && ArgumentChecks.equal(this.groupName, draft.groupName) && ArgumentChecks.equal(this.parentGroup, draft.parentGroup) && ArgumentChecks.equal(this.iconUri, draft.iconUri) && ArgumentChecks.equal(this.description, draft.description) && ArgumentChecks.equal(this.coverModel, draft.coverModel) && this.visibility == draft.visibility && ArgumentChecks.equal(this.ownerModel, draft.ownerModel) && ArgumentChecks.equal(this.referrer, draft.referrer) && ArgumentChecks.equal(this.selectedUsers, draft.selectedUsers) && this.nameChanged == draft.nameChanged && this.visibilityChanged == draft.visibilityChanged;
    }

    @Override
    public final int hashCode() {
        int hash = ArgumentChecks.hash(1, this.coverPhotoUri);
        int hash2 = ArgumentChecks.hash(hash, this.pageModel);
        int hash3 = ArgumentChecks.hash(hash2, this.groupName);
        int hash4 = ArgumentChecks.hash(hash3, this.parentGroup);
        int hash5 = ArgumentChecks.hash(hash4, this.iconUri);
        int hash6 = ArgumentChecks.hash(hash5, this.description);
        int hash7 = ArgumentChecks.hash(hash6, this.coverModel);
        // A null visibility counts as -1 in place of its ordinal, added to hash7 * 31; for example
        // hash7 = 2 with ordinal 1 gives 63 before ownerModel is folded in.
        int hash8 = ArgumentChecks.hash((this.visibility != null ? this.visibility.ordinal() : -1) + (hash7 * 31), this.ownerModel);
        int hash9 = ArgumentChecks.hash(hash8, this.referrer);
        // Ends with selectedUsers and the two change flags, covering the same thirteen fields
        // equals compares, so equal drafts hash alike.
        return ArgumentChecks.hashBoolean(ArgumentChecks.hashBoolean(ArgumentChecks.hash(hash9, this.selectedUsers), this.nameChanged), this.visibilityChanged);
    }
}
