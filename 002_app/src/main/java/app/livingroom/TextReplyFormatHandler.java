/*
 * Turns a text XmaInfo into the input of a reply or message mutation by setting its text under
 * "message". canHandle must pass first, because both build methods cast to XmaInfo without
 * checking.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputMutation;
import com.facebook.graphql.calls.GraphQlCallInput;

/** Sends a text message: its text goes into the input as the message body. */
public final class TextReplyFormatHandler implements ReplyFormatHandler {
    @Override
    public final boolean canHandle(Message2 message) {
        // An empty text still passes; only a null text or another message type is refused.
        return message instanceof XmaInfo && ((XmaInfo) message).text != null;
    }

    @Override
    public final GraphQlCallInput buildStoryReplyInput(Message2 message, GQLCallInputCInputMutation input) {
        input.setString("message", ((XmaInfo) message).text);
        return input;
    }

    @Override
    public final GQLCallInputCInputMutation buildMessageInput(Message2 message, GQLCallInputCInputMutation input) {
        input.setString("message", ((XmaInfo) message).text);
        return input;
    }

    @Override
    public final ReplyFormat getFormat() {
        return ReplyFormat.TEXT;
    }
}
