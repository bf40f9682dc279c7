package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

/** Sends a dating conversation starter to the profile it answers, with what it answers. */
public final class ConversationStarterMutations {
    public final InjectorLike injector;

    public ConversationStarterMutations(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * The send's answer. The photo, the answered media or question and the logging data travel in
     * the input; the thread, the client message id, the reply and the extra attachment are sent
     * only when given.
     */
    public static ListenableFuture sendMessage(ConversationStarterMutations mutations, String recipientId,
            GQLCallInputCInputShape1S0000000 input, String message, String threadId, String clientMessageId,
            String replyToMessageId, String attachmentId) {
        GraphQLQuery2 mutation = new GraphQLQuery2(null, null, "GemstoneSendConversationStarterMutation");
        mutation.putString("recipient_id", recipientId);
        mutation.putInput("input", input);
        mutation.putString("message", message);
        mutation.putString("thread_id", threadId);
        mutation.putString("client_message_id", clientMessageId);
        mutation.putString("reply_to_message_id", replyToMessageId);
        mutation.putString("attachment_id", attachmentId);
        return GraphServiceClient.getInstance(mutations.injector).mutate(new GraphQLRequest(mutation));
    }
}
