package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Reads a dating profile out of the responses that carry it. */
public final class ProfileUtils {
    private ProfileUtils() {
    }

    /** The profile node of a response's model; null without one. */
    public static GSTModelShape1S0000000 unwrap(GSTModelShape1S0000000 model) {
        return model == null ? null : model.A8R(476);
    }
}
