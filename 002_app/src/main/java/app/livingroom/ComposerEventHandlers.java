package app.livingroom;

import com.facebook.litho.ComponentContext;

/** Makes the keys of a composer's action handlers; each is invoked once a handler is attached to it. */
public final class ComposerEventHandlers {
    private ComposerEventHandlers() {
    }

    public static InvocationKey createSendHandler(ComponentContext c, String key) {
        return new InvocationKey(key, 1, "send");
    }

    public static InvocationKey createReplyHandler(ComponentContext c, String key) {
        return new InvocationKey(key, 2, "reply");
    }

    public static InvocationKey createPreviewHandler(ComponentContext c, String key) {
        return new InvocationKey(key, 3, "preview");
    }

    public static InvocationKey createDismissHandler(ComponentContext c, String key) {
        return new InvocationKey(key, 4, "dismiss");
    }

    public static InvocationKey createMetaHandler(ComponentContext c, String key) {
        return new InvocationKey(key, 5, "meta");
    }
}
