package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Reads the parts of a boost's creative spec from the component's query model.
 */
public final class CreativeSpecHelper {
    /** Key of the message an ad starts with, before the advertiser writes one. */
    public static final int DEFAULT_MESSAGE_KEY = "default_message".hashCode();

    private CreativeSpecHelper() {
    }

    /**
     * The message a new ad of the component starts with; null when the model gives none.
     */
    public static String getDefaultMessage(GSTModelShape1S0000000 model) {
        return model == null ? null : model.A4R(DEFAULT_MESSAGE_KEY);
    }
}
