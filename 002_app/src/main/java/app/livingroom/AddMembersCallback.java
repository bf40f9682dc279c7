/*
 * Handles the reply to an add-members request made from a MemberPickerFragment. On success it logs
 * an analytics event and clears the fragment's addingMembers flag. It then gathers user id strings
 * from several lists in the response model. While the fragment passes its A1b() check and is not
 * stale, it shows a banner built from plural resources, and then either closes the picker or
 * deselects the tokens whose ids came back. On failure it logs an error event, clears the same
 * flag and shows a banner sized by the pending id count.
 */
package app.livingroom;

import com.google.common.base.Strings;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.memberpicker.MemberPickerFragment;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Callback for the add-members request started from the member picker.
 */
public final class AddMembersCallback extends BaseProcessCallback {
    public final MemberPickerFragment fragment;
    /**
     * Its size, added to existingUserIds' size, gives the number of ids the response must return
     * for the picker to close; the failure banner uses this size alone.
     */
    public final ImmutableList pendingUserIds;
    public final ImmutableList existingUserIds;
    /**
     * Ends the flow once every expected id is returned: finishSelection when it is a
     * MemberPickerBaseFragment, otherwise onBackPressed on its A0t() result.
     */
    public final BaseFragment callerFragment;

    public AddMembersCallback(MemberPickerFragment fragment, ImmutableList pendingUserIds, ImmutableList existingUserIds, BaseFragment callerFragment) {
        this.fragment = fragment;
        this.pendingUserIds = pendingUserIds;
        this.existingUserIds = existingUserIds;
        this.callerFragment = callerFragment;
    }

    public final void onSuccess(Object obj) {
        GraphQLResult result = (GraphQLResult) obj;

        this.fragment.analyticsLogger.logEvent(AnalyticsEvents.ADD_MEMBERS, "add_members_success");
        // Cleared before any view checks, so the flag is reset even when the fragment fails its
        // check or is stale.
        this.fragment.addingMembers = false;

        // Collects every returned id; the size of the built list is later compared with
        // expectedCount, and duplicates count toward that size.
        ImmutableList.Builder builder = ImmutableList.builder();
        Object value = ((GraphQLResultWrapper) (Object) result).value;
        // With a null value the builder stays empty and every count below falls back to 0.
        if (value != null) {
            GSTModelShape1S0000000 model = ((GSTModelShape1S0000000) value).getModel(508);
            // Five of the lists hold models whose id is read with getString(231); the sixth, read
            // below, already holds plain strings.
            Iterator iterator = ((ImmutableList) model.getList(16)).iterator();
            while (iterator.hasNext()) {
                builder.add(((GSTModelShape1S0000000) iterator.next()).getString(231));
            }
            Iterator iterator1 = ((ImmutableList) model.getList(226)).iterator();
            while (iterator1.hasNext()) {
                builder.add(((GSTModelShape1S0000000) iterator1.next()).getString(231));
            }
            Iterator iterator2 = ((ImmutableList) model.getList(26)).iterator();
            while (iterator2.hasNext()) {
                builder.add(((GSTModelShape1S0000000) iterator2.next()).getString(231));
            }
            Iterator iterator3 = ((ImmutableList) model.getList(27)).iterator();
            while (iterator3.hasNext()) {
                builder.add(((GSTModelShape1S0000000) iterator3.next()).getString(231));
            }
            Iterator iterator4 = ((ImmutableList) model.getList(426)).iterator();
            while (iterator4.hasNext()) {
                builder.add(((GSTModelShape1S0000000) iterator4.next()).getString(231));
            }
            // These elements are cast straight to String instead of being read from a model.
            Iterator iterator5 = ((ImmutableList) model.getList(224)).iterator();
            while (iterator5.hasNext()) {
                builder.add((String) iterator5.next());
            }
        }
        ImmutableList immutableList = builder.build();
        MemberPickerFragment memberPickerFragment = this.fragment;
        if (((Fragment) memberPickerFragment).A1b()) {
            MemberPickerFragment.hideProgress(memberPickerFragment);
            // Dismissed with state loss allowed, so the dismissal goes ahead even after the
            // fragment's state has been saved.
            DialogFragmentCompat dialogFragment = this.fragment.progressDialog;
            if (dialogFragment != null) {
                dialogFragment.dismissAllowingStateLoss();
            }
            if (!MemberPickerFragment.isStale(this.fragment)) {
                // Example: 2 pending ids and 1 existing id give expectedCount 3.
                int expectedCount = this.pendingUserIds.size() + this.existingUserIds.size();
                MemberPickerFragment memberPickerFragment2 = this.fragment;
                Toaster bannerController = memberPickerFragment2.bannerController;
                ResourcesHolder resourcesHolder = memberPickerFragment2.resourcesHolder;
                // This re-reads the same model as above; it is null when value is null, so each
                // list below is treated as size 0.
                GSTModelShape1S0000000 count = value != null ? ((GSTModelShape1S0000000) value).getModel(508) : null;

                ImmutableList adminList = count != null ? count.getList(16) : null;
                int adminCount;
                if (adminList != null) {
                    adminCount = adminList.size();
                } else {
                    adminCount = 0;
                }
                ImmutableList addedAdminList = count != null ? count.getList(226) : null;
                int addedAdminCount = addedAdminList != null ? addedAdminList.size() : 0;
                ImmutableList addedInvitedList = count != null ? count.getList(26) : null;
                int addedInvitedCount = addedInvitedList != null ? addedInvitedList.size() : 0;
                ImmutableList everyoneMemberList = count != null ? count.getList(27) : null;
                int everyoneMemberCount = everyoneMemberList != null ? everyoneMemberList.size() : 0;
                ImmutableList addedMemberList = count != null ? count.getList(426) : null;
                int addedMemberCount;
                if (addedMemberList != null) {
                    addedMemberCount = addedMemberList.size();
                } else {
                    addedMemberCount = 0;
                }
                ImmutableList alreadyHandRaisedList = count != null ? count.getList(193) : null;
                int alreadyHandRaisedCount = alreadyHandRaisedList != null ? alreadyHandRaisedList.size() : 0;
                ImmutableList addedHandRaisedList = count != null ? count.getList(224) : null;
                // Only addedAdminList and addedHandRaisedList feed this total. alreadyMembersCount
                // takes adminList and addedMemberList, and alreadyHandledCount takes lists 193 and
                // 192; addedInvitedList and everyoneMemberList only choose plural variants.
                int totalMembersAddedCount = addedAdminCount + (addedHandRaisedList != null ? addedHandRaisedList.size() : 0);
                ImmutableList alreadyInvitedList = count != null ? count.getList(192) : null;
                int alreadyHandledCount = alreadyHandRaisedCount + (alreadyInvitedList != null ? alreadyInvitedList.size() : 0);
                int alreadyMembersCount = adminCount + addedMemberCount;

                String message;
                // When both totals are 0, the banner falls back to the same plural that the
                // failure path uses, sized by expectedCount. For example, a response with empty
                // lists and 3 expected ids gives the quantity-3 form.
                if (alreadyMembersCount + totalMembersAddedCount == 0) {
                    message = resourcesHolder.resources.getQuantityString(2131689678, expectedCount, Integer.valueOf(expectedCount));
                } else {
                    StringBuilder messageBuilder = new StringBuilder();
                    // The suffix is only added when there are no admins but there are added members.
                    boolean appendSuffix = adminCount == 0 && addedMemberCount != 0;
                    String addedText;
                    if (totalMembersAddedCount == 0) {
                        addedText = "";
                    } else {
                        // A nonzero everyoneMemberCount switches addedText to the alternate
                        // plural; both are sized by totalMembersAddedCount.
                        addedText = resourcesHolder.resources.getQuantityString(everyoneMemberCount != 0 ? 2131689680 : 2131689679, totalMembersAddedCount, Integer.valueOf(totalMembersAddedCount));
                    }
                    String membersText;
                    if (alreadyMembersCount == 0) {
                        membersText = "";
                    } else {
                        Resources resources;
                        int pluralsId;
                        // The second plural is used when anything was invited or already handled.
                        if (addedInvitedCount == 0 && alreadyHandledCount == 0) {
                            resources = resourcesHolder.resources;
                            pluralsId = 2131689674;
                        } else {
                            resources = resourcesHolder.resources;
                            pluralsId = 2131689675;
                        }
                        membersText = resources.getQuantityString(pluralsId, alreadyMembersCount, Integer.valueOf(alreadyMembersCount));
                    }
                    // Always resolved, but appended only when appendSuffix holds. In that case
                    // addedMemberCount is above 0, so membersText is non-empty and the space
                    // before the suffix always follows text.
                    String suffixText = resourcesHolder.resources.getQuantityString(2131689676, alreadyMembersCount, Integer.valueOf(alreadyMembersCount));
                    // Parts are joined with single spaces and empty parts are skipped. Example:
                    // membersText "A", addedText "B" and the suffix "S" give "A B S"; with
                    // membersText empty and appendSuffix false, the message is just "B".
                    if (!Strings.isNullOrEmpty(membersText)) {
                        messageBuilder.append(membersText);
                    }
                    if (!Strings.isNullOrEmpty(addedText)) {
                        if (messageBuilder.length() != 0) {
                            messageBuilder.append(' ');
                        }
                        messageBuilder.append(addedText);
                    }
                    if (appendSuffix && messageBuilder.length() != 0) {
                        messageBuilder.append(' ');
                        messageBuilder.append(suffixText);
                    }
                    message = messageBuilder.toString();
                }
                bannerController.show(new ToastMessage(message));

                // An exact size match closes the picker; any other size leaves it open and only
                // deselects the ids that were returned.
                if (immutableList.size() == expectedCount) {
                    Fragment caller = this.callerFragment;
                    if (!(caller instanceof MemberPickerBaseFragment)) {
                        caller.A0t().onBackPressed();
                        return;
                    }
                    ((MemberPickerBaseFragment) caller).finishSelection();
                    return;
                }
                // A snapshot of selectedTokens is iterated, so deselectToken calls inside the loop
                // never run against the collection being looped over.
                Iterator it = ((ImmutableList) ImmutableList.copyOf(((MemberPickerBaseFragment) this.fragment).selectedTokens)).iterator();
                while (it.hasNext()) {
                    SimpleUserToken simpleUserToken = (SimpleUserToken) it.next();
                    if (immutableList.contains(simpleUserToken.getUserId())) {
                        MemberPickerBaseFragment memberPickerBaseFragment = this.fragment;
                        memberPickerBaseFragment.deselectToken(simpleUserToken, memberPickerBaseFragment.searchEditText);
                    }
                }
            }
        }
    }

    /**
     * Does the same flag and progress bookkeeping as onSuccess. The banner is sized by
     * pendingUserIds only, and the dialog is dismissed after the banner and only when the A1b()
     * check passes.
     */
    public final void handleFailure(Throwable th) {
        this.fragment.analyticsLogger.logEvent(AnalyticsEvents.ADD_MEMBERS, "add_members_error");
        this.fragment.addingMembers = false;
        MemberPickerFragment memberPickerFragment = this.fragment;
        if (((Fragment) memberPickerFragment).A1b()) {
            MemberPickerFragment.hideProgress(memberPickerFragment);
            MemberPickerFragment memberPickerFragment2 = this.fragment;
            if (!MemberPickerFragment.isStale(memberPickerFragment2)) {
                memberPickerFragment2.bannerController.show(new ToastMessage(memberPickerFragment2.resources.getQuantityString(2131689678, this.pendingUserIds.size(), Integer.valueOf(this.pendingUserIds.size()))));
            }
            DialogFragmentCompat dialogFragment = this.fragment.progressDialog;
            if (dialogFragment != null) {
                dialogFragment.dismissAllowingStateLoss();
            }
        }
    }
}
