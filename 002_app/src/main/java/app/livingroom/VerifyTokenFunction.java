/*
 * Maps a verification response to an operation result: the held token on success, an error result
 * otherwise.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class VerifyTokenFunction implements Function {
    public final TokenHolder tokenHolder;

    @Override
    public Object apply(Object obj) {
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) obj;
        // Fails when the response is null, the nested boolean check is false, or the holder's
        // token is null or empty; all three give the same error.
        if (model == null || !((GSTModelShape1S0000000) ((GraphQLModel) model).A4K(-1391463235, GSTModelShape1S0000000.class, 575608639)).A8j(293) || TextUtils.isEmpty(this.tokenHolder.token)) {
            return OperationResult.A03(ServiceErrorCode.ERROR, new Exception("Verification failed"));
        }
        return OperationResult.A05(this.tokenHolder.token);
    }

    public VerifyTokenFunction(TokenHolder tokenHolder) {
        this.tokenHolder = tokenHolder;
    }
}
