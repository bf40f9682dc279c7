package app.livingroom;

/** Asks the text plugin whether it takes the text input of the view setting it names. */
public final class TextPluginQuery {
    public ViewRef viewRef;
}
