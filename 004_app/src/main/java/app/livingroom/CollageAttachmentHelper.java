/*
 * Provides the shared helpers for collage attachments in a feed story: a per-context instance from
 * getInstance, a count of the cells from a position to the end, a choice between full and fallback
 * attachment data, and two ways into the media gallery. Services are fetched when needed from the
 * ScopeSnapshot built in the constructor. Opening the gallery goes through
 * CollageMediaGalleryLauncher, either directly or through the CollageAttachmentHelperCallback
 * handed to a prompt dialog.
 */
package app.livingroom;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.APAProviderShapeBase;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class CollageAttachmentHelper {
    public static final GestureConfig defaultConfig = new GestureConfig(false, 0, 0);
    /**
     * Each ServiceLocator.getService call in this class resolves its service through this
     * snapshot, passing a slot index and a service id.
     */
    public ScopeSnapshot injector;

    /**
     * Holds the context-scoped instance between calls and is read or replaced only inside the
     * synchronized block of getInstance.
     */
    private static ContextScopedInjection sInstanceHolder;

    private CollageAttachmentHelper(InjectorContext injectorContext) {
        injector = new ScopeSnapshot(13, injectorContext);
    }

    /**
     * Takes the total from the node's shape field count when the attachment has a node with that
     * field, and otherwise from the number of sub-attachments. It returns total minus curPosition
     * plus one, so 5 sub-attachments with curPosition 3 give 3. A missing node and a missing shape
     * field both fall back to the sub-attachment list.
     */
    public static int getRemainingCount(GraphQLStoryAttachment attachment, int curPosition) {
        GraphQLNode graphQLNode = attachment.getNode();
        GQLTypeModelWTreeShape1S0000000 style;
        if (graphQLNode != null) {
            style = graphQLNode.getShapeField18();
        } else {
            style = null;
        }
        return ((style != null ? style.getCount(42) : attachment.getSubAttachments().size()) - curPosition) + 1;
    }

    public static final CollageAttachmentHelper getInstance(InjectorContext injectorContext) {
        synchronized (CollageAttachmentHelper.class) {
            // The holder returned by obtain replaces the static one, so later calls start from it.
            ContextScopedInjection injection = ContextScopedInjection.obtain(sInstanceHolder);
            sInstanceHolder = injection;
            try {
                // When enter reports that an instance must be made, the helper is built from the
                // holder's scope-aware injector, not from the injectorContext passed in.
                if (injection.enter(injectorContext)) {
                    CollageAttachmentHelper collageAttachmentHelper = new CollageAttachmentHelper((InjectorContext) sInstanceHolder.getScopeAwareInjector());
                    sInstanceHolder.value = collageAttachmentHelper;
                }
                return (CollageAttachmentHelper) sInstanceHolder.value;
            } finally {
                // release runs in finally, so the scope entered above is left even if construction
                // throws.
                sInstanceHolder.release();
            }
        }
    }

    /**
     * Chooses the data source by the Wi-Fi mode check: createAttachmentData when the mode is on,
     * createFallbackData otherwise. Either result goes to the same binder factory, so both kinds
     * of AttachmentData must be ones the binder accepts.
     */
    public final AttachmentBinder3 buildAttachmentModel(FeedProps feedProps) {
        AttachmentData attachmentData;
        if (((ZeroWifiGate) ServiceLocator.getService(5, 26136, injector)).isWifiModeOn()) {
            attachmentData = ((APAProviderShapeBase) ServiceLocator.getService(0, 26270, injector)).createAttachmentData(feedProps);
        } else {
            attachmentData = ((APAProviderShapeBase) ServiceLocator.getService(1, 26919, injector)).createFallbackData(feedProps);
        }
        return ((APAProviderShapeBase) ServiceLocator.getService(3, 27170, injector)).createBinder(attachmentData);
    }

    /**
     * The callback captures every argument needed to open the gallery later, and the prompt is
     * registered with it before the activity is looked up.
     */
    public final void showGalleryAfterPrompt(Context context, FeedProps feedProps, int position, ImageRequest2 imageRequest2, ViewerRequest viewerRequest, FeedSource feedSource) {
        CompletionCallback collageAttachmentHelperCallback = new CollageAttachmentHelperCallback(this, context, viewerRequest, feedProps, imageRequest2, position, feedSource);
        ((DialogManager) ServiceLocator.getService(12, 26162, injector)).showDialog(DialtoneFeature.PROMPT, context.getResources().getString(2131832829), collageAttachmentHelperCallback);
        FragmentActivity fragmentActivity = (FragmentActivity) ContextInstanceFinder.findContextOfType(context, FragmentActivity.class);
        // Without a FragmentActivity in the context chain the prompt is not shown, so the gallery
        // opens at once through the same callback, whose launchGallery ignores its null argument.
        if (fragmentActivity == null) {
            collageAttachmentHelperCallback.launchGallery(null);
            return;
        }
        ((DialogManager) ServiceLocator.getService(12, 26162, injector)).show(DialtoneFeature.PROMPT, fragmentActivity.BJ3());
    }

    /**
     * Single-item models always open a non-root gallery over every sub-attachment. Otherwise
     * isRoot sets both flags, because includeAll is passed as !isRoot: a root gallery gets the
     * filtered list and a non-root gallery the full list.
     */
    public final void launchMediaGallery(Context context, ViewerRequest viewerRequest, FeedProps feedProps, int position, AttachmentModel attachmentModel2, ImageRequest2 imageRequest2, FeedEntryPoint feedEntryPoint, boolean isRoot, FeedSource feedSource) {
        if (attachmentModel2.isSingleItem()) {
            ((CollageMediaGalleryLauncher) ServiceLocator.getService(4, 9817, injector)).openMediaGallery(context, viewerRequest, position, feedProps, imageRequest2, feedEntryPoint, false, true, feedSource);
            return;
        }
        ((CollageMediaGalleryLauncher) ServiceLocator.getService(4, 9817, injector)).openMediaGallery(context, viewerRequest, position, feedProps, imageRequest2, feedEntryPoint, isRoot, !isRoot, feedSource);
    }
}
