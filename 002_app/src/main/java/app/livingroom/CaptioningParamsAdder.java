package app.livingroom;

import java.util.Locale;

/** Asks a media query for captions in the language the device is set to. */
public final class CaptioningParamsAdder {
    public static final CaptioningParamsAdder create(InjectorLike injector) {
        return new CaptioningParamsAdder();
    }

    public final void addCaptioningParams(GraphQLQuery2 query) {
        query.putStringParam("caption_locale", Locale.getDefault().toString());
    }
}
