/*
 * Builds the input of a GroupUpdateCoverPhotoMutation from a group id, one photo reference and a
 * focus point. It sends the mutation through the graph service client and returns the client's
 * future unchanged.
 */
package app.livingroom;

import android.graphics.PointF;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Sets a group's cover photo: an existing photo by its id, or else the photo at its uri, placed
 * around the chosen focus point.
 */
public final class CoverPhotoUploader {
    public final GraphServiceClient client;

    public CoverPhotoUploader(InjectorContext injector) {
        this.client = GraphServiceClient.getInstance(injector);
    }

    public ListenableFuture setCoverPhoto(String groupId, String photoFbid, String photoUri, PointF focusPoint) {
        // The focus point goes in as a nested object under the input's focus key. focusPoint must
        // be non-null, because its x and y are read directly.
        GraphQlCallInput focus = new GraphQlCallInput();
        focus.putDouble("x", Double.valueOf(focusPoint.x));
        focus.putDouble("y", Double.valueOf(focusPoint.y));
        GraphQlCallInput input = new GraphQlCallInput();
        input.putString("group_id", groupId);
        // A non-null photoFbid takes precedence and photoUri is then ignored, so the input holds
        // photo_id or photo_uri but never both.
        if (photoFbid != null) {
            input.putString("photo_id", photoFbid);
        } else {
            input.putString("photo_uri", photoUri);
        }
        input.putInput("focus", focus);
        GraphQLQuery2 mutation = new GraphQLQuery2(null, null, "GroupUpdateCoverPhotoMutation");
        mutation.putParam("input", input);
        return this.client.mutate(GraphQLRequest.forMutation(mutation));
    }
}
