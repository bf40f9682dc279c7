/*
 * Mutable, field-by-field staging area for a GroupDraft. GroupDraftMutation creates one from the
 * current draft on the first real change, writes its public fields directly and builds the new
 * draft from it on save.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class GroupDraftBuilder {
    public Uri coverPhotoUri;
    public GSTModelShape1S0000000 pageModel;
    public GSTModelShape1S0000000 coverModel;
    public String description;
    public String groupName;
    public GSTModelShape1S0000000 ownerModel;
    public GSTModelShape1S0000000 parentGroup;
    /**
     * Starts empty; the GroupDraft constructor runs referrer through checkNotEmpty, so a builder
     * made with the no-argument constructor needs a referrer before a draft is built.
     */
    public String referrer = "";
    public Uri iconUri;
    public GraphQLGroupVisibility visibility;
    public boolean nameChanged;
    public boolean visibilityChanged;
    /**
     * An immutable list, so removing a member means building a new list and assigning it, as
     * RemoveUserTokenClickListener does.
     */
    public ImmutableList selectedUsers;
    public GSTModelShape1S0000000 purpose;
    public GSTModelShape1S0000000 community;
    public GSTModelShape1S0000000 color;
    public boolean nameErrorShown;
    public boolean membersErrorShown;

    /**
     * Leaves every model, string and list null, and both the change flags and the error flags
     * false.
     */
    public GroupDraftBuilder() {
        // Default constructor
    }

    /**
     * Copies every field of an existing draft so that unchanged values carry into the next one.
     */
    public GroupDraftBuilder(GroupDraft groupDraft) {
        ArgumentChecks.checkNotNull(groupDraft);
        if (groupDraft instanceof GroupDraft) {
            // This branch copies referrer without checking it again; the draft already passed
            // checkNotEmpty when it was built.
            this.coverPhotoUri = groupDraft.coverPhotoUri;
            this.pageModel = groupDraft.pageModel;
            this.groupName = groupDraft.groupName;
            this.parentGroup = groupDraft.parentGroup;
            this.iconUri = groupDraft.iconUri;
            this.description = groupDraft.description;
            this.coverModel = groupDraft.coverModel;
            this.visibility = groupDraft.visibility;
            this.ownerModel = groupDraft.ownerModel;
            this.selectedUsers = groupDraft.selectedUsers;
            this.purpose = groupDraft.purpose;
            this.community = groupDraft.community;
            this.color = groupDraft.color;
            this.nameErrorShown = groupDraft.nameErrorShown;
            this.membersErrorShown = groupDraft.membersErrorShown;
            this.referrer = groupDraft.referrer;
        } else {
            this.coverPhotoUri = groupDraft.coverPhotoUri;
            this.pageModel = groupDraft.pageModel;
            this.groupName = groupDraft.groupName;
            this.parentGroup = groupDraft.parentGroup;
            this.iconUri = groupDraft.iconUri;
            this.description = groupDraft.description;
            this.coverModel = groupDraft.coverModel;
            this.visibility = groupDraft.visibility;
            this.ownerModel = groupDraft.ownerModel;
            this.selectedUsers = groupDraft.selectedUsers;
            this.purpose = groupDraft.purpose;
            this.community = groupDraft.community;
            this.color = groupDraft.color;
            this.nameErrorShown = groupDraft.nameErrorShown;
            this.membersErrorShown = groupDraft.membersErrorShown;
            String referrer = groupDraft.referrer;
            ArgumentChecks.checkNotEmpty(referrer, "referrer");
            this.referrer = referrer;
        }
        this.selectedUsers = groupDraft.selectedUsers;
        // The change flags are copied after both branches, so they carry over whichever path ran;
        // GroupDraftMutation.save decides whether to clear them.
        this.nameChanged = groupDraft.nameChanged;
        this.visibilityChanged = groupDraft.visibilityChanged;
    }
}
