package app.livingroom;

/** A rendering registry preset for the next thread view, used once and then cleared. */
public final class MessageRenderingPluginOverride {
    public static MibMessageRenderingRegistry override = null;

    private MessageRenderingPluginOverride() {
    }
}
