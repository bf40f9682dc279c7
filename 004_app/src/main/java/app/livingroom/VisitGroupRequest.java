/*
 * Sends one of two GraphQL mutations through the graph service client: link for the admin path,
 * join for the viewer path. Both carry the page id, the group's id and the invitation map. The
 * constructor leaves both callback fields unset, so callers assign them before running.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

import java.util.Map;

/**
 * Joins the viewer to a page's visit group, or as the page's admin links the group to the page.
 * The invitation map ties each pending invitation id to the group it invites to.
 */
public final class VisitGroupRequest {
    public final InjectorLike injector;
    public final String pageId;
    public final VisitGroupCtaListener listener;
    public final Map invitationMap;
    public final GSTModelShape1S0000000 group;
    public final GSTModelShape1S0000000 page;
    public FutureCallback adminCallback;
    public FutureCallback viewerCallback;

    public VisitGroupRequest(InjectorLike injector, String pageId, VisitGroupCtaListener listener, Map invitationMap, GSTModelShape1S0000000 group, GSTModelShape1S0000000 page) {
        this.injector = injector;
        this.pageId = pageId;
        this.listener = listener;
        this.invitationMap = invitationMap;
        this.group = group;
        this.page = page;
    }

    public final void runAsAdmin() {
        run("page_visit_group_link", "PageVisitGroupLinkMutation", this.adminCallback);
    }

    public final void runAsViewer() {
        run("page_visit_group_join", "PageVisitGroupJoinMutation", this.viewerCallback);
    }

    private void run(String queryId, String queryName, FutureCallback callback) {
        GraphQLQuery2 mutation = new GraphQLQuery2(VisitGroupRequest.class, queryId, queryName);
        mutation.setParam("page_id", this.pageId);
        // Field 231 of the group model is sent as group_id; the visit-group callbacks open the
        // group using that same field.
        mutation.setParam("group_id", this.group.getString(231));
        mutation.setParam("invitations", this.invitationMap);
        // The callback is attached to the future the client returns for this mutation request.
        FutureCallbacks.addCallback(GraphServiceClient.getInstance(this.injector).mutate(GraphQLRequest.newMutationRequest(mutation)), callback);
    }
}
