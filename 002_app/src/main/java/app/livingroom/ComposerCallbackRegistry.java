package app.livingroom;

/** The callbacks a thread view composer hands out, kept by the controller that owns them. */
public final class ComposerCallbackRegistry {
}
