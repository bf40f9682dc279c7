/*
 * Opens the media gallery for a collage attachment. openMediaGallery takes either all
 * sub-attachments or a filtered subset and fills a flyout request builder with the image request,
 * entry point, root flag and resolved parent story. It then builds the launcher params and hands
 * them to MediaGalleryLauncher. Unlike the other helpers, a new instance is made on each create
 * call.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams;
import com.google.common.base.Strings;

public final class CollageMediaGalleryLauncher {

    public ScopeSnapshot injector;

    private CollageMediaGalleryLauncher(InjectorContext injectorContext) {
        injector = new ScopeSnapshot(5, injectorContext);
    }

    public static final CollageMediaGalleryLauncher create(InjectorContext injectorContext) {
        return new CollageMediaGalleryLauncher(injectorContext);
    }

    /**
     * feedProps must hold a GraphQLStoryAttachment, and resolveParent must return props whose
     * value is a GraphQLStory, or the casts throw.
     */
    public final void openMediaGallery(Context context, ViewerRequest viewerRequest, int position, FeedProps feedProps, ImageRequest2 imageRequest2, FeedEntryPoint feedEntryPoint, boolean isRoot, boolean includeAll, FeedSource feedSource) {
        GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) feedProps.value;
        FeedProps resolveParent = AttachmentSponsorship.resolveParent(feedProps);
        FlyoutRequestBuilder action;
        // position is passed to the factory with whichever list is chosen, and is not remapped for
        // the filtered list.
        if (includeAll) {
            action = FlyoutRequestFactory.create(graphQLStoryAttachment.getSubAttachments(), position);
        } else {
            action = FlyoutRequestFactory.createFiltered(((AttachmentFilter) ServiceLocator.getService(2, 8970, injector)).filter(graphQLStoryAttachment.getSubAttachments()), position);
        }
        action.setImageRequest(imageRequest2);
        action.setEntryPoint(feedEntryPoint);
        action.asRoot = isRoot;
        action.setStoryProps(resolveParent);
        MediaGalleryLauncherParams mediaGalleryLauncherParams = action.build();
        // A null or empty start media id is reported but does not stop the launch.
        if (Strings.isNullOrEmpty(mediaGalleryLauncherParams.startMediaId)) {
            ((ErrorReporter7) ServiceLocator.getService(4, 16967, injector)).report("CollageMediaGalleryLaunchHelper", "MediaGalleryLauncherParams has a null startMediaId");
        }
        // Only root galleries apply the attachment policy to the story.
        if (isRoot) {
            ((AttachmentPolicy) ServiceLocator.getService(3, 9825, injector)).apply(AttachmentSponsorship.getStory(feedProps));
        }
        ((MediaGalleryLauncher) ServiceLocator.getService(1, 17323, injector)).launch(context, mediaGalleryLauncherParams, viewerRequest, null, null, feedSource, (GraphQLStory) resolveParent.value, false, null);
    }
}
