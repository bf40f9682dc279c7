/*
 * Sends a new comment to the server as a GraphQL create mutation, uploading an attached media item
 * first when its type calls for it. submitComment is the entry point. With no media it copies any
 * sticker id into the request builder and calls createComment. Media of type ordinal 0 or 1
 * instead starts a "feed_add_photo" or "feed_add_video" service operation, whose future is chained
 * into OptimisticCommentCallback. Unlisted media types go straight to createComment. createComment
 * turns AddCommentParams into a nested mutation input, adds query flags from CommentComponents,
 * attaches an optimistic Feedback model and runs the request, completing the returned future
 * through CommentCreateFutureCallback.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.base.Strings;
import android.os.Bundle;

import com.facebook.api.ufiservices.AddPhotoAttachmentParams;
import com.facebook.api.ufiservices.common.AddCommentParams;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.inject.ContextScoped;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MimeType;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.media.VideoItem;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One instance per injector context, handed out by getInstance rather than the private
 * constructor.
 */
@ContextScoped
public final class CommentPoster {
    /**
     * Shared by every getInstance call and only touched while the class lock is held.
     */
    private static ContextScopedInjection instanceHolder;
    public final BlueServiceOperationFactory serviceFactory;
    public final ViewerContextProvider viewerContextProvider;
    private final GraphQLExecutor queryExecutor;
    private final CommentComponents commentComponents;

    private CommentPoster(InjectorContext context) {
        new ScopedProvider(1, context);
        this.serviceFactory = OperationFactoryProvider.get(context);
        this.viewerContextProvider = ViewerContextProvider2.getInstance(context);
        this.queryExecutor = GraphQLExecutor.get(context);
        this.commentComponents = new CommentComponents(context);
    }

    public static final CommentPoster getInstance(InjectorContext context) {
        // The class lock serialises all access to the static holder across threads and contexts.
        synchronized (CommentPoster.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            ContextScopedInjection instanceHolder2;
            CommentPoster result;
            try {
                // A new poster is built with the holder's scope-aware injector only when enter
                // reports true; otherwise the value already in the holder is returned.
                if (instanceHolder.enter(context)) {
                    InjectorContext injector = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.value = new CommentPoster(injector);
                }
                instanceHolder2 = instanceHolder;
                result = (CommentPoster) instanceHolder2.value;
            } catch (Throwable th) {
                // Releases on the failure path as well, so every obtain/enter is paired with one
                // release.
                instanceHolder.release();
                throw th;
            }
            instanceHolder2.release();
            return result;
        }
    }

    /**
     * Static and takes the poster explicitly. It returns the SettableFuture at once, and
     * CommentCreateFutureCallback completes it when the request finishes. params and perfMarker
     * must be non-null, since both are used unconditionally; params.A00 is also reused as the
     * request tag.
     */
    public static ListenableFuture createComment(CommentPoster poster, AddCommentParams params, CommentRenderLogger perfMarker) {
        SettableFuture future = SettableFuture.create();
        CommentComponents comp = poster.commentComponents;
        // Top-level mutation input; every branch below adds its fields to this one object.
        GQLCallInputCInputShape1S0000000 inputCInput = new GQLCallInputCInputShape1S0000000(62);
        inputCInput.A0G(params.A00, 108);
        inputCInput.A0G(params.A09, 89);
        GQLCallInputCInputShape0S0000000 feedbackCInput = new GQLCallInputCInputShape0S0000000(328);
        boolean bIsFilledInputMedia = false;
        // Although this tests A07, the message text and its entities are read from the body of the
        // comment in params.A04.
        if (!Strings.isNullOrEmpty(params.A07)) {
            GraphQLTextWithEntities body = params.A04.AHe();
            feedbackCInput.A0G(body.BK3(), 146);
            ArrayList<GQLCallInputCInputShape0S0000000> arrayList = new ArrayList<>();
            // Builds one entity input per body entity, in body order, each carrying the entity id
            // and two integer fields.
            Iterator it = ((ImmutableList) body.AHT()).iterator();
            while (it.hasNext()) {
                GQLTypeModelWTreeShape1S0000000 entities = (GQLTypeModelWTreeShape1S0000000) it.next();
                GQLCallInputCInputShape0S0000000 GetUserFeedbackFilterType = new GQLCallInputCInputShape0S0000000(327);
                GetUserFeedbackFilterType.A0G(entities.AIt().getId(), 61);
                GQLCallInputCInputShape0S0000000 entitiesInputType = new GQLCallInputCInputShape0S0000000(329);
                entitiesInputType.A0C(GetUserFeedbackFilterType, 13);
                entitiesInputType.A0F(entities.AHQ(127), 8);
                entitiesInputType.A0F(entities.AHQ(175), 15);
                arrayList.add(entitiesInputType);
            }
            inputCInput.A0D(feedbackCInput, 19);
            feedbackCInput.A0H(arrayList, 22);
            bIsFilledInputMedia = true;
        }
        // Stays null unless params.A02 is present and its A08 matches one of the known source
        // strings.
        String evt = null;
        ArrayList<GQLCallInputCInputShape0S0000000> inputMediaList;
        // Only one attachment kind is sent, in this precedence: media id A06, then gif A0D, then
        // place list A05, then single place A0A. For example, with both A06 and A0D set, only the
        // media id goes out and a debug note is logged.
        if (params.A06 != null) {
            if (!Strings.isNullOrEmpty(params.A0D) || (params.A05 != null && !params.A05.isEmpty())) {
                DebugLog.log(CommentComponents.class, "Cannot post an attachment media alongside a gif or a place recommendation, posting just attachment media");
            }
            GQLCallInputCInputShape0S0000000 media = new GQLCallInputCInputShape0S0000000(40);
            media.A0G(params.A06, 61);
            inputMediaList = new ArrayList();
            GQLCallInputCInputShape0S0000000 inputMedia = new GQLCallInputCInputShape0S0000000(76);
            ((GraphQlCallInput) inputMedia).A06("media", media);
            inputMediaList.add(inputMedia);
            inputCInput.A0H(inputMediaList, 1);
        } else if (!Strings.isNullOrEmpty(params.A0D)) {
            // A gif wins over a place list; the place list is dropped with a debug note.
            if (params.A05 != null && !params.A05.isEmpty()) {
                DebugLog.log(CommentComponents.class, "Cannot post both a gif and a place recommendation, posting just the gif");
            }
            GQLCallInputCInputShape0S0000000 gifres = new GQLCallInputCInputShape0S0000000(29);
            gifres.A0G(params.A0D, 160);
            GQLCallInputCInputShape0S0000000 gif = new GQLCallInputCInputShape0S0000000(39);
            gif.A0C(gifres, 15);
            GQLCallInputCInputShape0S0000000 attachment = new GQLCallInputCInputShape0S0000000(76);
            attachment.A0C(gif, 24);
            ArrayList<GQLCallInputCInputShape0S0000000> attachments = new ArrayList<>();
            attachments.add(attachment);
            inputCInput.A0H(attachments, 1);
        } else if (params.A05 != null && !params.A05.isEmpty()) {
            inputCInput.A0B("place_list_recommended_page_ids", params.A05);
            // When the text branch did not run, an empty-text message object is attached in the
            // same slot, so the input still carries a message.
            if (!bIsFilledInputMedia) {
                GQLCallInputCInputShape0S0000000 feedbackEmptyInput = new GQLCallInputCInputShape0S0000000(328);
                feedbackEmptyInput.A0G("", 146);
                inputCInput.A0D(feedbackEmptyInput, 19);
            }
        } else if (params.A0A != null) {
            GQLCallInputCInputShape0S0000000 placeRecInfo = new GQLCallInputCInputShape0S0000000(30);
            GQLCallInputCInputShape0S0000000 placeInfo = new GQLCallInputCInputShape0S0000000(31);
            placeInfo.A0G(params.A0B, 80);
            placeInfo.A0G(params.A0A, 160);
            placeRecInfo.A0H(Collections.singletonList(placeInfo), 12);
            inputMediaList = new ArrayList<>();
            GQLCallInputCInputShape0S0000000 inputMedia2 = new GQLCallInputCInputShape0S0000000(76);
            inputMedia2.A0C(placeRecInfo, 16);
            inputMediaList.add(inputMedia2);
            inputCInput.A0H(inputMediaList, 1);
        }
        // Every sub-field of A02 is optional and is added only when non-null or non-empty.
        if (params.A02 != null) {
            List inputStrategies = params.A02.A00();
            if (inputStrategies != null && !inputStrategies.isEmpty()) {
                inputCInput.A0H(inputStrategies, 24);
            }
            String surface = params.A02.A0A;
            if (!StringUtil.isNullOrEmpty(surface)) {
                inputCInput.A0G(surface, 90);
            }
            String referrer = params.A02.A09;
            if (!StringUtil.isNullOrEmpty(referrer)) {
                inputCInput.A0A("feedback_referrer", referrer);
            }
            String videoChannelEntryPoint = params.A02.A0C;
            if (!StringUtil.isNullOrEmpty(videoChannelEntryPoint)) {
                inputCInput.A0G(videoChannelEntryPoint, 138);
            }
            if (params.A02 != null) {
                String str = params.A02.A08;
                if (str != null) {
                    // Maps known lowercase source strings to their uppercase form, for example
                    // "tap_footer_comment" becomes "TAP_FOOTER_COMMENT"; an unknown string leaves
                    // evt null and nothing is sent.
                    switch (str) {
                        case "tap_footer_comment":
                            evt = "TAP_FOOTER_COMMENT";
                            break;
                        case "tap_bling_bar_comment":
                            evt = "TAP_BLING_BAR_COMMENT";
                            break;
                        case "tap_message_comment":
                            evt = "TAP_MESSAGE_COMMENT";
                            break;
                        case "tap_feed_inline_comment":
                            evt = "TAP_FEED_INLINE_COMMENT";
                            break;
                        case "tap_feed_inline_comment_composer":
                            evt = "TAP_FEED_INLINE_COMMENT_COMPOSER";
                            break;
                        case "tap_photos_feed_bling_bar_comment":
                            evt = "TAP_PHOTOS_FEED_BLING_BAR_COMMENT";
                            break;
                        case "tap_photos_feed_footer_comment":
                            evt = "TAP_PHOTOS_FEED_FOOTER_COMMENT";
                            break;
                        case "tap_feed_inline_comment_bottom_sheet":
                            evt = "TAP_FEED_INLINE_COMMENT_BOTTOM_SHEET";
                            break;
                        case "tap_ifg_comment_composer":
                            evt = "TAP_IFG_COMMENT_COMPOSER";
                            break;
                        case "tap_ifg_comment_composer_suggestion":
                            evt = "TAP_IFG_COMMENT_COMPOSER_SUGGESTION";
                            break;
                        case "tap_ifg_comment_composer_with_suggestions":
                            evt = "TAP_IFG_COMMENT_COMPOSER_WITH_SUGGESTIONS";
                            break;
                        case "tap_ifg_comment_composer_more_suggestions":
                            evt = "TAP_IFG_COMMENT_COMPOSER_MORE_SUGGESTIONS";
                            break;
                        default:
                            break;
                    }
                }
            }
            if (!StringUtil.isNullOrEmpty(evt)) {
                inputCInput.A0G(evt, 73);
            }
        }
        // The live key is used only when A0K is true and the timestamp is positive. For example,
        // A0K true with A01 = 0 sends vod_video_timestamp = 0.
        if (!params.A0K || params.A01 <= 0) {
            inputCInput.A09("vod_video_timestamp", params.A01);
        } else {
            inputCInput.A09("live_video_timestamp", params.A01);
        }
        // A fixed "DEFAULT" is sent whenever A0E is non-null; A0E's own value is not sent.
        if (params.A0E != null) {
            inputCInput.A0A("live_video_quick_comment_quality", "DEFAULT");
        }
        // Always sent, whether true or false.
        inputCInput.A07("enable_pre_mutation_check", params.A0J);
        if (params.A0G != null) {
            inputCInput.A0A("privacy_type", params.A0G);
        }
        if (params.A0H != null) {
            inputCInput.A0A("reply_comment_parent_fbid", params.A0H);
        }
        if (params.A0F != null) {
            inputCInput.A0G(params.A0F, 118);
        }
        // Current time converted to whole seconds and cast to int, for example 5,500 ms becomes 5.
        inputCInput.A0F((int) TimeUnit.MILLISECONDS.toSeconds(comp.clock.now()), 0);
        CommentCreateMutation commentMutation = new CommentCreateMutation();
        commentMutation.put("use_deprecated_can_viewer_like", comp.commentCounts.isEnabled());
        CommentRequestDefaults.apply(commentMutation);
        commentMutation.put("sticker_labels_enabled", DeviceCapabilities3.isEnabled(comp.featureLoader.scope));
        commentMutation.putObject("input", inputCInput);
        // A null surround id selects the plain top-3 reply window, and private replies are
        // enabled.
        comp.mutationHelper.putReplyParams(commentMutation, null, true);
        commentMutation.putInt("profile_image_size", ProfileImageSizes.getSize().intValue());
        commentMutation.putObject("nt_context", comp.ntContextProvider.getContext());
        commentMutation.put("include_comment_depth", comp.gatekeepers.includeCommentDepth());
        // Parent feedback is only requested when both config flags are on
        ExperimentHolder3 experiments = (ExperimentHolder3) ServiceLocator.get(0, 9495, comp.lazyProvider);
        ConfigReader config = experiments.config;
        ConfigDefaults configParams = ConfigDefaults.DEFAULT;
        boolean includeParentFeedback;
        if (config.getBooleanWithOptions(284640368202049L, configParams)) {
            includeParentFeedback = experiments.config.getBooleanWithOptions(284640369840467L, configParams);
        } else {
            includeParentFeedback = false;
        }
        commentMutation.put("include_comment_parent_feedback", includeParentFeedback);
        // The service returns a Boolean that is unboxed here.
        commentMutation.put("is_work_build", ((Boolean) ServiceLocator.get(24997, comp.lazyProvider)).booleanValue());
        // Optimistic Feedback model that is attached to the request through setModel below; it
        // holds two strings copied from params.
        GSMBuilderShape0S0000000 feedbackTree = (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder("Feedback", GSMBuilderShape0S0000000.class, -366504657);
        feedbackTree.setStringAt(params.A09, 19);
        feedbackTree.setStringAt(params.A0C, 24);
        GraphQLComment comment = params.A04;
        GSTModelShape1S0000000 commentInModelWTree;
        // A valid tree comment is converted directly; otherwise a tree is built from its type
        // model and reinterpreted to the same model class.
        if (comment == null) {
            commentInModelWTree = null;
        } else {
            commentInModelWTree = (GSTModelShape1S0000000) (Object) (((Tree) comment).isValid()
                    ? TreeConverter.convert(comment, GSTModelShape1S0000000.class, 57109432)
                    : ((TreeJNI) GQLTypeModelMBuilderShape0S0000000.A02(comment).A0n()).reinterpret(GSTModelShape1S0000000.class, 57109432));
        }
        GraphQLServiceFactory factory = GraphQLServiceHolder.get();
        GSMBuilderShape0S0000000 commentTree = null;
        // Only a valid tree is copied into a Comment builder; otherwise no
        // optimistic_added_comment is set.
        if (commentInModelWTree != null && commentInModelWTree instanceof Tree) {
            Tree tree = (Tree) commentInModelWTree;
            if (tree.isValid()) {
                commentTree = (GSMBuilderShape0S0000000) factory.newTreeBuilder("Comment", GSMBuilderShape0S0000000.class, 57109432, tree);
            }
        }
        if (commentTree != null) {
            // The copy gets a newly generated UUID string in place of one string field, so each
            // call produces a distinct optimistic comment.
            commentTree.setStringAt(UuidGenerator.generate().toString(), 19);
            ((TreeBuilderJNI) feedbackTree).setTree("optimistic_added_comment", (GSTModelShape1S0000000) ((TreeBuilderJNI) commentTree).getResult(GSTModelShape1S0000000.class, 57109432));
        }
        GraphQLComment inCommentTypeModel = params.A04;
        GraphQLServiceHolder.get();
        ((TreeBuilderJNI) feedbackTree).setTree("optimistic_added_comment_type_model",
                inCommentTypeModel != null && !((Tree) inCommentTypeModel).isValid()
                        ? GQLTypeModelMBuilderShape0S0000000.A02(inCommentTypeModel).A0n() : inCommentTypeModel);
        GSTModelShape1S0000000 optimisticModel = (GSTModelShape1S0000000) ((TreeBuilderJNI) feedbackTree).getResult(GSTModelShape1S0000000.class, -366504657);
        MutationRequest commentCreateRequest = new MutationRequest(commentMutation);
        commentCreateRequest.setModel(optimisticModel);
        // Tags the request with the analytics session, for example "session_id=abc".
        commentCreateRequest.analyticTags.add(StringFormatUtil.formatStrLocaleSafe("session_id=%s", comp.networkState.getSessionId()));
        if (params.A03 != null) {
            // The request's viewer context is replaced only when params supplies one.
            commentCreateRequest.viewerContext = params.A03;
        }
        perfMarker.addMarker("COMMENT_CREATE_MUTATION_BEGIN");
        GraphQLExecutor graphQLExecutor = poster.queryExecutor;
        GraphQlRequestBuilder graphQlRequestBuilder = new GraphQlRequestBuilder();
        graphQlRequestBuilder.setRequest(commentCreateRequest);
        graphQlRequestBuilder.tag = params.A00;
        ((GraphQlRequestOptions) graphQlRequestBuilder).timeoutMillis = TimeUnit.DAYS.toMillis(1);
        ((GraphQlRequestOptions) graphQlRequestBuilder).retryLimit = 100;
        // INTERACTIVE priority; the callback gets the marker, params and future so it can finish
        // timing and complete the future.
        FutureCallbacks.addCallback(graphQLExecutor.execute((GraphQlRequest) graphQlRequestBuilder.build(), RequestPriority.INTERACTIVE), new CommentCreateFutureCallback(perfMarker, params, future));
        return future;
    }

    /**
     * pendingCommentInputEntry and requestBuilder must be non-null. The END marker is written once
     * the chosen request or chain is set up, before any result arrives.
     */
    public final ListenableFuture submitComment(String pageId, PendingCommentInputEntry pendingCommentInputEntry, CommentRequestBuilder requestBuilder, CommentRenderLogger widgetLogger) {
        widgetLogger.addMarker("COMMENT_CREATION_NETWORK_REQUEST_START");
        Bundle params = new Bundle();
        MediaItem item = pendingCommentInputEntry.mediaItem;
        ListenableFuture future;
        if (item != null) {
            // Non-video items of this MIME type are re-tagged as photos before upload
            if (MimeType.GIF.equals(item.A0B().mMimeType) && !(item instanceof VideoItem)) {
                // The cast requires a PhotoItem, and the rebuilt item keeps its local media data
                // with only the media type changed to PHOTO.
                MediaItem photoItem = (PhotoItem) item;
                PhotoItemBuilder mediaItemBuilder = new PhotoItemBuilder();
                LocalMediaData localMediaData = photoItem.A00;
                MediaType photoType = MediaType.PHOTO;
                MediaItemBuilder localMediaDataBuilder = localMediaData.toBuilder();
                PhotoBuilder mediaDataBuilder = localMediaData.mMediaData.toBuilder();
                mediaDataBuilder.setMediaType(photoType);
                localMediaDataBuilder.setMediaData(mediaDataBuilder.build());
                mediaItemBuilder.localMediaData = localMediaDataBuilder.build();
                item = mediaItemBuilder.build();
            }
            // Read after the possible rewrite, so a rewritten item reports the photo type here.
            MediaType mediaType = item.A0B().mType;
            widgetLogger.addMarker("ATTACHMENT_UPLOAD_BEGIN");
            widgetLogger.addMarker("ATTACHMENT_MEDIA_TYPE=" + mediaType);
            OperationFuture operationFuture;
            String bundleKey;
            // Switches on the enum ordinal, so reordering MediaType constants changes which branch
            // runs.
            switch (mediaType.ordinal()) {
                case 1:
                    bundleKey = StringTable.getString(630);
                    AddPhotoAttachmentBuilder videoAttachmentParamsBuilder = new AddPhotoAttachmentBuilder();
                    videoAttachmentParamsBuilder.ownerId = pageId;
                    videoAttachmentParamsBuilder.mediaItem = item;
                    // The current viewer context is forwarded only when it is a page context;
                    // otherwise null is passed.
                    ViewerContext viewerContext = (ViewerContext) viewerContextProvider.get();
                    if (!viewerContext.mIsPageContext) {
                        viewerContext = null;
                    }
                    videoAttachmentParamsBuilder.viewerContext = viewerContext;
                    // Only this branch forwards the pending entry's extras.
                    videoAttachmentParamsBuilder.extras = pendingCommentInputEntry.extras;
                    // Throws NullPointerException before anything is put into the bundle if the
                    // item or pageId is null.
                    Preconditions.checkNotNull(videoAttachmentParamsBuilder.mediaItem);
                    Preconditions.checkNotNull(videoAttachmentParamsBuilder.ownerId);
                    params.putParcelable(bundleKey, new AddPhotoAttachmentParams(videoAttachmentParamsBuilder));
                    operationFuture = serviceFactory.newInstance("feed_add_video", params).start();
                    break;
                case 2:
                    AddPhotoAttachmentBuilder addPhotoAttachmentBuilder = new AddPhotoAttachmentBuilder();
                    addPhotoAttachmentBuilder.ownerId = pageId;
                    addPhotoAttachmentBuilder.mediaItem = item;
                    ViewerContext callerContext = (ViewerContext) viewerContextProvider.get();
                    if (!callerContext.mIsPageContext) {
                        callerContext = null;
                    }
                    addPhotoAttachmentBuilder.viewerContext = callerContext;
                    Preconditions.checkNotNull(addPhotoAttachmentBuilder.mediaItem);
                    Preconditions.checkNotNull(addPhotoAttachmentBuilder.ownerId);
                    params.putParcelable("addFileAttachmentParams", new AddPhotoAttachmentParams(addPhotoAttachmentBuilder));
                    new File(item.A0E());
                    operationFuture = null;
                    break;
                case 0:
                    bundleKey = StringTable.getString(629);
                    AddPhotoAttachmentBuilder photoAttachmentParamsBuilder = new AddPhotoAttachmentBuilder();
                    photoAttachmentParamsBuilder.ownerId = pageId;
                    photoAttachmentParamsBuilder.mediaItem = item;
                    ViewerContext viewerContext2 = (ViewerContext) viewerContextProvider.get();
                    if (!viewerContext2.mIsPageContext) {
                        viewerContext2 = null;
                    }
                    photoAttachmentParamsBuilder.viewerContext = viewerContext2;
                    Preconditions.checkNotNull(photoAttachmentParamsBuilder.mediaItem);
                    Preconditions.checkNotNull(photoAttachmentParamsBuilder.ownerId);
                    // The bundle key is read from the string table, as in the ordinal 1 branch.
                    params.putParcelable(bundleKey, new AddPhotoAttachmentParams(photoAttachmentParamsBuilder));
                    operationFuture = serviceFactory.newInstance("feed_add_photo", params).start();
                    break;
                default:
                    // Unlisted media types skip the upload entirely, and the sticker is not
                    // applied on this path.
                    ListenableFuture createCommnetFuture = createComment(this, requestBuilder.build(), widgetLogger);
                    widgetLogger.addMarker("COMMENT_CREATION_NETWORK_REQUEST_END");
                    return createCommnetFuture;
            }
            // The upload callback only logs, and the comment itself is created through the chained
            // OptimisticCommentCallback.
            FutureCallbacks.addCallback(operationFuture, new AttachmentUploadCallback(widgetLogger));
            future = ChainedFutures.chain(operationFuture, new OptimisticCommentCallback(this, pendingCommentInputEntry, requestBuilder, widgetLogger));
            widgetLogger.addMarker("COMMENT_CREATION_NETWORK_REQUEST_END");
            return future;
        }
        // A sticker is applied only when there is no media item.
        if (pendingCommentInputEntry.stickerItem != null) {
            requestBuilder.stickerId = String.valueOf(pendingCommentInputEntry.stickerItem.stickerId);
        }
        future = createComment(this, requestBuilder.build(), widgetLogger);
        widgetLogger.addMarker("COMMENT_CREATION_NETWORK_REQUEST_END");
        return future;
    }
}
