/*
 * Menu click handler that removes a user token from the draft's selected members and saves the
 * result through a draft mutation.
 */
package app.livingroom;

import android.view.MenuItem;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.base.Objects;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.google.common.collect.ImmutableList;

public final class RemoveUserTokenClickListener implements MenuItem.OnMenuItemClickListener {
    public final GroupCreationController controller;
    public final SimpleUserToken token;

    public RemoveUserTokenClickListener(GroupCreationController controller, SimpleUserToken token) {
        this.controller = controller;
        this.token = token;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Every element equal to the token is dropped; for example, removing a from [a, b, a]
        // gives [b].
        ImmutableList newSelectedUsers = ImmutableList.copyOf(Iterables.filter(this.controller.draftManager.draft.selectedUsers, Predicates.not(Predicates.equalTo(this.token))));
        GroupDraftMutation mutation = this.controller.draftManager.startMutation();
        if (!Objects.equal(mutation.initialDraft.selectedUsers, newSelectedUsers)) {
            GroupDraftMutation.startDataSetChange(mutation);
            mutation.draftBuilder.selectedUsers = newSelectedUsers;
        }
        // save runs even when the list did not change, because save is what releases the manager's
        // open mutation.
        mutation.save();
        return true;
    }
}
