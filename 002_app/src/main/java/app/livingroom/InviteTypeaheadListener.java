/*
 * Receives search results for InviteTypeaheadController and writes them straight into its fields.
 * On each result the tokens are replaced, the fetched ids are rebuilt, and tokens of users already
 * invited are highlighted.
 */
package app.livingroom;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InviteTypeaheadListener implements GroupSearchListener {

    public final InviteTypeaheadController controller;

    public final void onFetchStarted() {
    }

    public InviteTypeaheadListener(InviteTypeaheadController inviteTypeaheadController) {
        this.controller = inviteTypeaheadController;
    }

    @Override
    public final void onResults(List list) {
        // Cleared first so fetchedUserIds matches only the newest result list.
        this.controller.fetchedUserIds.clear();
        InviteTypeaheadController inviteTypeaheadController = this.controller;
        List arrayList;
        if (list != null) {
            arrayList = list;
        } else {
            arrayList = new ArrayList();
        }
        inviteTypeaheadController.tokens = arrayList;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Each item is cast to SimpleUserToken; highlighting only turns flags on and never
            // clears one set earlier.
            SimpleUserToken simpleUserToken = (SimpleUserToken) it.next();
            String userId = simpleUserToken.getUserId();
            if (this.controller.invitedUserIds.contains(userId)) {
                simpleUserToken.highlighted = true;
            }
            this.controller.fetchedUserIds.add(userId);
        }
    }

    /** A failed fetch leaves the tokens of the last one in place. */
    @Override
    public final void onError() {
    }
}
