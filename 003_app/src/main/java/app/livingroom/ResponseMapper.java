package app.livingroom;

import com.google.common.base.Function;

/** Maps a budget recommendation query's result to its model; no result gives null. */
public final class ResponseMapper implements Function {
    @Override
    public final Object apply(Object result) {
        return result == null ? null : ((ReactionDataResult) result).mState;
    }
}
