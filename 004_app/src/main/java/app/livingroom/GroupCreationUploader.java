/*
 * Sends a cover photo upload mutation for one image URI and returns that mutation's future.
 */
package app.livingroom;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

/** Uploads the cover photo picked for a new group. */
public final class GroupCreationUploader {
    public final InjectorLike injector;

    public GroupCreationUploader(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * The graph client is looked up from the stored injector on every call; a null URI fails at
     * toString before anything is sent.
     */
    public final ListenableFuture upload(Uri photoUri) {
        GraphQLQuery2 mutation = new GraphQLQuery2(GroupCreationUploader.class, "group_cover_photo_upload", "GroupCoverPhotoUploadMutation");
        mutation.setParam("photo_uri", photoUri.toString());
        return GraphServiceClient.getInstance(this.injector).mutate(GraphQLRequest.newMutationRequest(mutation));
    }
}
