package app.livingroom;

import com.facebook.fbservice.service.OperationResult;
import com.google.common.base.Function;

/** Reads the recommended promos out of the promo operation's result. */
public final class ZeroPromoMapper implements Function {
    @Override
    public final Object apply(Object result) {
        return result instanceof OperationResult ? ((OperationResult) result).getResultData() : null;
    }
}
