package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

/** The name an ad account is listed under in the account spinner. */
public final class AdAccountNameFunction implements Function<Object, String> {
    /** Key of the account's name. */
    public static final int NAME_KEY = "name".hashCode();

    @Override
    public final String apply(Object adAccount) {
        return ((GSTModelShape1S0000000) adAccount).A8i(NAME_KEY);
    }
}
