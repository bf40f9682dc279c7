package app.livingroom;

import android.net.Uri;

import com.facebook.graphql.calls.GQLCallInputCInputShape;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Creates groups: sends the create mutation with the members to invite and the admins, and uploads
 * the cover photo picked. A create for another viewer (a page) runs as a GroupCreationTask on
 * executor with that viewer's context pushed.
 */
public final class GroupCreationService {
    public final ViewerContextProvider2 viewerContextManager;
    public final Executor executor;
    public final GraphServiceClient graphServiceClient;

    public GroupCreationService(InjectorLike injector) {
        this.viewerContextManager = ViewerContextProvider2.getInstance(injector);
        this.executor = ExecutorProvider.getUiExecutor(injector);
        this.graphServiceClient = GraphServiceClient.getInstance(injector);
    }

    public final ListenableFuture createGroup(GQLCallInputCInputShape input, ImmutableList memberIds, ImmutableList adminIds, GroupCreationUploader uploader, Uri coverPhotoUri, String parentGroupId) {
        GraphQLQuery2 mutation = new GraphQLQuery2(GroupCreationService.class, "group_create", "GroupCreateMutation");
        mutation.setParam("input", input);
        mutation.setParam("member_ids", memberIds);
        mutation.setParam("admin_ids", adminIds);
        mutation.setParam("parent_group_id", parentGroupId);
        if (coverPhotoUri != null) {
            uploader.upload(coverPhotoUri);
        }
        return this.graphServiceClient.mutate(GraphQLRequest.newMutationRequest(mutation));
    }
}
