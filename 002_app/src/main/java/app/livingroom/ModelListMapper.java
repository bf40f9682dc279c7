package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

/** The address of a profile picture model; null for none. */
public final class ModelListMapper implements Function<Object, String> {
    @Override
    public final String apply(Object model) {
        return model == null ? null : ((GSTModelShape1S0000000) model).A8i(538);
    }
}
