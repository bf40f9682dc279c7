/*
 * Contract for a controller that renders one kind of minutiae attachment: prepareAsync starts
 * preparing for a minutiae object and returns a future the presenter waits on.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.util.concurrent.ListenableFuture;

public interface MinutiaeAttachmentController {
    View createAttachmentView(GraphQLStoryAttachment graphQLStoryAttachment, ViewGroup viewGroup);

    ListenableFuture prepareAsync(MinutiaeObject minutiaeObject);
}
