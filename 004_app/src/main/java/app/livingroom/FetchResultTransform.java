package app.livingroom;

import com.google.common.base.Function;

/**
 * Turns the result of a composer fetch into the data it carries; no result gives no data.
 */
public final class FetchResultTransform implements Function {
    @Override
    public Object apply(Object result) {
        return result == null ? null : ((ReactionDataResult) result).value;
    }
}
