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
     * The like's answer. A like of a profile may answer one of its photos or questions with a
     * message; fetchBadgeCount asks for the interested tab's new badge count, notify for the
     * profile to be told.
     */
    public static ListenableFuture like(MessageSender sender, String profileId, String likeSource, String photoUri, String questionSource,
            String questionText, String message, String attachmentId, GemstoneLoggingData data, boolean fetchBadgeCount, boolean notify) {
        GraphQLQuery2 mutation = new GraphQLQuery2(null, null, "GemstoneLikeProfileMutation");
        mutation.putString("profile_id", profileId);
        mutation.putString("like_source", likeSource);
        mutation.putString("photo_uri", photoUri);
        mutation.putString("question_source", questionSource);
        mutation.putString("question_text", questionText);
        mutation.putString("message", message);
        mutation.putString("attachment_id", attachmentId);
        mutation.putInput("logging_data", LoggingDataInputs.fromLoggingData(data));
        mutation.putBoolean("fetch_interested_badge_count", fetchBadgeCount);
        mutation.putBoolean("notify", notify);
        return GraphServiceClient.getInstance(sender.injector).mutate(new GraphQLRequest(mutation));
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
