package app.livingroom;

import com.facebook.litho.ComponentsLogger;

/** The logger the composer's Litho trees report their layout work to (service 25334). */
public final class EmojiSettings implements ComponentsLogger {
    public EmojiSettings(InjectorLike injector) {
    }
}
