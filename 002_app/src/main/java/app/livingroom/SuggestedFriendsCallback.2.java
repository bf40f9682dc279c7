package app.livingroom;

import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.facebook.graphservice.modelutil.GSTModelShape;

import java.util.ArrayList;
import java.util.Iterator;

public final class SuggestedFriendsCallback implements ResultCallback {
    public final CaspianFriendSelectorFragment fragment;

    public SuggestedFriendsCallback(CaspianFriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        GSTModelShape response = (GSTModelShape) result;
        // Without an activity the response is dropped and nothing changes.
        if (((MemberPickerBaseFragment) this.fragment).activity != null) {
            ArrayList names = new ArrayList();
            if (response != null) {
                GSTModelShape viewer = response.getChildModel(366);
                if (viewer != null) {
                    GSTModelShape friends = viewer.getChildModel(686);
                    if (friends != null) {
                        Iterator it = ((GraphQLModelList) friends.getChildList(92)).iterator();
                        while (it.hasNext()) {
                            GSTModelShape edge = (GSTModelShape) it.next();
                            GSTModelShape node = edge.getChildModel(856);
                            // Edges without a node are skipped, so the list can be shorter than
                            // the edges.
                            if (node != null) {
                                String name = node.getStringValue(231);
                                names.add(name);
                            }
                        }
                        // Set only when the friends connection exists; a missing viewer or friends
                        // level keeps the old list.
                        this.fragment.suggestedFriends = names;
                        // Sections reset only once the friends map has loaded and at least one
                        // name was found.
                        if (this.fragment.friendsById != null && names != null && !names.isEmpty()) {
                            ((MemberPickerBaseFragment) this.fragment).setSections(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Failure only reports; suggestedFriends keeps its previous value.
     */
    @Override
    public final void onFailure(Throwable throwable) {
        ErrorReporter errorReporter = this.fragment.errorReporter;
        ErrorBuilder errorBuilder = ErrorReport.newBuilder("CaspianFriendSelectorFragment", "Failed to fetch suggested facebook friends");
        errorBuilder.cause = throwable;
        errorReporter.report(errorBuilder.build());
    }
}
