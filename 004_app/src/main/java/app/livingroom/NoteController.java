package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityAddNoteFragment;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Adds an admin's note to an entry of a group's admin activity log, for the note screen it is
 * loaded into.
 */
public final class NoteController {
    public final GraphServiceClient client;
    public GroupsAdminActivityAddNoteFragment fragment;
    public String groupFeedId;

    public NoteController(InjectorLike injector) {
        this.client = GraphServiceClient.getInstance(injector);
    }

    public NoteController load(GroupsAdminActivityAddNoteFragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public void setGroupFeedId(String groupFeedId) {
        this.groupFeedId = groupFeedId;
    }

    /** Sends note as actorId's note on the activity log entry activityNodeId of groupId. */
    public ListenableFuture addNote(String actorId, String activityNodeId, String groupId, String note) {
        GraphQlCallInput input = new GQLCallInputCInputShape1S0000000(0);
        input.A0A("actor_id", actorId);
        input.A0A("admin_activity_id", activityNodeId);
        input.A0A("group_id", groupId);
        input.A0A("note", note);
        GraphQLMutationBase mutation = new GraphQLMutationBase(TreeJNI.class, 0, 0L, false, 96, "GroupAdminActivityAddNoteMutation", "group_admin_activity_add_note", "input", 0L);
        ((GraphQLQuery2) mutation).setParam("input", input);
        return this.client.mutate(new MutationRequest(mutation));
    }
}
