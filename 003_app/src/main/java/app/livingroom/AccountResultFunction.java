package app.livingroom;

import com.google.common.base.Function;

/** Turns the result of an ad account query into the account node it carries; null for none. */
public final class AccountResultFunction implements Function {
    @Override
    public final Object apply(Object result) {
        return result == null ? null : ((GraphQLResultWrapper) result).value;
    }
}
