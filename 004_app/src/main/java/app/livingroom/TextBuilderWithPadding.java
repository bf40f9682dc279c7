package app.livingroom;

/**
 * A builder of a component that shows text: the text appearance style resource it is given (0 for
 * none), which prepare() reads into the size and colour the text is drawn with.
 */
public abstract class TextBuilderWithPadding {
    public int style;

    public abstract void prepare();
}
