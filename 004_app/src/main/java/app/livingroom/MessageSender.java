package app.livingroom;

import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;
import com.google.common.util.concurrent.ListenableFuture;

/** Sends a conversation starter message from the composer to the profile whose photo it answers. */
public final class MessageSender {
    public final InjectorLike injector;

    public MessageSender(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * The send's answer. The message goes with the photo and question it answers, where the
     * composer was opened from, the attachment when there is one, the logging data and the
     * status of the profile's subsurface; notify asks for the recipient to be told.
     */
    public static ListenableFuture send(MessageSender sender, String photoUri, String questionSource, String questionText,
            String source, String message, String composerSource, String attachmentId, GemstoneLoggingData data,
            String status, boolean notify) {
        GraphQLQuery2 mutation = new GraphQLQuery2(null, null, "GemstoneSendMessageMutation");
        mutation.putString("photo_uri", photoUri);
        mutation.putString("question_source", questionSource);
        mutation.putString("question_text", questionText);
        mutation.putString("source", source);
        mutation.putString("message", message);
        mutation.putString("composer_source", composerSource);
        mutation.putString("attachment_id", attachmentId);
        mutation.putInput("logging_data", LoggingDataInputs.fromLoggingData(data));
        mutation.putString("status", status);
        mutation.putBoolean("notify", notify);
        return GraphServiceClient.getInstance(sender.injector).mutate(new GraphQLRequest(mutation));
    }
}
