/*
 * Stores everything a send needs when constructed. When run, it starts the send through
 * MessageSender, counts the send as pending for a profile with a photo card, and attaches
 * MessageSendHandler to the result. It then closes the composer with a fade. Both the send and the
 * close happen inside run, and the composer does not wait for the send to finish.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Sends the composer's message once the keyboard is down, the same way the composer sends at once:
 * the send starts, a profile with a photo card counts it as pending until it is answered, and the
 * composer closes.
 */
public final class SendMessageRunnable implements Runnable {
    public final BadgeSelectorResponse profileData;
    public final GatekeeperStore gatekeeperStore;
    public final ProfileCacheManager profileCacheManager;
    public final ComponentContext componentContext;
    public final String mediaId;
    public final String attachmentId;
    public final String photoUri;
    public final MessageSender messageSender;
    public final String questionSource;
    public final String questionText;
    public final String source;
    public final String message;
    public final String composerSource;
    public final GemstoneLoggingData loggingData;
    public final ProfileStatusResolver statusResolver;
    public final PendingMessageCounter pendingCounter;
    public final MessageEngagementLogger messageLogger;
    public final String selectedMediaId;

    public SendMessageRunnable(BadgeSelectorResponse profileData, GatekeeperStore gatekeeperStore,
            ProfileCacheManager profileCacheManager, ComponentContext componentContext, String mediaId, String attachmentId,
            String photoUri, MessageSender messageSender, String questionSource, String questionText, String source,
            String message, String composerSource, GemstoneLoggingData loggingData, ProfileStatusResolver statusResolver,
            PendingMessageCounter pendingCounter, MessageEngagementLogger messageLogger, String selectedMediaId) {
        this.profileData = profileData;
        this.gatekeeperStore = gatekeeperStore;
        this.profileCacheManager = profileCacheManager;
        this.componentContext = componentContext;
        this.mediaId = mediaId;
        this.attachmentId = attachmentId;
        this.photoUri = photoUri;
        this.messageSender = messageSender;
        this.questionSource = questionSource;
        this.questionText = questionText;
        this.source = source;
        this.message = message;
        this.composerSource = composerSource;
        this.loggingData = loggingData;
        this.statusResolver = statusResolver;
        this.pendingCounter = pendingCounter;
        this.messageLogger = messageLogger;
        this.selectedMediaId = selectedMediaId;
    }

    @Override
    public void run() {
        // The profile status comes from statusResolver, given loggingData's field, or null when
        // loggingData is null. The call's last argument is true.
        ListenableFuture send = MessageSender.send(messageSender, photoUri, questionSource, questionText, source, message,
                composerSource, attachmentId, loggingData, statusResolver.resolve(loggingData == null ? null : loggingData.A02), true);
        if (ConversationStarterComposerComponent.hasPhotoCard(profileData)) {
            // The counter is created on the first pending send and kept, so later sends count on
            // the same AtomicInteger.
            if (pendingCounter.pendingCount == null) {
                pendingCounter.pendingCount = new java.util.concurrent.atomic.AtomicInteger();
            }
            // The count is raised before the callback is attached, so it is already counted when a
            // result arrives.
            pendingCounter.pendingCount.getAndIncrement();
        }
        // MessageSendHandler gets the same counter and runs inline on whichever thread completes
        // the future.
        FutureCallbacks.addCallback(send, new MessageSendHandler(pendingCounter, messageLogger, loggingData, photoUri, message, selectedMediaId), InlineExecutor.INSTANCE);
        // The composer closes right after the send starts, so the outcome is handled only through
        // the callback.
        ConversationStarterComposerComponent.finishWithFadeTransition(componentContext.androidContext);
    }
}
