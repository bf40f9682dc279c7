/*
 * Fills a friend selector fragment's suggested friends from a query response. It walks nested
 * child models down to a list of edges and collects one string from each edge's node. A refresh of
 * the fragment's sections follows only when something was found. Failures are only reported, and
 * the fragment's suggestions stay as they were.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.Iterator;

public final class CaspianSuggestedFriendsCallback implements ResultCallback {
    public final CaspianFriendSelectorFragment fragment;

    public CaspianSuggestedFriendsCallback(CaspianFriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        GSTModelShape1S0000000 response = (GSTModelShape1S0000000) result;
        // With no activity, the fragment is treated as detached and the result is dropped.
        if (((MemberPickerBaseFragment) this.fragment).activity != null) {
            ArrayList names = new ArrayList();
            // Any missing level of the response ends the walk and leaves suggestedFriends
            // unchanged.
            if (response != null) {
                GSTModelShape1S0000000 viewer = response.getChildModel(366);
                if (viewer != null) {
                    GSTModelShape1S0000000 friends = viewer.getChildModel(686);
                    if (friends != null) {
                        Iterator it = ((ImmutableList) friends.getModelList(92)).iterator();
                        while (it.hasNext()) {
                            GSTModelShape1S0000000 edge = (GSTModelShape1S0000000) it.next();
                            GSTModelShape1S0000000 node = edge.getChildModel(856);
                            // Edges without a node add nothing, so names can be shorter than the
                            // edge list.
                            if (node != null) {
                                String name = node.getStringValue(231);
                                names.add(name);
                            }
                        }
                        this.fragment.suggestedFriends = names;
                        // Sections are rebuilt only once friendsById exists and at least one name
                        // came back. An empty result still replaces the old list.
                        if (this.fragment.friendsById != null && names != null && !names.isEmpty()) {
                            ((MemberPickerBaseFragment) this.fragment).setSections(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an error report tagged with the fragment's name, attaches the throwable as its cause,
     * and hands it to the fragment's reporter.
     */
    @Override
    public final void onFailure(Throwable throwable) {
        ErrorReporter errorReporter = this.fragment.errorReporter;
        ErrorBuilder errorBuilder = ErrorReport.newBuilder("CaspianFriendSelectorFragment", "Failed to fetch suggested facebook friends");
        errorBuilder.cause = throwable;
        errorReporter.report(errorBuilder.build());
    }
}
