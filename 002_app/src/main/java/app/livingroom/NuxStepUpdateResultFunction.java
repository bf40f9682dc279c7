/*
 * Guava function that turns the result of a NUX step status update into a boolean: the result's
 * success flag, or false, with an error log naming the step, when the result is null.
 */
package app.livingroom;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.growth.nux.UserAccountNUXActivity;
import com.google.common.base.Function;

public final class NuxStepUpdateResultFunction implements Function {
    public final String stepName;

    public NuxStepUpdateResultFunction(String str) {
        stepName = str;
    }

    @Override
    public final Object apply(Object operationResult) {
        OperationResult result = (OperationResult) operationResult;
        if (result == null) {
            Logger2.logError(UserAccountNUXActivity.TAG, StringUtil2.concat("Null result from updating status of NUX step: ", stepName));
            return false;
        }
        return result.success;
    }
}
