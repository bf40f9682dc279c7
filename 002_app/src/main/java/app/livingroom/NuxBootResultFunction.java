/*
 * Guava function applied to the result of booting the user from a NUX step. It logs an error
 * naming the step when the result is null, and it always returns null.
 */
package app.livingroom;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.growth.nux.UserAccountNUXActivity;
import com.google.common.base.Function;

public final class NuxBootResultFunction implements Function {
    public final String stepName;

    public NuxBootResultFunction(String str) {
        stepName = str;
    }

    @Override
    public final Object apply(Object obj) {
        if (((OperationResult) obj) == null) {
            Logger2.logErrorFormat(UserAccountNUXActivity.TAG, "Null result from booting user from NUX step: %s", new Object[]{stepName});
        }
        return null;
    }
}
