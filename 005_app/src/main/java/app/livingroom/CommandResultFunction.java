package app.livingroom;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;

/** Checks that the TV's reply to a command is a command result, and passes it on. */
public final class CommandResultFunction implements Function {
    @Override
    public final Object apply(Object result) {
        DialEvent response = (DialEvent) result;
        Preconditions.checkNotNull(response, "command_result missing");
        Preconditions.checkState(response.getType() == DialMessageType.COMMAND_RESULT,
                "response to command was unexpected type [expected=%s, received=%s]",
                DialMessageType.COMMAND_RESULT, response.getType());
        return response;
    }
}
