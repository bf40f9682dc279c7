package app.livingroom;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;

/** Fails the chain on an unsuccessful command result; otherwise gives true. */
public final class CommandResultUnwrapFunction implements Function {
    @Override
    public final Object apply(Object result) {
        DialCommandResult commandResult = (DialCommandResult) result;
        Preconditions.checkNotNull(commandResult, "command_result missing");
        Preconditions.checkState(commandResult.success, "command_result error: %s", commandResult.error);
        return Boolean.TRUE;
    }
}
