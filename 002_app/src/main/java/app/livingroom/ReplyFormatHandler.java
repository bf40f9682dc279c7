package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputMutation;
import com.facebook.graphql.calls.GraphQlCallInput;

/** Puts one form of message into the send mutation's input: as a story reply or as a message. */
public interface ReplyFormatHandler {
    boolean canHandle(Message2 message);

    GraphQlCallInput buildStoryReplyInput(Message2 message, GQLCallInputCInputMutation input);

    GQLCallInputCInputMutation buildMessageInput(Message2 message, GQLCallInputCInputMutation input);

    ReplyFormat getFormat();
}
