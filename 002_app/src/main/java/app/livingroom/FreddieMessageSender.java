/*
 * Sends an outgoing message by rebuilding it through a store-provided builder, posting it to an
 * update queue for its instance, and then issuing a GraphQL mutation. One of two mutation paths is
 * taken: a story-reply path when the logger source matches the story tag and a gate is off, and a
 * generic message path otherwise. On each path, reply-format handlers are tried in order and the
 * first that accepts the message shapes the input. On the generic path, a message no handler takes
 * can instead start a photo upload. Unless the message is a multi-attachment one, it is then
 * prepended to a per-thread pending-messages cache.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.facebook.audience.util.messenger.StoriesRepliesInBlueOnSendInitialMessagePluginParams;
import com.facebook.graphql.calls.GQLCallInputCInputMutation;
import com.facebook.graphql.calls.GQLCallInputCInputObject;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.inject.APAProviderCollection;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class FreddieMessageSender {

    /**
     * Null until the first sendMessage resolves it; after that, later calls on this instance reuse
     * it without resolving it again.
     */
    public ReactionsServiceHolder serviceHolder;

    /**
     * Built from the injector context in the constructor; the queue, message store and Android
     * context used here are all looked up through it.
     */
    public ScopeSnapshot scope;

    private FreddieMessageSender(InjectorContext injectorContext) {
        this.serviceHolder = null;
        this.scope = new ScopeSnapshot(5, injectorContext);
    }

    /**
     * The constructor is private, so instances come from here, with the service holder left
     * unresolved.
     */
    public static final FreddieMessageSender create(InjectorContext injectorContext) {
        return new FreddieMessageSender(injectorContext);
    }

    /**
     * Fails with IllegalStateException if the store gives no builder or the rebuilt message is an
     * UnknownServerMessage; both checks run before anything is queued or sent. Network results
     * arrive later on the callbacks, not here.
     */
    public final void sendMessage(FreddieMessengerParams freddieMessengerParams, Message2 message2, SendOptions sendOptions) {
        // The rebuilt copy, not the argument, is what gets queued, sent and cached, with
        // VisibilityState2.DEFAULT as its sequence.
        Message2 add = add(this, message2, VisibilityState2.DEFAULT);
        Preconditions.checkState(!(add instanceof UnknownServerMessage));
        // Queued before any request is made, so the queue holds the message before a network
        // result exists.
        postToQueue(this, freddieMessengerParams, add);
        // Resolution first asks the socket provider with the instance id as a string and falls
        // back to the scope's holder only when that returns null.
        if (this.serviceHolder == null) {
            Context context = (Context) ScopeInstances.getInstance(2, 41359, this.scope);
            String string = String.valueOf(freddieMessengerParams.instanceId);
            Object[] objArr = new Object[0];
            MibActionsProviderSocket messageDebugRunnable = new MibActionsProviderSocket(context, string, objArr);
            this.serviceHolder = (ReactionsServiceHolder) messageDebugRunnable.socketProvider.invokeFirst(messageDebugRunnable.socketSpecId, StringConstants2.get(150), messageDebugRunnable.args);
            if (this.serviceHolder == null) {
                this.serviceHolder = (ReactionsServiceHolder) ScopeInstances.getInstance(4, 25621, this.scope);
            }
        }
        ReactionsServiceHolder reactionsServiceHolder = this.serviceHolder;
        MessageQueue2 freddieMessageUpdatesService = (MessageQueue2) ScopeInstances.getInstance(0, 25618, this.scope);
        long j = freddieMessengerParams.instanceId;
        ThreadSubscriptionHandle threadSubscriptionHandle = (ThreadSubscriptionHandle) freddieMessageUpdatesService.pendingRequests.get(j);
        // True only when a pending handle for this instance has both a subscription and a thread
        // token; the generic path then requests a subscription key only when this is false.
        boolean z = threadSubscriptionHandle != null && threadSubscriptionHandle.subscription != null && threadSubscriptionHandle.threadToken != null;
        // Shared by the request and upload callbacks below, so a failure on any path is reported
        // against this message and its send options.
        MessageSendFailureHandler messageSendFailureHandler = new MessageSendFailureHandler(this, add, sendOptions, freddieMessengerParams);
        SendDependencies sendDependencies = (SendDependencies) ScopeInstances.getInstance(1, 25616, reactionsServiceHolder.injector);
        // A marker keyed by the instance id; the chosen reply format is annotated onto it and it
        // is handed to the send callback.
        Integer startMarker = ((MessageSendPerfLogger) ScopeInstances.getInstance(7, 25617, sendDependencies.scope)).startMarker(String.valueOf(j));
        String valueOf = String.valueOf(freddieMessengerParams.threadKey.getMessengerThreadFbid());
        GraphQlCachePolicy graphQlCachePolicy = GraphQlCachePolicy.DEFAULT;
        StoriesReplyInfo replyInfo = ((StoriesReplyInfoProvider) ScopeInstances.getInstance(6, 17782, sendDependencies.scope)).getReplyInfo(freddieMessengerParams);
        // The policy becomes HIGH when the first gate is on, or when a story reply exists and the
        // second gate is on; in every other case it stays DEFAULT.
        if (((ExperimentGate8) ScopeInstances.getInstance(10, 25585, sendDependencies.scope)).gatekeeper.isEnabled(290571717453908L) || (replyInfo != null && replyInfo.hasReply() && ((ExperimentGate8) ScopeInstances.getInstance(10, 25585, sendDependencies.scope)).gatekeeper.isEnabled(2306133580931213397L))) {
            graphQlCachePolicy = GraphQlCachePolicy.HIGH;
        }
        // For example, a source of "fb_stories" with the gate off takes the story-reply path,
        // while the same source with the gate on takes the generic path.
        boolean z2 = "FB_STORIES".equalsIgnoreCase(freddieMessengerParams.loggerParams.getSource()) && !((ExperimentGate8) ScopeInstances.getInstance(10, 25585, sendDependencies.scope)).gatekeeper.isEnabled(289579582367076L);
        if (z2) {
            Resources resources = (Resources) ScopeInstances.getInstance(2, 25855, sendDependencies.scope);
            // A 36dp size converted to pixels for this device; it is sent later as
            // profile_pic_size.
            int dpToPx = DensityUtil.dpToPx(resources, 36.0f);
            GQLCallInputCInputMutation storyReplyInput = new GQLCallInputCInputMutation(503);
            APAProviderCollection loggerProviders = (APAProviderCollection) ScopeInstances.getInstance(9, 27053, sendDependencies.scope);
            FreddieLoggerParams loggerParams = freddieMessengerParams.loggerParams;
            GQLCallInputCInputObject extras = loggerProviders.createLogger(loggerParams).buildExtras();
            // Lowercasing with Locale.US keeps the tag the same on every device locale, so a
            // Turkish locale does not turn "I" into a dotless i.
            storyReplyInput.setString("messaging_source", StringUtil2.withPrefix("source:", freddieMessengerParams.loggerParams.getSource().toLowerCase(Locale.US)));
            storyReplyInput.setString("thread_or_other_user_fbid", valueOf);
            String messageId = add.messageId;
            // Throws NullPointerException when the rebuilt message has no id, before any request
            // is built.
            Preconditions.checkNotNull(messageId);
            storyReplyInput.setStringField(messageId, 150);
            storyReplyInput.setString("freddie_entry_point", loggerParams.getEntryPointTag().value);
            storyReplyInput.setString("freddie_instance_id_string", Long.valueOf(freddieMessengerParams.instanceId).toString());
            // Extras are attached only when the logger builds some.
            if (extras != null) {
                storyReplyInput.setInput("extras", extras);
            }
            ScopeSnapshot dependencyScope = sendDependencies.scope;
            // The reply info is looked up again here rather than reused from the cache-policy
            // check above.
            ReplyFormatHandlers replyFormatHandlers = ((APAProviderCollection) ScopeInstances.getInstance(8, 27222, dependencyScope)).createReplyFormatHandlers(((StoriesReplyInfoProvider) ScopeInstances.getInstance(6, 17782, dependencyScope)).getReplyInfo(freddieMessengerParams));
            GraphQlCallInput sendReactions = null;
            // The first handler whose canHandle accepts the message wins: its input is used, its
            // format is logged and annotated on the marker, and the loop stops. If none accepts,
            // sendReactions stays null and no request is built below.
            for (ReplyFormatHandler handler : replyFormatHandlers.handlers) {
                if (!handler.canHandle(add)) {
                    continue;
                }
                sendReactions = handler.buildStoryReplyInput(add, storyReplyInput);
                FreddieLogger logger = replyFormatHandlers.loggerProvider.createLogger(loggerParams);
                String handledMessageId = add.messageId;
                Preconditions.checkNotNull(handledMessageId);
                logger.logMessageFormat(handledMessageId, handler.getFormat());
                ((MessageSendPerfLogger) ScopeInstances.getInstance(0, 25617, replyFormatHandlers.scope)).annotateMarker(startMarker, "REPLY_FORMAT", handler.getFormat().toString());
                break;
            }
            if (sendReactions != null) {
                StoriesReplyInfo replyInfo2 = replyFormatHandlers.replyInfo;
                if (replyInfo2 != null && replyInfo2.hasReply()) {
                    // This yields "STORY_PRODUCER_INITIATED" when the plugin params mark a
                    // producer and "STORY_CONSUMER_INITIATED" otherwise.
                    StringBuilder stringBuilder = new StringBuilder("STORY_");
                    stringBuilder.append(replyFormatHandlers.replyInfo.pluginParams.isProducer ? "PRODUCER" : "CONSUMER");
                    stringBuilder.append("_INITIATED");
                    sendReactions.setString("first_message_source", stringBuilder.toString());
                    replyFormatHandlers.replyInfo.setConsumed(false);
                }
            }
            GraphQLRequest2 buildRequest;
            if (sendReactions == null) {
                buildRequest = null;
            } else {
                // Preview width and height both come from the same preview dimension, so the
                // requested preview is square.
                RequestInput requestInput = new RequestInput();
                requestInput.putObject("input", sendReactions);
                requestInput.putInt("profile_pic_size", dpToPx);
                requestInput.putInt("full_screen_image_height", ((MediaDimensions) ScopeInstances.getInstance(3, 25639, sendDependencies.scope)).getHeight());
                requestInput.putInt("full_screen_image_width", ((MediaDimensions) ScopeInstances.getInstance(3, 25639, sendDependencies.scope)).getWidth());
                requestInput.putInt("large_preview_image_height", ((MediaDimensions) ScopeInstances.getInstance(3, 25639, sendDependencies.scope)).getPreviewDimension());
                requestInput.putInt("large_preview_image_width", ((MediaDimensions) ScopeInstances.getInstance(3, 25639, sendDependencies.scope)).getPreviewDimension());
                buildRequest = GraphQLRequest.build(requestInput);
            }
            if (buildRequest != null) {
                // The executed request's result goes to MessageSendCallback on the executor taken
                // from the dependency scope.
                FutureCallbacks.addCallback(((GraphServiceClient) ScopeInstances.getInstance(0, 27315, sendDependencies.scope)).execute(buildRequest, graphQlCachePolicy), new MessageSendCallback(sendDependencies, messageSendFailureHandler, add, startMarker, freddieMessengerParams), (ExecutorService) ScopeInstances.getInstance(1, 33963, sendDependencies.scope));
            }
        } else {
            // Generic path: the mutation input carries the message id, thread id, logging info, a
            // subscription-key flag and product extras.
            GQLCallInputCInputMutation messageInput = new GQLCallInputCInputMutation(351);
            String messageId = add.messageId;
            Preconditions.checkNotNull(messageId);
            messageInput.setStringField(messageId, 150);
            messageInput.setString("messaging_thread_id", valueOf);
            GraphQlCallInput loggingInfo = new GQLCallInputCInputObject(194);
            loggingInfo.setString("messaging_source", StringUtil2.withPrefix("source:", freddieMessengerParams.loggerParams.getSource().toLowerCase(Locale.US)));
            FreddieLoggerParams loggerParams = freddieMessengerParams.loggerParams;
            loggingInfo.setString("mib_entry_point", loggerParams.getEntryPointTag().value);
            loggingInfo.setString("mib_instance_id", String.valueOf(loggerParams.getLoggerId()));
            messageInput.setInput("logging_info", loggingInfo);
            messageInput.setBoolean("request_subscription_key", !z);
            GQLCallInputCInputObject productExtras = new GQLCallInputCInputObject(197);
            FreddieLoggerParams sourceParams = freddieMessengerParams.loggerParams;
            String str;
            // Other product types are sent as they are; the two story types instead get JSON
            // extras, and the logger source is sent in place of the product type.
            if (!"FB_STORIES".equalsIgnoreCase(sourceParams.getProductType()) && !"FB_PAGE_STORIES".equalsIgnoreCase(sourceParams.getProductType())) {
                str = sourceParams.getProductType();
            } else {
                replyInfo = ((StoriesReplyInfoProvider) ScopeInstances.getInstance(6, 17782, sendDependencies.scope)).getReplyInfo(freddieMessengerParams);
                JSONObject jSONObject = new JSONObject();
                try {
                    if (replyInfo != null && replyInfo.hasReply()) {
                        StoriesRepliesInBlueOnSendInitialMessagePluginParams pluginParams = replyInfo.pluginParams;
                        // For a producer with story id s, the JSON becomes
                        // {"actor_type":"story_producer","story_id":s,"is_subsequent_message":false};
                        // with no reply it becomes
                        // {"actor_type":"unknown","is_subsequent_message":true}.
                        ImmutableMap<String, Object> immutableMap = ImmutableMap.of("actor_type", (pluginParams.isProducer ? "STORY_PRODUCER" : "STORY_CONSUMER").toLowerCase(Locale.US), "story_id", pluginParams.storyId);
                        if (immutableMap != null) {
                            replyInfo.setConsumed(false);
                            for (Map.Entry<String, Object> entry : immutableMap.entrySet()) {
                                jSONObject.put(entry.getKey(), entry.getValue());
                            }
                        }
                        jSONObject.put("is_subsequent_message", false);
                    } else {
                        jSONObject.put("actor_type", "UNKNOWN".toLowerCase(Locale.US));
                        jSONObject.put("is_subsequent_message", true);
                    }
                } catch (JSONException e) {
                    Logger2.error("FreddieMessengerSendMessageMutatorImpl", "Error when creating extra string", e);
                }
                productExtras.setString("extras", jSONObject.toString());
                str = freddieMessengerParams.loggerParams.getSource();
            }
            productExtras.setStringField(str, 104);
            messageInput.setInput("product_extras", productExtras);
            ScopeSnapshot dependencyScope = sendDependencies.scope;
            ReplyFormatHandlers replyFormatHandlers = ((APAProviderCollection) ScopeInstances.getInstance(8, 27222, dependencyScope)).createReplyFormatHandlers(((StoriesReplyInfoProvider) ScopeInstances.getInstance(6, 17782, dependencyScope)).getReplyInfo(freddieMessengerParams));
            FreddieLoggerParams handlerLoggerParams = freddieMessengerParams.loggerParams;
            GQLCallInputCInputMutation sendReactions2 = null;
            // The first accepting handler is chosen as on the story path, but here it fills the
            // generic message input.
            for (ReplyFormatHandler handler : replyFormatHandlers.handlers) {
                if (!handler.canHandle(add)) {
                    continue;
                }
                sendReactions2 = handler.buildMessageInput(add, messageInput);
                FreddieLogger logger = replyFormatHandlers.loggerProvider.createLogger(handlerLoggerParams);
                String handledMessageId = add.messageId;
                Preconditions.checkNotNull(handledMessageId);
                logger.logMessageFormat(handledMessageId, handler.getFormat());
                ((MessageSendPerfLogger) ScopeInstances.getInstance(0, 25617, replyFormatHandlers.scope)).annotateMarker(startMarker, "REPLY_FORMAT", handler.getFormat().toString());
                break;
            }
            if (sendReactions2 == null) {
                // No handler took the message: a single photo is uploaded before it is sent.
                MessageUploaderServiceHolder messageUploaderServiceHolder = (MessageUploaderServiceHolder) ScopeInstances.getInstance(5, 25620, sendDependencies.scope);
                FreddieLoggerParams freddieLoggerParams = freddieMessengerParams.loggerParams;
                PendingFutureRequest uploadConfig = null;
                // The test inside the loop depends only on the message, so the first uploader is
                // used when the message qualifies and none is used otherwise. A message qualifies
                // when it is a GifAttachmentData with exactly one photo that is not marked
                // skipUpload and has a media resource.
                for (UploadTarget uploadTarget : messageUploaderServiceHolder.uploaders) {
                    if ((add instanceof GifAttachmentData) && ((GifAttachmentData) add).photos.size() == 1 && !((Photo) ((GifAttachmentData) add).photos.get(0)).skipUpload && ((Photo) ((GifAttachmentData) add).photos.get(0)).mediaResource != null) {
                        FreddieLogger logger = messageUploaderServiceHolder.loggerProvider.createLogger(freddieLoggerParams);
                        String photoMessageId = add.messageId;
                        Preconditions.checkNotNull(photoMessageId);
                        logger.logMessageFormat(photoMessageId, ReplyFormat.PHOTO);
                        Photo photo = (Photo) ((GifAttachmentData) add).photos.get(0);
                        // The upload reads the file at the path part of the photo's URI, with the
                        // photo's MIME type.
                        File file = new File(Uri.parse(photo.uri).getPath());
                        String str3 = photo.mimeType;
                        FileUploadHelper fileUploadHelper = new FileUploadHelper(uploadTarget.serviceConfig.settings);
                        FileUploadSource fileUploadSource = new FileUploadSource(file, str3);
                        SettableFuture create = SettableFuture.create();
                        // The runnable runs on the uploader's executor and is handed the future,
                        // which the callback below waits on.
                        uploadTarget.executor.execute(new FreddieMessengerPhotoUploadRunnable(fileUploadHelper, fileUploadSource, create));
                        uploadConfig = new PendingFutureRequest(create, "PHOTO");
                        break;
                    }
                }
                // When no upload started, this branch sends nothing further.
                if (uploadConfig != null) {
                    // PhotoSendCallback receives the generic mutation input, the upload request
                    // and the cache policy along with the failure handler.
                    FutureCallbacks.addCallback(uploadConfig.result, new PhotoSendCallback(sendDependencies, messageSendFailureHandler, freddieMessengerParams, add, messageInput, uploadConfig, graphQlCachePolicy), (ExecutorService) ScopeInstances.getInstance(1, 33963, sendDependencies.scope));
                }
            } else {
                // The handler's input is wrapped by createSendRequest, and the result goes to the
                // same MessageSendCallback as on the story path.
                FutureCallbacks.addCallback(((GraphServiceClient) ScopeInstances.getInstance(0, 27315, sendDependencies.scope)).execute(SendDependencies.createSendRequest(sendDependencies, sendReactions2, freddieMessengerParams), graphQlCachePolicy), new MessageSendCallback(sendDependencies, messageSendFailureHandler, add, startMarker, freddieMessengerParams), (ExecutorService) ScopeInstances.getInstance(1, 33963, sendDependencies.scope));
            }
        }
        // Caching happens on every path right after the send is started, without waiting for any
        // result.
        if (!(add instanceof MultiAttachmentMessage)) {
            PendingMessagesCache pendingMessagesCache = (PendingMessagesCache) ScopeInstances.getInstance(11, 24810, sendDependencies.scope);
            ThreadKey threadKey = freddieMessengerParams.threadKey;
            // Holding the cache's lock makes the cleanup flag check and the map read-copy-write
            // one step for other senders that lock the same cache.
            synchronized (pendingMessagesCache) {
                if (((PendingMessagesGate) ScopeInstances.getInstance(2, 17807, pendingMessagesCache.scope)).isEnabled()) {
                    // Cleanup is scheduled once per cache, starting at once and repeating every 20
                    // minutes.
                    if (!pendingMessagesCache.cleanupScheduled) {
                        pendingMessagesCache.cleanupScheduled = true;
                        ((ScheduledExecutorService) ScopeInstances.getInstance(0, 33960, pendingMessagesCache.scope)).scheduleAtFixedRate(new PendingMessagesCleanupRunnable(pendingMessagesCache), 0L, 20L, TimeUnit.MINUTES);
                    }
                    ArrayList list;
                    // The thread's list is copied, the new message is put at index 0 and an
                    // immutable copy is stored back, so [m1, m2] becomes [new, m1, m2].
                    if (pendingMessagesCache.messagesByThread.containsKey(threadKey)) {
                        Collection collection = (Collection) pendingMessagesCache.messagesByThread.get(threadKey);
                        list = new ArrayList<>(collection);
                    } else {
                        ImmutableList defaultList = EmptyLists.EMPTY;
                        list = new ArrayList<>(defaultList);
                    }
                    list.add(0, add);
                    pendingMessagesCache.messagesByThread.put(threadKey, ImmutableList.copyOf(list));
                }
            }
        }
    }

    /**
     * Wraps the message in a one-element list and posts an upsert runnable to the queue's handler,
     * so the upsert runs on that handler's thread rather than the caller's.
     */
    public static void postToQueue(FreddieMessageSender freddieMessageSender, FreddieMessengerParams freddieMessengerParams, Message2 message2) {
        MessageQueue2 freddieMessageUpdatesService = (MessageQueue2) ScopeInstances.getInstance(0, 25618, freddieMessageSender.scope);
        long instanceId = freddieMessengerParams.instanceId;
        ImmutableList list = ImmutableList.of(message2);
        freddieMessageUpdatesService.handler.post(new UpsertMessageRunnable(freddieMessageUpdatesService, instanceId, list, true));
    }

    /**
     * Gets a builder for the message from the store, sets its sequence to the given value,
     * finalizes it and builds it. If the store gives no builder, checkState throws instead of
     * returning null.
     */
    public static Message2 add(FreddieMessageSender freddieMessageSender, Message2 message2, Integer num) {
        MessageBuilder add = ((MessageStore) ScopeInstances.getInstance(3, 25609, freddieMessageSender.scope)).getBuilder(message2);
        Message2 message22 = null;
        if (add != null) {
            add.sequence = num;
            add.finalizeFields();
            message22 = add.build();
        }
        Preconditions.checkState(message22 != null);
        return message22;
    }
}
